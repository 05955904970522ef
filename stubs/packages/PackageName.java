// Stand-in for the payment SDK's package-name holder (Stripe), not the real SDK.
package packages;

/** The app's package name. */
public final class PackageName {
    public final String value;

    public PackageName(String value) {
        this.value = value;
    }
}
