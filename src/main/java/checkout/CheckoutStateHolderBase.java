package checkout;

import playback.PaymentSetupEvent;

/** Holds a checkout's state; owner is the holder whose setup event is reported. */
public class CheckoutStateHolderBase {
    public CheckoutStateHolderBase owner = this;
    public PaymentSetupEvent setupEvent;
}
