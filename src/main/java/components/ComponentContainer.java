package components;

/** The components a factory may read while it makes one. */
public interface ComponentContainer {
}
