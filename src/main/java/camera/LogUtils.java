package camera;

/** Building log text. */
public final class LogUtils {
    private LogUtils() {
    }

    /** A builder holding first followed by second, to append more to. */
    public static StringBuilder beginBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
