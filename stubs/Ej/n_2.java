// Stand-in for the session-recording SDK's screen capture under its short names (the SDK is not served): only what the app's calls use; it captures nothing.
package Ej;

/** A drawn capture: its result (a), image (b), release hook (c), report key (d) and request (e). */
public final class n_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public n_2(Object result, Object image, Object onRelease, Object reportKey, Object request) {
        this.a = result;
        this.b = image;
        this.c = onRelease;
        this.d = reportKey;
        this.e = request;
    }
}
