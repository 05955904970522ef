// Stand-in for the Stripe Android SDK's country list under its short name (Stripe SDK, not served):
// only what the app's calls use, built from the device's ISO country codes.
package Df;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The countries the device knows (a: their codes), named in a given locale. */
public final class h_2 {
    public static final Set<f_2> a;

    static {
        LinkedHashSet<f_2> all = new LinkedHashSet<>();
        for (String code : Locale.getISOCountries()) {
            all.add(new f_2(code));
        }
        a = Collections.unmodifiableSet(all);
    }

    private h_2() {
    }

    /** The country of code named in locale, or null when the code is no known country. */
    public static c_2 a(f_2 code, Locale locale) {
        if (code == null || !a.contains(code)) {
            return null;
        }
        return new c_2(code, new Locale("", code.a).getDisplayCountry(locale));
    }

    /** Every known country named in locale. */
    public static List<c_2> b(Locale locale) {
        List<c_2> countries = new ArrayList<>(a.size());
        for (f_2 code : a) {
            countries.add(a(code, locale));
        }
        return countries;
    }
}
