// Stand-in for the session-recording SDK's screen capture under its short names (the SDK is not served): only what the app's calls use; it captures nothing.
package Ej;

/** A capture size: width (a) and height (b); a(size, w, h) gives a copy with those values. */
public final class M_2 {
    public final int a;
    public final int b;

    public M_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    public static M_2 a(M_2 size, int width, int height) {
        return new M_2(width, height);
    }
}
