/*
 * Captures every argument for LinkScreens.screenContent and forwards them on each call as a
 * composable body. There is no skip check, so the call runs on every invocation. The incoming
 * changed value is ignored, and a fixed flags value is converted and passed instead.
 */
package link.ui;

import androidx.compose.runtime.Composer;

import app.effect.internal.LinkScreens;

import functions.ActionHandler;
import functions.Callback;
import functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import model.UiState;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;

public final class LinkScreenContent implements Function2 {
    public final Modifier $modifier;
    public final NavHostController $navController;
    public final Session $session;
    public final ActionHandler $spec;
    public final UiState $state;
    public final Function2 $togglePanel;
    public final Callback onAbort;
    public final Callback onClose;
    public final Function0 onDismissError;
    public final Function0 onFinish;
    public final Callback onNavigate;
    public final Callback onRefresh;
    public final Function0 onRequest;
    public final Function0 onRetry;
    public final Function0 onCancel;

    /**
     * Positional arguments map to fields in this order: onNavigate, onAbort, onClose, then the
     * Function2 into $togglePanel, then onRefresh, then the five Function0 values into onRetry,
     * onFinish, onDismissError, onRequest and onCancel.
     */
    public LinkScreenContent(Modifier modifier2, NavHostController navController, Session session,
                             ActionHandler actionHandler, Callback callback, Callback callback2,
                             Callback callback3, Function2 function2, Callback callback4,
                             Function0 function0, Function0 function02, Function0 function03,
                             Function0 function04, Function0 function05, UiState state, int flags) {
        this.$modifier = modifier2;
        this.$navController = navController;
        this.$session = session;
        this.$spec = actionHandler;
        this.onNavigate = callback;
        this.onAbort = callback2;
        this.onClose = callback3;
        this.$togglePanel = function2;
        this.onRefresh = callback4;
        this.onRetry = function0;
        this.onFinish = function02;
        this.onDismissError = function03;
        this.onRequest = function04;
        this.onCancel = function05;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The arguments keep the constructor's order, so reordering screenContent's parameters
        // means changing both this call and the constructor.
        LinkScreens.screenContent(this.$modifier, this.$navController, this.$session, this.$spec, this.onNavigate, this.onAbort,
                this.onClose, this.$togglePanel, this.onRefresh, this.onRetry,
                this.onFinish, this.onDismissError, this.onRequest, this.onCancel,
                this.$state,
                (Composer) composer,
                androidx.compose.runtime.d_2.W(24577));
        return Unit.INSTANCE;
    }
}
