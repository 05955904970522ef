// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) UI (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ug;

import Cg.SessionManifest;

/** A pane's loaded payload: a holds the sync response, whose b is the flow's manifest. */
public final class a_2 {
    public final Sync a;

    public a_2(Sync sync) {
        this.a = sync;
    }

    /** The flow's sync response: b its manifest. */
    public static final class Sync {
        public final SessionManifest b;

        public Sync(SessionManifest manifest) {
            this.b = manifest;
        }
    }
}
