// Stand-in for the Stripe Flutter plug-in's React-Native-style bridge under its short names (Stripe SDK, not served): only what the app's calls use.
package df;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The address sheet's platform view: its bridge context (a) and whether the sheet is showing (b).
 * a(params) is the path taken without an address; the stand-in has no sheet to report to.
 */
public class e_2 extends FrameLayout {
    public ba.e_2 a;
    public boolean b;

    public e_2(Context context, ba.e_2 bridgeContext) {
        super(context);
        this.a = bridgeContext;
    }

    public void a(ba.j_2 params) {
    }
}
