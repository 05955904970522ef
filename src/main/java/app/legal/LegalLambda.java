/*
 * Holds four small composable bodies behind one three-argument handler, selected by mode, with
 * flag and payload read differently per mode. Mode 0 builds a modifier from remembered helpers,
 * mode 1 is a lazy-list item body, and mode 2 is a top-app-bar body. Any other mode draws an
 * optional trailing icon for a row button. Each branch casts the arguments and payload to its own
 * types, so a mode paired with the wrong payload fails with ClassCastException.
 */
package app.legal;

import kotlin.Unit;

import functions.ActionHandler;
import functions.Function0;

import modifier.FillModifier;
import androidx.compose.ui.Modifier;

import app.bridge3.IconSpec;
import app.common.kotlin.Intrinsics;
import app.coroutines.dispatch.CategoryViewHolder;
import app.coroutines.dispatch.TextCard;
import app.session.TaskRunner;
import app.session3.TopBarContent;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.T_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.f6_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.DarkTheme;

import graphics.canvas.ColorConverter;

import androidx.compose.foundation.Indication;

import composables.ComposableLambdaFactory;

import interaction.StateAction;

import hashing.HashUtils;

import lazylist.ListItemScope;

import scaffold.ScaffoldScope;

public final class LegalLambda implements ActionHandler {
    public final int mode;
    public final boolean flag;
    public final Object payload;

    public LegalLambda(int mode, Object payload, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        switch (this.mode) {
            case 0: {
                Modifier modifier2 = (Modifier) first;
                Composer composer = (Composer) second;
                ((Number) third).intValue();
                Function0 onClick = (Function0) this.payload;
                Intrinsics.checkNotNullParameter(modifier2, "$this$composed");
                // Every started group is closed before the return: the inner group around each
                // remembered slot first, the outer one last. An unbalanced pair would misalign the
                // composer's slot table on later passes.
                composer.startReplaceGroup(-1610772522);
                composer.startReplaceGroup(-102827773);
                Object objRememberedValue = composer.rememberedValue();
                Composer.Companion.getClass();
                Object empty = androidx.compose.runtime.o_2.b;
                // The first composition finds the empty marker and stores a fresh CacheStorage;
                // recompositions reuse that same instance.
                if (objRememberedValue == empty) {
                    objRememberedValue = new CacheStorage();
                    composer.updateRememberedValue(objRememberedValue);
                }
                CacheStorage cacheStorage = (CacheStorage) objRememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-102824573);
                Object objRememberedValue2 = composer.rememberedValue();
                // When the slot is empty, an interaction source is created through
                // HashUtils.create; otherwise the remembered value is reused.
                StateAction interactionSource = (StateAction) (objRememberedValue2 == empty ? HashUtils.create(composer) : objRememberedValue2);
                composer.endReplaceGroup();
                Indication indication = (Indication) composer.consume(androidx.compose.foundation.d_2.a);
                composer.startReplaceGroup(-102818641);
                // The click action is rebuilt whenever the CacheStorage instance or onClick
                // changes, so a new callback from the caller replaces the remembered one.
                boolean changed = composer.changedInstance(cacheStorage) | composer.changed(onClick);
                Object objRememberedValue3 = composer.rememberedValue();
                if (changed || objRememberedValue3 == empty) {
                    objRememberedValue3 = new TaskRunner(cacheStorage, onClick, 14);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function0 clickAction = (Function0) objRememberedValue3;
                composer.endReplaceGroup();
                // The result starts from FillModifier.INSTANCE, and the receiver modifier is only
                // null-checked. flag is passed to a_2.c along with the interaction source,
                // indication and click action.
                Modifier clickableModifier = androidx.compose.foundation.a_2.c(FillModifier.INSTANCE, interactionSource, indication, this.flag, null, null, clickAction);
                composer.endReplaceGroup();
                return clickableModifier;
            }
            case 1: {
                ListItemScope itemScope = (ListItemScope) first;
                Composer composer2 = (Composer) second;
                int changedFlags = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // When masking with 17 leaves exactly 16 and the composer is skipping, the item
                // body is skipped; otherwise G4_2.e runs with flag and the payload function.
                if ((changedFlags & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    G4_2.e(this.flag, ((Function0) this.payload), composer2, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScaffoldScope scaffoldScope = (ScaffoldScope) first;
                Composer composer3 = (Composer) second;
                int changedFlags2 = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(scaffoldScope, "$this$TopAppBar");
                if ((changedFlags2 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The payload function is the first AppBar argument. flag is captured by
                    // TopBarContent, which ComposableLambdaFactory wraps under a fixed key as the
                    // bar's content.
                    CategoryViewHolder.AppBar((Function0) this.payload, null, false, ComposableLambdaFactory.create(782248533, new TopBarContent(this.flag), composer3), composer3, 24576, 14);
                }
                return Unit.INSTANCE;
            }
            default: {
                ScaffoldScope scaffoldScope2 = (ScaffoldScope) first;
                Composer composer4 = (Composer) second;
                int changedFlags3 = ((Number) third).intValue();
                IconSpec iconSpec = (IconSpec) this.payload;
                Intrinsics.checkNotNullParameter(scaffoldScope2, "$this$RowButtonWithEndIconOuterContent");
                // If the bits under mask 6 are clear, the scope's change state is folded in as 4
                // (changed) or 2 (same). For example, third = 16 with an unchanged scope gives
                // 16|2 = 18, and 18 & 19 = 18, so a skipping composer skips the body.
                if ((((changedFlags3 & 6) == 0 ? changedFlags3 | (composer4.changed(scaffoldScope2) ? 4 : 2) : changedFlags3) & 19) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The icon is drawn only when flag is true, with end padding from
                    // iconSpec.endPadding. It uses activeTint when DarkTheme.a returns true and
                    // inactiveTint otherwise; with flag false nothing is emitted.
                    if (this.flag) {
                        TextCard.Icon(f6_2.b(), null, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.n(new VerticalAlignElement(), 0.0f, 0.0f, iconSpec.endPadding, 0.0f, 11), 3, 0), ColorConverter.toTint((DarkTheme.a(composer4) ? iconSpec.activeTint : iconSpec.inactiveTint).color), composer4, 48, 0);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This overload fixes mode to 2, the top-bar branch, and the function becomes the payload
     * handed to AppBar.
     */
    public LegalLambda(Function0 function0, boolean z) {
        this.mode = 2;
        this.payload = function0;
        this.flag = z;
    }
}
