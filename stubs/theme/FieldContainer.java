// Stand-in for the Stripe Android SDK's Link sign-up UI (Stripe SDK, not served): the Stripe UI is not
// part of this build, so its composables draw nothing; only what the app's calls use.
package theme;

import androidx.compose.runtime.Composer;

import composables.ComposableContent;

import styles.ContainerStyle;

/** Draws form fields in a container of the given style. */
public final class FieldContainer {
    private FieldContainer() {
    }

    public static void container(ContainerStyle style, ComposableContent content, Composer composer, int changed, int defaults) {
    }
}
