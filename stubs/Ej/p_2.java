// Stand-in for the session-recording SDK's screen capture under its short names (the SDK is not served): only what the app's calls use; it captures nothing.
package Ej;

/** The block that draws a rendered frame; the stand-in draws nothing and gives a failed capture with no previews. */
public final class p_2 extends Ll.InteropSuspendLambda implements Tl.k_2 {
    public p_2(Object service, Object surface, Object request, Object bitmap, Object overlay, Object watermark, Jl.InteropContinuation completion) {
        super(1, completion);
    }

    @Override
    public Object a(Object completion) {
        return t(El.C_2.a);
    }

    @Override
    public Object t(Object result) {
        n_2 capture = new n_2(new El.ResultFailure(new IllegalStateException("Screen capture is not available in this build")), null, null, null, null);
        return new El.l(capture, java.util.Collections.emptyList());
    }
}
