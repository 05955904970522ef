package paymentform;

import androidx.lifecycle.c0_2;

import app.integration.AnalyticsTracker;

/**
 * Watches the payment method picked in the form: each pick is tracked, and a completed form's
 * method code is saved once (savedState keeps the last saved code).
 */
public final class PaymentFormHandler {
    /** Where the code of a completed form is kept. */
    public interface CodeRepository {
        void save(String code);
    }

    /** Tells the state (FormConstants) of the form for a payment method code. */
    public interface FormStatus {
        String of(String code);
    }

    public final AnalyticsTracker tracker;
    public final c0_2 savedState;
    public final CodeRepository repository;
    private final FormStatus status;

    public PaymentFormHandler(AnalyticsTracker tracker, c0_2 savedState, CodeRepository repository, FormStatus status) {
        this.tracker = tracker;
        this.savedState = savedState;
        this.repository = repository;
        this.status = status;
    }

    public final String statusOf(String code) {
        return this.status.of(code);
    }
}
