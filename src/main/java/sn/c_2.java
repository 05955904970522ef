package sn;

/**
 * The flow machinery's NULL marker under its short name: b stands in a slot for "no value yet", so
 * that a real null can be told from it.
 */
public final class c_2 {
    public static final Object b = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private c_2() {
    }
}
