// Stand-in for the payment SDK's resource repository (Stripe), not the real SDK.
package resources;

import android.content.Context;

/** Gives the app's resources (strings, locales) from its context. */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }
}
