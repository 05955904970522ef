package country;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The countries an address form offers, and those whose addresses carry a postal code. */
public final class CountryRepository {
    public static final Set<CountryCode> countries = Collections.unmodifiableSet(new LinkedHashSet<>());
    public static final Set<String> postalCodeCountries = Collections.unmodifiableSet(
            new LinkedHashSet<>(java.util.Arrays.asList("US", "GB", "CA")));

    private CountryRepository() {
    }
}
