/*
 * Provides two receiver-scoped content lambdas for a ButtonState. Variant 0 renders the account
 * title inside a lazy list item, and any other variant builds the inside of a button row from the
 * button's text and optional icon. invoke checks that the receiver is non-null, tests the caller's
 * changed flags to skip unchanged content, and then emits the composable for the chosen variant.
 */
package app.sheet.content;

import model.ButtonContent;
import model.ButtonImage;
import model.ButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import app.account.ui.AccountUiKt;
import app.effect.internal.AsyncImage;
import app.image.ImageLoader;
import app.shared.ComposeLocals;
import hashing.HashUtils;

import G0.D2_2;

import v0.RowMeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import v1.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import W0.Alignments;

public final class ItemContentLambda implements Function3 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final ButtonState content;

    /**
     * Any variant other than 0 selects the button-row branch in invoke.
     */
    public ItemContentLambda(ButtonState buttonState, int variant) {
        this.variant = variant;
        this.content = buttonState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                // Throws on a null receiver before anything is emitted.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Only bits 0 and 4 are tested. Changed 16 or 18 gives 16 and skips when the
                // composer allows, while 17 gives 17 and forces the title to be drawn again.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AccountUiKt.AccountTitle(this.content, a_2.l(Modifier.Companion, 24, 0.0f, 2), composer, 48);
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope = (RowScope) receiver;
                Intrinsics.checkNotNullParameter(rowScope, "$this$DordeVikButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits a row node holding the button label and, when present, its icon.
                    androidx.compose.ui.Alignment.Vertical alignment = Alignments.k;
                    ButtonContent buttonContent = this.content.button;
                    MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.a(v0.i_2.a, alignment, composer, 48);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier composeModifier = W0.a_2.c(companion, composer);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor = j_2.b;
                    // A missing applier ends here: d_2.G is called and a null throw follows, so no
                    // node is started.
                    if (composer.getApplier() == null) {
                        d_2.G();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new node is created only during insertion. On recomposition the existing
                    // node is reused, and the setters below then update it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    d_2.S(j_2.f, composer, rowMeasurePolicy);
                    d_2.S(j_2.e, composer, currentCompositionLocalMap);
                    Function2 keyHashUpdater = j_2.g;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current compound key hash, which avoids rewriting it on
                    // every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        HashUtils.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, keyHashUpdater);
                    }
                    d_2.S(j_2.d, composer, composeModifier);
                    D2_2.b(buttonContent.text, null, 0L, 0L, null, null, 0L, null, (androidx.compose.ui.text.style.TextAlign) P1.i_2.a(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558);
                    ButtonImage icon = buttonContent.icon;
                    String url;
                    // A button without an icon, or an icon whose url is null, yields a null url,
                    // and the image branch is left out.
                    if (icon != null) {
                        url = icon.url;
                    } else {
                        url = null;
                    }
                    // The replace group wraps the optional icon so the slot layout stays
                    // consistent whether or not the branch runs.
                    composer.startReplaceGroup(1446064965);
                    if (url != null) {
                        v0.c_2.b(c_2.k(companion, 12), composer);
                        AsyncImage.asyncImage(url, (ImageLoader) composer.consume(ComposeLocals.LocalImageLoader), null, c_2.k(companion, 16), null, null, null, null, false, ButtonIconSlots.content, null, composer, 805309888, 0, 1520);
                    }
                    composer.endReplaceGroup();
                    // Closes the node opened by startReusableNode; the two must pair on every path
                    // through this branch.
                    composer.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
