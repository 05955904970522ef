package nativelibs;

/** A native library the audio and video work needs is missing or could not be loaded. */
public class NativeLibraryException extends RuntimeException {
    public NativeLibraryException(String message, Throwable cause) {
        super(message, cause);
    }
}
