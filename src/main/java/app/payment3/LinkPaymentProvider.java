/*
 * Adds Link-specific calls to PaymentOptionsProvider: Link options from metadata and form config,
 * a source from selection state, and a wallet spec.
 */
package app.payment3;

import selection.PaymentSelectionState;

import sources.PaymentSource;

import specs.FormSpec;

import java.util.List;

public interface LinkPaymentProvider extends PaymentOptionsProvider {
    List createLinkOptions(PaymentMethodMetadata paymentMethodMetadata, CardFormConfig config);

    PaymentSource createLinkSource(boolean enabled, PaymentSelectionState state);

    FormSpec getWalletConfig();
}
