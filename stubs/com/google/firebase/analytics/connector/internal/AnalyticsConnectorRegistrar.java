// Stand-in for Firebase's analytics connector registrar (the Firebase SDK is not part of this
// build): there is no analytics connector, so zza gives none.
package com.google.firebase.analytics.connector.internal;

import components.ComponentLookup;

public final class AnalyticsConnectorRegistrar {

    private AnalyticsConnectorRegistrar() {
    }

    /** The analytics connector built from the lookup's components; none here. */
    public static Object zza(ComponentLookup lookup) {
        return null;
    }
}
