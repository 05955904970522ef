// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Wh;

import java.util.HashMap;
import java.util.Map;

/**
 * The payment launcher's view model: l_2 its UI context, e the default return url (a), j the
 * analytics sender (a), m_2 its saved state (e), k the request factory (a), n whether the return
 * url is used as given, g the return urls by intent id, d the authenticators (b), f the request
 * options; i confirms the params (this stand-in confirms nothing).
 */
public class o_2 extends androidx.lifecycle.ViewModel {
    public kotlin.coroutines.CoroutineContext l_2 = kotlinx.coroutines.Dispatchers.getMain();
    public final ReturnUrl e = new ReturnUrl();
    public final Analytics j = new Analytics();
    public final SavedState m_2 = new SavedState();
    public final Requests k = new Requests();
    public boolean n;
    public final Map<String, String> g = new HashMap<>();
    public final Authenticators d = new Authenticators();
    public final Options f = new Options();

    public static Object i(o_2 launcher, Object params, String returnUrl, Object completion) {
        return new El.BoxedResult(new El.ResultFailure(new IllegalStateException("Payments are not available in this build")));
    }

    public static final class Options {
        public Object get() {
            return new Gf.j_2();
        }
    }

    public static final class ReturnUrl {
        public String a() {
            return null;
        }
    }

    public static final class Analytics {
        public void a(Object request) {
        }
    }

    public static final class SavedState {
        public void e(Object value, String key) {
        }
    }

    public static final class Requests {
        public Object a(Object event, Map params) {
            return new El.l(event, params);
        }
    }

    public static final class Authenticators {
        public Authenticator b(Object intent) {
            return new Authenticator();
        }
    }

    public static final class Authenticator {
        public Object c(Object host, Object intent, Object requestOptions, Object completion) {
            return El.C_2.a;
        }
    }
}
