/*
 * Supplies the payment methods for a session: the list of supported methods, the payment intent
 * form spec, an availability check and a payment source. Each call works from the session, the
 * metadata and a list of payment methods.
 */
package app.payment3;

import sources.PaymentSource;

import specs.FormSpec;

import java.util.List;

public interface PaymentOptionsProvider {
    List createSupportedPaymentMethods(Session session, PaymentMethodMetadata paymentMethodMetadata, List paymentMethodsFromKey, CardFormConfig config);

    FormSpec getPaymentIntentMethod(PaymentMethodMetadata paymentMethodMetadata, Session session, List paymentMethods);

    boolean isAvailable(Session session, List paymentMethods);

    PaymentSource createPaymentSource(Session session, PaymentMethodMetadata paymentMethodMetadata, List paymentMethods, boolean autoFill);
}
