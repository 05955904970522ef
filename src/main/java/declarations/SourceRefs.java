package declarations;

/** The source of a declaration read from compiled metadata: none. */
public final class SourceRefs {
    public static final SourceRef NO_SOURCE = new SourceRef() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };

    private SourceRefs() {
    }
}
