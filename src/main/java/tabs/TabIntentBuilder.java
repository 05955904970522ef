package tabs;

import android.content.Intent;
import android.os.Bundle;

/**
 * Builds the intent that opens a URL in a custom tab: intent is the VIEW intent being built, extras
 * may be put on it before and after applyOptions, and build wraps it with its start animation.
 */
public final class TabIntentBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);
    public Bundle startAnimationBundle;

    public TabIntentBuilder() {
        // A custom-tabs intent carries the session extra even when it has no session.
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
    }

    /** Puts the tab's options on the intent: share state and instant apps as the defaults give them. */
    public void applyOptions() {
        intent.putExtra("android.support.customtabs.extra.SHARE_STATE", 0);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
    }

    public TabIntent build() {
        return new TabIntent(intent, startAnimationBundle);
    }

    /** The built intent and the options bundle to start it with (null for the default animation). */
    public static final class TabIntent {
        public final Intent intent;
        public final Bundle startAnimationBundle;

        TabIntent(Intent intent, Bundle startAnimationBundle) {
            this.intent = intent;
            this.startAnimationBundle = startAnimationBundle;
        }
    }
}
