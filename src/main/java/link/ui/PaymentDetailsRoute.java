/*
 * Renders one of two bodies, chosen by variant. Variant 0 is a navigation destination: it reads
 * the "payment_details" string from the back stack entry's arguments and shows the payment details
 * screen, or sends an ErrorEvent through the handler when the bundle or the key is missing. Any
 * other variant is an AnimatedContent body that passes the Boolean target state and derived flags
 * to the handler. The handler is typed loosely, and each branch casts it to the type it expects.
 */
package link.ui;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;

import app.effect.internal.LinkScreens;

import functions.Callback;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import composables.ComposableContent;

import kotlin.Function;
import kotlin.Unit;

import model.ErrorDetail;
import model.ErrorEvent;
import model.ErrorOrigin;

import androidx.navigation.NavBackStackEntry;

public final class PaymentDetailsRoute implements Function4 {
    public final int variant;
    /**
     * Must be a Callback for variant 0 and a ComposableContent for any other variant; a mismatch
     * fails with ClassCastException at the cast.
     */
    public final Function handler;

    public PaymentDetailsRoute(Function function, int i) {
        this.variant = i;
        this.handler = function;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                AnimatedContentScope navScope = (AnimatedContentScope) p0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p1;
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                BaseBundle bundle = backStackEntry.getArguments();
                // A missing bundle and a missing key both end in the error path below.
                String string = bundle != null ? bundle.getString("payment_details") : null;
                if (string != null) {
                    LinkScreens.paymentDetailsScreen(string, (Composer) p2, 0);
                } else {
                    ((Callback) this.handler).invoke(new ErrorEvent(new ErrorDetail("No payment details associated with this link account found"), ErrorOrigin.INSTANCE));
                }
                break;
            default:
                AnimatedContentScope navScope2 = (AnimatedContentScope) p0;
                Boolean bool = (Boolean) p1;
                bool.booleanValue();
                Composer composer = (Composer) p2;
                // The handler's flags are (p3 >> 3) & 14: for example, p3 = 48 gives 48 >> 3 = 6,
                // and 6 & 14 = 6.
                int intValue3 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(navScope2, "$this$AnimatedContent");
                ((ComposableContent) this.handler).invoke(bool, composer, (intValue3 >> 3) & 14);
                break;
        }
        return Unit.INSTANCE;
    }
}
