// Stand-in for the Stripe Android SDK's theme wrapper of its Link screens (Stripe SDK, not served):
// the content is drawn as it is, without the Stripe theme.
package app.core2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.ContentSwitch;

import composables.ComposableContent;

/** Draws content in the screens' theme; the stand-in draws it as it is. */
public final class CancelRequest {
    private CancelRequest() {
    }

    public static void Content(ComposableContent content, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1410282349);
        int dirty = (changed & 6) == 0 ? changed | (c.changedInstance(content) ? 4 : 2) : changed;
        if ((dirty & 3) != 2 || !c.getSkipping()) {
            content.invoke(c, Integer.valueOf(dirty & 14));
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentSwitch(content, changed, 0));
        }
    }
}
