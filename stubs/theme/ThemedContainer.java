// Stand-in for a Link UI container of the payment SDK (Stripe), not the real SDK.
package theme;

import androidx.compose.runtime.Composer;

import composables.ComposableContent;

import styles.ContainerStyle;

/** The Link UI's styled field container (show: style, content); the stand-in draws only the content. */
public final class ThemedContainer {
    private ThemedContainer() {
    }

    public static void show(ContainerStyle style, ComposableContent content, Composer composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
