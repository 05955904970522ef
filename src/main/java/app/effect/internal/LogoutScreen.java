/*
 * Restartable composable that follows the Compose group protocol. It first builds a change mask
 * for its single callback and skips when nothing changed. Otherwise it caches the item list and
 * the click handler in the slot table, passes both to SettingsList.Content, and finally registers
 * a restart lambda so the composer can rerun it alone.
 */
package app.effect.internal;

import androidx.compose.runtime.Composer;

import app.form.ContentComposable;
import app.tracks.ui.ClickAction;
import collections.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screens.DefaultItems;

import java.util.List;

public abstract class LogoutScreen {
    /**
     * Settings list with a remembered single-item list; the item click callback wraps [onLogoutClicked].
     */
    public static final void LogoutScreen(final Function0 onLogoutClicked,
                                          Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onLogoutClicked, "onLogoutClicked");
        Composer composerStartRestartGroup = composer.startRestartGroup(1980050729);
        // changedInstance compares by identity: 4 marks a new callback object and 2 the same one,
        // combined with the caller's flags.
        int iChanged = (composerStartRestartGroup.changedInstance(onLogoutClicked) ? 4 : 2) | changed;
        // Worked case: an unchanged callback with changed 0 gives 2, so the body is skipped when
        // skipping is allowed. A new callback gives 4, and 4 & 3 is 0, so the body runs.
        if ((iChanged & 3) != 2 || !composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.startReplaceGroup(1513480211);
            Object rememberedItems = composerStartRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            Object empty = androidx.compose.runtime.o_2.b;
            if (rememberedItems == empty) {
                // Built only on first composition, while the slot still holds the composer's empty
                // sentinel. Later passes reuse this same list instance.
                rememberedItems = CollectionUtils.listOf(DefaultItems.INSTANCE);
                composerStartRestartGroup.updateRememberedValue(rememberedItems);
            }
            List list = (List) rememberedItems;
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.startReplaceGroup(1513483109);
            Object rememberedAction = composerStartRestartGroup.rememberedValue();
            // (iChanged & 14) == 4 exactly when the callback object changed, so a new
            // onLogoutClicked replaces the cached ClickAction. Otherwise the first handler is
            // reused.
            if ((iChanged & 14) == 4 || rememberedAction == empty) {
                rememberedAction = new ClickAction(onLogoutClicked, 3);
                composerStartRestartGroup.updateRememberedValue(rememberedAction);
            }
            Function1 onItemClicked = (Function1) rememberedAction;
            composerStartRestartGroup.endReplaceGroup();
            SettingsList.Content(null, list, onItemClicked, composerStartRestartGroup, 0, 1);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope z0_2End = composerStartRestartGroup.endRestartGroup();
        if (z0_2End != null) {
            // The restart lambda carries the original changed flags and callback, so a restart
            // recomposes with the same inputs.
            z0_2End.updateScope(new ContentComposable(changed, 1, onLogoutClicked));
        }
    }
}
