// Stand-in for the session-recording SDK's screen capture under its short names (the SDK is not served): only what the app's calls use; it captures nothing.
package Ej;

/** Runs a draw block (a) and gives its result. */
public class i_2 {
    public Object a(Object block, Object completion) {
        return ((Tl.k_2) block).a(completion);
    }
}
