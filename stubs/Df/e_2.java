// Stand-in for the Stripe Android SDK's country-code factory under its short name (Stripe SDK, not
// served): only what the app's calls use.
package Df;

import java.util.Locale;

/** Makes country codes from text. */
public final class e_2 {
    private e_2() {
    }

    /** The code of value, upper-cased. */
    public static f_2 a(String value) {
        return new f_2(value.toUpperCase(Locale.ROOT));
    }
}
