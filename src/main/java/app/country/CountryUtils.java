package app.country;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/** The countries the device knows (its ISO country codes), named in a given locale. */
public final class CountryUtils {
    public static final Set<CountryCode> codes;

    static {
        LinkedHashSet<CountryCode> all = new LinkedHashSet<>();
        for (String code : Locale.getISOCountries()) {
            all.add(new CountryCode(code));
        }
        codes = Collections.unmodifiableSet(all);
    }

    private CountryUtils() {
    }

    /** The country of code named in locale, or null when the code is no known country. */
    public static Country getCountry(CountryCode code, Locale locale) {
        if (code == null || !codes.contains(code)) {
            return null;
        }
        return new Country(code, new Locale("", code.value).getDisplayCountry(locale));
    }
}
