// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xf;

/** A connections session loader: e its API (k), b its key (a), a its locale (null: the default). */
public class e0_2 {
    public java.util.Locale a;
    public final Key b = new Key();
    public final Api e = new Api();
    public final Accounts f = new Accounts();

    public static final class Key {
        public String a = "";
    }

    /** The accounts' requests: a sends them, b gives the request options, c is the request factory. */
    public static final class Accounts {
        public final Sender a = new Sender();
        public final Options b = new Options();
        public final Object c = null;
    }

    /** b sends a request and parses the answer; the stand-in answers with none. */
    public static final class Sender {
        public Object b(Object request, Object parser, Object completion) {
            return null;
        }
    }

    public static final class Options {
        public Object a(boolean withAccount) {
            return null;
        }
    }

    /** k fetches the session; the stand-in answers with none. */
    public static final class Api {
        public Object k(String key, String clientSecret, String accountId, String languageTag, String sessionId, Object extra, Object types, Object completion) {
            return null;
        }
    }
}
