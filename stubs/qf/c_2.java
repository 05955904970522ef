// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package qf;

/** Logs experiment exposures (a: nothing is sent here); g is its logger (b: error). */
public class c_2 {
    public final Logger g = new Logger();

    public static Object a(c_2 logger, Object configuration, Object experiments, Object exposure, Object completion) {
        return El.C_2.a;
    }

    public static final class Logger {
        public void b(String message, Throwable error) {
            android.util.Log.e("Stripe", message, error);
        }
    }
}
