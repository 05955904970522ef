package app.payment2;

/** The state of a field before anything is entered: blank, not complete, its error not shown. */
public final class FieldStateDefaults {
    public static final FieldState INITIAL = new Blank();

    private FieldStateDefaults() {
    }

    /** Blank and required; the blank error is not shown. */
    static final class Blank extends BaseResult {
        Blank() {
            super(0, null);
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public boolean showsError(boolean hasFocus) {
            return false;
        }
    }
}
