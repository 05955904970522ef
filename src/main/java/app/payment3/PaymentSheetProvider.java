/*
 * Adds payment sheet calls to PaymentOptionsProvider, each driven by metadata plus a
 * SheetConfiguration. They build a payment source from selection state, a wallet form spec, and a
 * mutable ArrayList of payment options using a HeartbeatStore.
 */
package app.payment3;

import config.SheetConfiguration;

import app.heartbeat.HeartbeatStore;

import selection.PaymentSelectionState;

import sources.PaymentSource;

import specs.FormSpec;

import java.util.ArrayList;

public interface PaymentSheetProvider extends PaymentOptionsProvider {
    PaymentSource createSheetPaymentSource(PaymentMethodMetadata metadata, SheetConfiguration configuration, PaymentSelectionState state);

    FormSpec createWalletSpec(PaymentMethodMetadata metadata, SheetConfiguration configuration);

    ArrayList createPaymentOptions(PaymentMethodMetadata metadata, SheetConfiguration configuration, HeartbeatStore store);
}
