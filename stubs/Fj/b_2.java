// Stand-in for the session-recording SDK's screen capture under its short names (the SDK is not served): only what the app's calls use; it captures nothing.
package Fj;

/** A timer started when made; a stops it. */
public final class b_2 {
    public final long a0 = System.nanoTime();

    public void a() {
    }
}
