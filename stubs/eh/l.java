// Stand-in for the Stripe Android SDK's payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package eh;

import app.editor.koin.A_2;
import app.editor.koin.F_2;

/**
 * A payment form's save settings: a the extra input to attach, c how saving is offered, f and h the
 * offer's two switches, i whether the selection is kept as it is.
 */
public final class l {
    public final F_2 a;
    public final A_2 c;
    public final boolean f;
    public final boolean h;
    public final boolean i;

    public l(F_2 a, A_2 c, boolean f, boolean h, boolean i) {
        this.a = a;
        this.c = c;
        this.f = f;
        this.h = h;
        this.i = i;
    }
}
