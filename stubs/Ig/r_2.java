// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Ig;

/** The auth-redirect view model: n is its lock, g its url parser, m its client id; l applies a state action. */
public class r_2 extends androidx.lifecycle.ViewModel {
    public final xn.c_2 n = new xn.c_2(false);
    public final Parser g = new Parser();
    public String m = "";

    public void l(Object action) {
    }

    /** Finishes the redirect for the url with the status read from it (none here). */
    public static void q(r_2 viewModel, String url, String status) {
    }

    /** Reads redirect urls: a tells whether url starts with prefix, b reads a query parameter, c resolves the url. */
    public static final class Parser {
        public boolean a(String url, String prefix) {
            return url != null && prefix != null && url.startsWith(prefix);
        }

        public String b(String url, String name) {
            return android.net.Uri.parse(url).getQueryParameter(name);
        }

        public Object c(String url) {
            return null;
        }
    }
}
