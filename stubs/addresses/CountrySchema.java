// Stand-in for the Stripe Android SDK's address schemas (the Stripe SDK is not part of this build): the fields of one country's address form.
package addresses;

import java.util.List;

public final class CountrySchema {
    private final List fields;

    public CountrySchema(List fields) {
        this.fields = fields;
    }

    public List fields() {
        return fields;
    }
}
