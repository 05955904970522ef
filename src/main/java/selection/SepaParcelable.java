package selection;

import app.media3.ParcelableValue;
import payments.PaymentMethodType;

/** A payment option whose method details carry their type (a SEPA debit gets the mandate text). */
public abstract class SepaParcelable extends ParcelableValue {
    /** The picked method's details. */
    public static final class Details {
        public final PaymentMethodType type;

        public Details(PaymentMethodType type) {
            this.type = type;
        }
    }

    public final Details details;

    protected SepaParcelable(Details details) {
        this.details = details;
    }
}
