// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package og;

/** The bank account shown on the "save to Link" screen. */
public final class j_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public j_2(Object id, Object institutionName, Object institutionIcons, Object last4, Object name, Object bankName, Object routingNumber) {
        this.a = id;
        this.b = institutionName;
        this.c = institutionIcons;
        this.d = last4;
        this.e = name;
        this.f = bankName;
        this.g = routingNumber;
    }
}
