package app.core2;

/** The result a flow closes with when the customer backs out of it. */
public final class ResultMapper {
    /** The flow was left by back: it closes as canceled, whatever its configuration. */
    public static final Object CANCELED = new Object();

    private ResultMapper() {
    }

    public static Object toResult(Object configuration) {
        return CANCELED;
    }
}
