/*
 * Wraps a thrown cause as a SheetError. The constructor derives a stripe error from the cause
 * once; code() comes from that error, message() comes from the c field of its details when they
 * exist, and equality and the hash depend only on the cause.
 */
package app.coroutine3;

import K.LogUtils;

public final class StripeFailure extends SheetError {
    
    public final Throwable cause;
    public final Af.j_2 stripeError;
    public final String stripeCode;

    public StripeFailure(Throwable cause) {
        super();
        Ul.l.f(cause, "cause");
        this.cause = cause;
        
        this.stripeError = Va.f_2.b(this.cause);
        yf.f_2 details = this.stripeError.a;
        // When the details are null, stripeCode stays null, so message() also returns null.
        this.stripeCode = details != null ? details.c : null;
    }

    @Override
    public final String code() {
        return this.stripeError.a();
    }

    @Override
    public final String message() {
        return this.stripeCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StripeFailure)) {
            return false;
        }
        StripeFailure stripeFailure = (StripeFailure) obj;
        return Ul.l.a(this.cause, stripeFailure.cause);
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return LogUtils.concatWithObject("Stripe(cause=", ")", cause);
    }
}
