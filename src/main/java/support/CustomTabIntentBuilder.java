package support;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * androidx.browser's CustomTabsIntent.Builder under the name this code uses. The library's builder
 * marks the intent as a custom tab itself, so configure adds nothing to it.
 */
public final class CustomTabIntentBuilder {
    private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

    public void configure() {
    }

    public CustomTabsIntent build() {
        return builder.build();
    }
}
