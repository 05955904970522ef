/*
 * Renders one of two navigation destinations, chosen by variant. Variant 0 comes from the
 * constructor that takes a UiState: it fades sheet content in fully when the state equals
 * ViewState.INSTANCE and hides it otherwise. Variant 1 asks a supplier for a LinkAccountModel and
 * shows the account actions screen with its callbacks, or sends an ErrorEvent through onClose when
 * the model is null. The loosely typed fields change meaning with the variant, and each cast
 * depends on the constructor that was used.
 */
package link.ui;

import account.LinkAccountModel;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;

import app.effect.internal.AnimatedFade;
import app.effect.internal.LinkScreens;

import app.legal.SheetContentLambda;

import functions.Callback;
import functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import composables.ComposableLambdaFactory;

import kotlin.Function;
import kotlin.Unit;

import model.ErrorDetail;
import model.ErrorEvent;
import model.ErrorOrigin;
import model.UiState;
import model.ViewState;

import androidx.navigation.NavBackStackEntry;

public final class LinkResultRoute implements Function4 {
    public final int variant;
    public final Function0 $state;
    /**
     * Holds a Function0 in variant 0 and a Callback in variant 1; the casts below follow that
     * split.
     */
    public final Function accountSupplier;
    public final Callback onClose;
    public final Function0 onError;
    public final Callback onSuccess;
    /**
     * Holds the UiState in variant 0 and a Callback in variant 1.
     */
    public final Object this$0;

    public LinkResultRoute(UiState uiState, Function0 function0, Callback callback, Callback callback2, Function0 function02, Function0 function03) {
        this.variant = 0;
        this.this$0 = uiState;
        this.$state = function0;
        this.onClose = callback;
        this.onSuccess = callback2;
        this.onError = function02;
        this.accountSupplier = function03;
    }

    /**
     * In this constructor the fourth argument goes to this$0 and the fifth to accountSupplier, not
     * into fields that match their positions.
     */
    public LinkResultRoute(Function0 function0, Callback callback, Callback callback2, Callback callback3, Callback callback4, Function0 function02) {
        this.variant = 1;
        this.$state = function0;
        this.onClose = callback;
        this.onSuccess = callback2;
        this.this$0 = callback3;
        this.accountSupplier = callback4;
        this.onError = function02;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        float f;
        switch (this.variant) {
            case 0:
                AnimatedContentScope navScope = (AnimatedContentScope) p0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p1;
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // Only an exact match with ViewState.INSTANCE gives full opacity; any other state,
                // null included, gives 0.
                if (Intrinsics.areEqual((UiState) this.this$0, ViewState.INSTANCE)) {
                    f = 1.0f;
                } else {
                    f = 0.0f;
                }
                AnimatedFade.render(f, ComposableLambdaFactory.remember(-831239476,
                        new SheetContentLambda(this.$state, this.onClose, this.onSuccess, this.onError, (Function0) this.accountSupplier, 3), (Composer) p2), (Composer) p2, 48);
                break;
            default:
                AnimatedContentScope navScope2 = (AnimatedContentScope) p0;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) p1;
                Intrinsics.checkNotNullParameter(navScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry2, "it");
                // The supplier is called again on each invocation, so recomposition always reads
                // the current model.
                LinkAccountModel linkAccountModel = (LinkAccountModel) this.$state.invoke();
                if (linkAccountModel != null) {
                    // The account's callbacks are forwarded in an order that differs from the
                    // field order: onSuccess comes before onClose.
                    LinkScreens.accountActionsScreen(linkAccountModel, this.onSuccess, this.onClose, (Callback) this.this$0, (Callback) this.accountSupplier, this.onError, (Composer) p2, 0);
                } else {
                    // When the model is null, onClose receives the error event and no screen is
                    // composed on this pass.
                    Callback callback = this.onClose;
                    callback.invoke(new ErrorEvent(new ErrorDetail(), ErrorOrigin.INSTANCE));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
