// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xi;

/**
 * A phone number field: its number as typed (a) and its country (b); w gives the number as sent
 * (country prefix and digits) and v the country.
 */
public final class C_2 {
    public final String a;
    public final String b;

    private C_2(String initialValue, String countryCode) {
        this.a = initialValue;
        this.b = countryCode;
    }

    /** A field with a first value and country; defaults is the mask of the values left out. */
    public static C_2 a(int defaults, String initialValue, String initialCountryCode, boolean overrideCountry, boolean showOptionalLabel) {
        return new C_2(initialValue == null ? "" : initialValue, initialCountryCode);
    }

    public String w() {
        return this.a.replaceAll("[^0-9+]", "");
    }

    public String v() {
        return this.b;
    }
}
