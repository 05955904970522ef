// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package Mf;

/** The payment-sheet adapter: b shows the sheet, c loads the sheet's state for a configuration. */
public class g_2 {
    public final Sheet b = new Sheet();

    /** Loads the sheet's state; the stand-in has no session and answers with none. */
    public Object c(Object configuration) {
        return null;
    }

    public static final class Sheet {
        /** Shows the sheet, starting on option; the stand-in has no sheet and answers with none. */
        public Object g(Kf.f_2 option, Object completion) {
            return null;
        }
    }
}
