// Stand-in for the session-recording SDK's screen capture under its short names (the SDK is not served): only what the app's calls use; it captures nothing.
package Xm;

/** Reports a capture failure under its key (u: logged only). */
public final class d_2 {
    private d_2() {
    }

    public static void u(Object key, Throwable error) {
        android.util.Log.w("Capture", String.valueOf(key), error);
    }
}
