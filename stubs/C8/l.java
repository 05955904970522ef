// Stand-in for a callback of the Stripe SDK / React Native bridge under its renamed name (not part of
// this build): the capture and kind it was built with are kept; l would answer the pending call
// with an error or a result, which this build has no bridge to deliver.
package C8;

public final class l {
    public final Object a;
    public final int b;

    public l(Object capture, int kind) {
        this.a = capture;
        this.b = kind;
    }

    public void l(Object error, Object result) {
    }
}
