package app.paymentevents;

/** Starts payments; takes the Link configuration to use for the next one (null for none). */
public interface PaymentLauncher {
    void updateLinkConfiguration(Object linkConfiguration);
}
