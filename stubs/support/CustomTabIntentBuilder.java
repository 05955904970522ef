// Stand-in for androidx.browser's CustomTabsIntent.Builder (androidx.browser is not on the class path):
// builds a view intent that asks for a custom tab.
package support;

import android.content.Intent;
import android.os.Bundle;

public final class CustomTabIntentBuilder {
    private final Intent intent = new Intent("android.intent.action.VIEW");

    /** Asks for a custom tab: the session extra (no session here) marks the intent as one. */
    public void configure() {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
    }

    public CustomTabIntent build() {
        return new CustomTabIntent(intent);
    }

    /** The built custom-tab intent. */
    public static final class CustomTabIntent {
        public final Intent intent;

        CustomTabIntent(Intent intent) {
            this.intent = intent;
        }
    }
}
