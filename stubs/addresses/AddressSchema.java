// Stand-in for the Stripe Android SDK's address schemas (the Stripe SDK is not part of this build): an address schema: a country code and its fields.
package addresses;

import java.util.List;

public final class AddressSchema {
    public final String country;
    public final List fields;

    private AddressSchema(String country, List fields) {
        this.country = country;
        this.fields = fields;
    }

    public static AddressSchema of(String country, List fields) {
        return new AddressSchema(country, fields);
    }
}
