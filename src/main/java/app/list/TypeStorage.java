package app.list;

/** Keeps the item view types of the lists an adapter joins (ConcatAdapter's view-type storage). */
public interface TypeStorage {
}
