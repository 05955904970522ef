// Stand-in for the Stripe Android SDK's address element (the Stripe SDK is not part of this build): an address type that can offer address search: the stand-in offers none.
package places;

import address.PlacesAvailability;
import app.payment2.ParcelableAction;

public abstract class AutocompleteAddressType extends ParcelableAction {
    public boolean isAutocompleteAvailable(String country, PlacesAvailability availability) {
        return false;
    }
}
