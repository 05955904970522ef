package lookup;

/** Looks a string up by two keys (null when there is none). */
public interface StringLookup {
    String lookup(String first, String second);
}
