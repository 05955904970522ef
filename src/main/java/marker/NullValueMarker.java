package marker;

/** Stands for a null value in a channel or flow that cannot carry null itself. */
public final class NullValueMarker {
    public static final Object SYMBOL = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private NullValueMarker() {
    }
}
