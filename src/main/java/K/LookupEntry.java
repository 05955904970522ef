package K;

/** An entry that a EntryLookup gives for an int key. */
public interface LookupEntry {
}
