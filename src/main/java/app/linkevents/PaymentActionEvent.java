package app.linkevents;

/** A payment action whose value is recorded. */
public class PaymentActionEvent {
    public final Object value;

    public PaymentActionEvent(Object value) {
        this.value = value;
    }
}
