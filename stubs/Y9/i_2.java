// Stand-in for the Facebook Android SDK's internals under their renamed names (Facebook SDK, not served): only what the app's calls use, not the real SDK.
package Y9;

import java.util.List;

/** The permissions of an access token: a granted, b declined, c expired. */
public final class i_2 {
    public List a;
    public List b;
    public List c;
}
