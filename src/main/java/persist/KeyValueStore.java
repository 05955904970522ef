package persist;

/** Keys and values kept across runs. */
public interface KeyValueStore {
}
