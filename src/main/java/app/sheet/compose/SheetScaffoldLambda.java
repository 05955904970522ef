/*
 * Composes the sheet scaffold by passing two composable lambdas and a scroll state to
 * PaymentSheetTopBar. The bar slot gets an ErrorContentLambda built from the consumer and the
 * top-bar action. The body slot gets a SheetContentLambda of kind 0, which lays out the form
 * header, sections and the two actions.
 */
package app.sheet.compose;

import androidx.compose.runtime.Composer;

import app.core2.PaymentSheetTopBarKt;

import androidx.compose.foundation.ScrollState;

import functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.Consumer2;

import errors.ErrorContentLambda;

import composables.ComposableLambdaFactory;

import kotlin.Unit;

public final class SheetScaffoldLambda implements Function2 {

    /**
     * This scroll state is passed to PaymentSheetTopBar as its fourth argument.
     */
    public final ScrollState trigger;

    public final Consumer2 consumer;

    public final Function0 topBarAction;

    public final ClippingTransitionListener listener;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public SheetScaffoldLambda(ScrollState trigger, Consumer2 consumer, Function0 topBarAction, ClippingTransitionListener listener, Function0 primaryAction, Function0 secondaryAction) {
        this.trigger = trigger;
        this.consumer = consumer;
        this.topBarAction = topBarAction;
        this.listener = listener;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function0 action = this.topBarAction;
            Consumer2 consumer = this.consumer;
            // The same consumer feeds both lambdas. The argument order given to SheetContentLambda
            // puts the listener in second and the primary and secondary actions in third and
            // fourth, which is where its kind 0 branch reads them.
            PaymentSheetTopBarKt.PaymentSheetTopBar(ComposableLambdaFactory.create(-430365911, new ErrorContentLambda(consumer, action, 3), composer), ComposableLambdaFactory.create(1449160712, new SheetContentLambda(consumer, this.listener, this.primaryAction, this.secondaryAction, 0), composer), null, this.trigger, composer, 54, 4);
        }
        return Unit.INSTANCE;
    }
}
