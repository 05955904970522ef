/*
 * Renders one of two navigation destinations, chosen by variant, each called with an animated
 * content scope, a back stack entry and a composer. Variant 0 comes from the constructor that
 * takes the Callback first: it wraps account content in an AnimatedFade held at full opacity.
 * Variant 1 comes from the constructor that takes the Function0 first: it asks the supplier for a
 * LinkAccountModel and shows the account screen, or reports an ErrorEvent through onFinish when no
 * model comes back. Both branches return Unit.
 */
package link.ui;

import account.LinkAccountModel;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;

import app.effect.internal.AnimatedFade;
import app.effect.internal.LinkScreens;

import content.AccountContentLambda;

import functions.Callback;
import functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import composables.ComposableLambdaFactory;

import kotlin.Unit;

import model.ErrorDetail;
import model.ErrorEvent;
import model.ErrorOrigin;

import androidx.navigation.NavBackStackEntry;

public final class AccountRoute implements Function4 {
    public final int variant;
    public final Function0 $backBehaviorObserver;
    public final Callback onFinish;

    /**
     * Only the argument order separates the two constructors: Function0 followed by Callback
     * selects variant 1.
     */
    public AccountRoute(Function0 function0, Callback callback) {
        this.variant = 1;
        this.$backBehaviorObserver = function0;
        this.onFinish = callback;
    }

    /**
     * Callback followed by Function0 selects variant 0, where both values go into
     * AccountContentLambda unchanged.
     */
    public AccountRoute(Callback callback, Function0 function0) {
        this.variant = 0;
        this.onFinish = callback;
        this.$backBehaviorObserver = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                AnimatedContentScope navScope = (AnimatedContentScope) p0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p1;
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                Function0 function0 = this.$backBehaviorObserver;
                Callback callback = this.onFinish;
                // The fade level is the constant 1.0 here, while LinkResultRoute works its level
                // out from the UI state.
                AnimatedFade.render(1.0f,
                        ComposableLambdaFactory.remember(302584590, new AccountContentLambda(callback, function0, 3), (Composer) p2), (Composer) p2, 54);
                break;
            default:
                AnimatedContentScope navScope2 = (AnimatedContentScope) p0;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) p1;
                Intrinsics.checkNotNullParameter(navScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry2, "it");
                // The supplier is called again on every invocation, so each recomposition reads a
                // fresh model.
                LinkAccountModel linkAccountModel = (LinkAccountModel) this.$backBehaviorObserver.invoke();
                if (linkAccountModel != null) {
                    LinkScreens.accountScreen(linkAccountModel, this.onFinish, (Composer) p2, 0);
                } else {
                    // When the model is null, nothing is composed on this pass and only the error
                    // event is sent.
                    this.onFinish.invoke(new ErrorEvent(new ErrorDetail(), ErrorOrigin.INSTANCE));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
