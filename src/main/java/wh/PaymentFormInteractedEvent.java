package wh;

import app.events.AudioTrackEvent;

/** The customer interacted with the payment form of a payment method (by its code). */
public final class PaymentFormInteractedEvent implements AudioTrackEvent {
    public final String code;

    public PaymentFormInteractedEvent(String code) {
        this.code = code;
    }
}
