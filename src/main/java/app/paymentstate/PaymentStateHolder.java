package app.paymentstate;

/** Holds a payment's state; jobHolder keeps the job that runs it, cancelled when the payment fails. */
public final class PaymentStateHolder {
    public final JobHolder jobHolder = new JobHolder();

    /** The running job (a kotlinx Job), or null. */
    public static final class JobHolder {
        public Object job;
    }
}
