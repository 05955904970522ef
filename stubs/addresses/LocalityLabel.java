// Stand-in for the Stripe Android SDK's address schemas (the Stripe SDK is not part of this build): the labels a locality field can have.
package addresses;

public enum LocalityLabel {
    City
}
