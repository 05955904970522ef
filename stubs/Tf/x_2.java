// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Tf;

/** The details sent with a connections event; defaults is the mask of the values left out. */
public final class x_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public x_2(Object institutionName, Object manualEntry, Object errorCode, int defaults) {
        this.a = (defaults & 1) != 0 ? null : institutionName;
        this.b = (defaults & 2) != 0 ? null : manualEntry;
        this.c = (defaults & 4) != 0 ? null : errorCode;
    }
}
