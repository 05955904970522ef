// Stand-in for the session-recording SDK's screen capture under its short names (the SDK is not served): only what the app's calls use; it captures nothing.
package Ej;

/** A watermark made from its source. */
public final class S {
    public final Object a;

    public S(Object source) {
        this.a = source;
    }
}
