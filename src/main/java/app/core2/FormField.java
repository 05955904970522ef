package app.core2;

import app.payment3.PaymentMethodMetadata;
import app.session3.SessionStore;
import connect.Connector;

/** Makes the form store of a payment method for a connector. */
public final class FormField {
    private FormField() {
    }

    public static SessionStore create(Connector connector, PaymentMethodMetadata metadata) {
        return new SessionStore(connector, metadata);
    }
}
