// Stand-in for the Stripe Android SDK's address element (the Stripe SDK is not part of this build): the address form: its controller (with the country field), its field states, the address type, places availability and form context.
package address;

import app.core4.MultiTypeHolder;
import app.payment2.ParcelableAction;

public class AddressForm {
    public final Controller controller = new Controller();
    public MultiTypeHolder fieldHolder;
    public ParcelableAction addressType;
    public PlacesAvailability placesAvailable = new PlacesAvailability();
    public Object formContext;

    /** The form's controller. */
    public static final class Controller {
        public final Section section = new Section();
    }

    /** The form's section of fields. */
    public static final class Section {
        public final CountryField countryField = new CountryField();
    }

    /** The country field; onValueChange selects a country. */
    public static final class CountryField {
        public String value;

        public void onValueChange(String value) {
            this.value = value;
        }
    }
}
