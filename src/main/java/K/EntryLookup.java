package K;

/** Looks up the entry stored under an int key; o gives it, or null when there is none; f tells whether there is one. */
public interface EntryLookup {
    LookupEntry o(int key);

    boolean f(int key);
}
