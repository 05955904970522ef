// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xh;

/**
 * The payment sheet view model: e its saved state, n0 its event reporter, B0 its confirmation
 * handler, j0 its initialization (a: mode), b its arguments; v loads the intent (none here).
 */
public class PaymentSheetViewModel extends androidx.lifecycle.ViewModel {
    public final SavedState e = new SavedState();
    public Rh.f_2 n0;
    public final Handler B0 = new Handler();
    public final Init j0 = new Init();
    public final Args b = new Args();

    public static Object v(PaymentSheetViewModel viewModel, Object completion) {
        return null;
    }

    public static final class SavedState {
        public void e(Object value, String key) {
        }
    }

    public static final class Handler {
        public Object f(Object args, Object completion) {
            return El.C_2.a;
        }
    }

    public static final class Init {
        public Object a;
    }

    public static final class Args {
        public Object i;
        public Object f;
    }
}
