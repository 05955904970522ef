// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) UI (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package rg;

import Cg.SessionManifest;

/** A navigation message of the account-linking flow that carries its manifest (a). */
public final class c_2 {
    public final SessionManifest a;

    public c_2(SessionManifest manifest) {
        this.a = manifest;
    }
}
