package app.screen;

import app.paymentevents.PaymentEvent;

/** The payment screen: shows errors and sends payment events to its result channel. */
public interface ScreenHandler {
    ResultChannel getResultChannel();

    void showError(Throwable error);

    /** Takes the screen's payment events. */
    interface ResultChannel {
        void emit(PaymentEvent event);
    }
}
