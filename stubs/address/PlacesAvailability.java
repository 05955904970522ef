// Stand-in for the Stripe Android SDK's address element (the Stripe SDK is not part of this build): whether the places (address search) service is available.
package address;

public class PlacesAvailability {
    public boolean available;
}
