/*
 * Supplies the per-index content of lazy lists backed by a List, forwarding onAction to the
 * rendered content. Variant 0 renders session-state entries, and any other variant renders bullet
 * items. invoke first folds the scope's and the index's change state into the changed flags and
 * skips when the caller permits. Otherwise it fetches items.get(index) and emits it inside a
 * replace group.
 */
package app.sheet.content;

import model.CancelAccepted;
import model.CancelSessionResult;
import model.SessionStateValue;

import E1.TextStyleCopy;
import androidx.compose.ui.text.TextStyle;

import app.errors.ComposeErrors;

import app.account.ui.BulletItem;

import app.shared.HtmlText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.account.ui.AccountUiKt;
import app.account.ui.BulletItemKt;
import app.core2.HtmlButtonKt;
import app.core2.StringFormatter;
import app.ui.ColorValues;
import app.ui.CompletionLocals;
import app.ui.TypographyValues;

import java.util.List;

public final class ListItemLambda extends Lambda implements Function4 {
    // Selects which list item this lambda renders.
    public final int variant;
    /**
     * Indexed directly with the index the list passes, so each index must be below its size or
     * List.get throws.
     */
    public final List items;
    public final Function1 onAction;

    public ListItemLambda(int variant, Function1 onAction, List items) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        TextStyle textStyle;
        LazyItemScope lazyItemScope = (LazyItemScope) itemScopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // When the caller left the scope bits unknown, the composer decides: 4 if the
                // scope changed, 2 if not. The index bits 16 and 32 follow the same pattern.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(intValue) ? 32 : 16;
                }
                // Skipping needs bits 1, 4 and 7 set and bit 0 clear. For example, an entry of 128
                // with unchanged scope and index becomes 130 and then 146, and 146 & 147 = 146, so
                // it skips. A changed scope gives 132 and then 148, and 148 & 147 = 144, so it
                // recomposes.
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SessionStateValue sessionStateValue = (SessionStateValue) this.items.get(intValue);
                    composer.startReplaceGroup(733266074);
                    // Each branch has its own replace-group key, so when an entry's type changes
                    // between recompositions, the other branch's slots are not reused.
                    if (sessionStateValue instanceof CancelAccepted) {
                        composer.startReplaceGroup(854939010);
                        AccountUiKt.CancelAcceptedItem((CancelAccepted) sessionStateValue, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        if (sessionStateValue instanceof CancelSessionResult) {
                            composer.startReplaceGroup(733377952);
                            Modifier padding = a_2.l(Modifier.Companion, 24, 0.0f, 2);
                            // The entry's text is parsed as HTML and rendered with onAction as its
                            // handler, in the typography's style copied with the primary color.
                            HtmlText htmlText = new HtmlText(HtmlButtonKt.fromHtml(((CancelSessionResult) sessionStateValue).text));
                            composer.startReplaceGroup(1649734758);
                            TypographyValues typography = (TypographyValues) composer.consume(CompletionLocals.LocalTypography);
                            composer.endReplaceGroup();
                            TextStyle baseStyle = typography.textStyle;
                            composer.startReplaceGroup(-2124194779);
                            ColorValues colors = (ColorValues) composer.consume(CompletionLocals.LocalColors);
                            composer.endReplaceGroup();
                            textStyle = TextStyleCopy.a(baseStyle, colors.primary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                            StringFormatter.render(htmlText, this.onAction, textStyle, padding, null, 0, 0, composer, 3072, 112);
                            composer.endReplaceGroup();
                        } else {
                            // Any entry that is neither CancelAccepted nor CancelSessionResult
                            // fails here rather than rendering nothing.
                            throw ComposeErrors.unexpectedContent(composer, 854937737);
                        }
                    }
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 6) == 0) {
                    changed |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(intValue) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cast to BulletItem, so this variant requires every item to be one.
                    BulletItem bulletItem = (BulletItem) this.items.get(intValue);
                    composer.startReplaceGroup(39166598);
                    BulletItemKt.renderBullet(bulletItem, this.onAction, composer, 0);
                    // Each bullet is followed by a call to v0.c_2.b with a modifier built from 24,
                    // inside the same replace group.
                    v0.c_2.b(c_2.k(Modifier.Companion, 24), composer);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
