/*
 * Receives the events of a payment flow through one method for each kind: setup, error, result,
 * payment method, and a list of items.
 */
package playback;

import java.util.List;

import captions.PaymentResultEvent;

/** Listener of a payment flow's events. */
public interface PaymentResultListener {
    void onSetupEvent(PaymentSetupEvent event);

    void onErrorEvent(PaymentErrorEvent event);

    void onResultEvent(PaymentResultEvent event);

    void onMethodEvent(PaymentMethodEvent event);

    void onItems(List<?> items);
}
