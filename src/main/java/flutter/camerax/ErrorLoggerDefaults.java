package flutter.camerax;

/** Defaults of the camera plug-in's error logging. */
public final class ErrorLoggerDefaults {

    /** The code of an error that carries none. */
    public static int defaultCode = 0;

    private ErrorLoggerDefaults() {
    }
}
