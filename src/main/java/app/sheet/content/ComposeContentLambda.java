/*
 * Packs the arguments of one of four account, cancellation or list-item composables into a
 * two-argument function, so the composable can be called later with a composer. Each constructor
 * records a variant number from 0 to 3 and stores its arguments in the shared fields, often under
 * a field name unrelated to the argument's role. invoke switches on that number, casts each field
 * back to the type that constructor stored, and calls the matching composable. No field is written
 * after construction.
 */
package app.sheet.content;

import model.ButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composables.ComposableContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import app.account.ui.AccountUiKt;
import liststyle.IconStyle;
import app.core2.AlreadyCancelled;
import app.core2.ListItemsKt;
import app.media3.MediaItem;
import app.multi.AccountState;
import app.payment3.PaymentState;

import label.ItemLabel;

import v0.DpPadding;

import session.AccountInfo;

public final class ComposeContentLambda implements Function2 {
    /**
     * Flags captured at construction. invoke ORs in bit 0 and passes the result through d_2.W, in
     * place of the changed value it is given.
     */
    public final int $$changedFlags;
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Holds AccountState for variants 0 and 1, MediaItem for 2 and DpPadding for 3, so its cast in
     * invoke must match the variant.
     */
    public final Object model;
    public final boolean enabled;
    /**
     * Holds AccountInfo, ButtonState, ItemLabel or Modifier for variants 0 to 3 respectively.
     */
    public final Object state;
    public final boolean showHeader;
    public final Function0 onPrimary;
    /**
     * Typed Object because variant 2 stores a Modifier here and variant 3 an IconStyle, not a
     * callback.
     */
    public final Object onSecondary;
    /**
     * Holds a Function1 for variants 0 and 1, a PaymentState for 2 and a ComposableContent for 3.
     */
    public final Object onAction;

    public ComposeContentLambda(boolean enabled, boolean showHeader, AccountState accountState, AccountInfo accountInfo, Function0 onPrimary, Function0 onSecondary, Function1 onAction, int changedFlags) {
        this.variant = 0;
        this.enabled = enabled;
        this.showHeader = showHeader;
        this.model = accountState;
        this.state = accountInfo;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onAction = onAction;
        this.$$changedFlags = changedFlags;
    }

    public ComposeContentLambda(boolean enabled, boolean showHeader, ButtonState buttonState, AccountState accountState, Function0 onPrimary, Function0 onSecondary, Function1 onAction, int changedFlags) {
        this.variant = 1;
        this.enabled = enabled;
        this.showHeader = showHeader;
        this.state = buttonState;
        this.model = accountState;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onAction = onAction;
        this.$$changedFlags = changedFlags;
    }

    /**
     * Argument order differs from storage order. For example, modifier lands in onSecondary and
     * paymentState in onAction, which is where case 2 of invoke reads them back.
     */
    public ComposeContentLambda(boolean enabled, MediaItem mediaItem, ItemLabel itemLabel, boolean showHeader, Function0 onPrimary, Modifier modifier, PaymentState paymentState, int changedFlags) {
        this.variant = 2;
        this.enabled = enabled;
        this.model = mediaItem;
        this.state = itemLabel;
        this.showHeader = showHeader;
        this.onPrimary = onPrimary;
        this.onSecondary = modifier;
        this.onAction = paymentState;
        this.$$changedFlags = changedFlags;
    }

    /**
     * The Modifier goes into state rather than onSecondary, unlike variant 2, so the two variants
     * cast different fields to Modifier.
     */
    public ComposeContentLambda(boolean enabled, boolean showHeader, DpPadding layoutState, Function0 onPrimary, Modifier modifier, IconStyle editorViewModel, ComposableContent content, int changedFlags) {
        this.variant = 3;
        this.enabled = enabled;
        this.showHeader = showHeader;
        this.model = layoutState;
        this.onPrimary = onPrimary;
        this.state = modifier;
        this.onSecondary = editorViewModel;
        this.onAction = content;
        this.$$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = d_2.W(this.$$changedFlags | 1);
        switch (this.variant) {
            case 0:
                AccountInfo accountInfo = (AccountInfo) this.state;
                AccountUiKt.AccountContent(this.enabled, this.showHeader, (AccountState) this.model, accountInfo, this.onPrimary, (Function0) this.onSecondary, (Function1) this.onAction, composer, changed);
                return Unit.INSTANCE;
            case 1:
                AccountUiKt.AccountSheet(this.enabled, this.showHeader, (ButtonState) this.state, (AccountState) this.model, this.onPrimary, (Function0) this.onSecondary, (Function1) this.onAction, composer, changed);
                return Unit.INSTANCE;
            case 2:
                AlreadyCancelled.AlreadyCancelledContent(this.enabled, (MediaItem) this.model, (ItemLabel) this.state, this.showHeader, this.onPrimary, (Modifier) this.onSecondary, (PaymentState) this.onAction, composer, changed);
                return Unit.INSTANCE;
            // Reached for variant 3, the only other value any constructor assigns.
            default:
                DpPadding layoutState = (DpPadding) this.model;
                ListItemsKt.IconListItem(this.enabled, this.showHeader, layoutState, (Tl.a_2) this.onPrimary, (Modifier) this.state, (IconStyle) this.onSecondary, (ComposableContent) this.onAction, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
