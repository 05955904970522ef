package hashing;

/** Folds an object's hash into a running hash code. */
public final class ObjectHash {
    private ObjectHash() {
    }

    /** (hash + the object's hash, 0 for null) * factor. */
    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
