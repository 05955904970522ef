package polling;

/** Holds a polled payment and handles its failure. */
public interface PaymentStateHolder {
    void handleFailure();
}
