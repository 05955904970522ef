// Stand-in for the session-recording SDK's screen capture under its short names (the SDK is not served): only what the app's calls use; it captures nothing.
package Ej;

/** The block that post-processes a capture; the stand-in gives the capture back unchanged. */
public final class F_2 extends Ll.InteropSuspendLambda implements Tl.n_2 {
    private final Object capture;

    public F_2(Object request, Object processor, Object capture, Jl.InteropContinuation completion, int kind) {
        super(2, completion);
        this.capture = capture;
    }

    @Override
    public Object l(Object receiver, Object completion) {
        return t(El.C_2.a);
    }

    @Override
    public Object t(Object result) {
        return this.capture;
    }
}
