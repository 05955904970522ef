/*
 * The published state of a canceled payment, keeping its reason.
 */
package payment;

public final class CanceledState implements PaymentState {
    public final Object reason;

    public CanceledState(Object reason) {
        this.reason = reason;
    }
}
