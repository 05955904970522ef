package nameres;

/** The bit flags of stored metadata values. */
public final class ProtoFlags {
    /** Bit 0 of a value's flags: the value is of an unsigned type. */
    public static final BooleanFlag IS_UNSIGNED = new BooleanFlag(0);

    private ProtoFlags() {
    }

    /** One bit of a flags word. */
    public static final class BooleanFlag {
        public final int offset;

        public BooleanFlag(int offset) {
            this.offset = offset;
        }

        public boolean get(int flags) {
            return (flags & (1 << offset)) != 0;
        }
    }
}
