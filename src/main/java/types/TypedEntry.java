package types;

/** An entry of a kind of payment method, named by its type (whose code is the type's wire name). */
public interface TypedEntry {
    Type getType();

    /** A type of entry, known by its code. */
    final class Type {
        public final String code;

        public Type(String code) {
            this.code = code;
        }
    }
}
