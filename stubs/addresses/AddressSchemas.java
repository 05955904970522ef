// Stand-in for the Stripe Android SDK's address schemas (the Stripe SDK is not part of this build): the address schema of each country, by country code (the stand-in holds none, so every country takes the fallback schema).
package addresses;

import java.util.Collections;
import java.util.Map;

public final class AddressSchemas {
    public static final Map<String, CountrySchema> BY_COUNTRY = Collections.emptyMap();

    private AddressSchemas() {
    }
}
