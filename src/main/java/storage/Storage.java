package storage;

/** A store that a StorageHolder keeps; its callers use no member of it. */
public interface Storage {
}
