package app.session3;

import java.util.List;

import app.bridge3.PaymentSheetConfig;
import app.payment3.PaymentMethodMetadata;
import customers.CustomerState;
import selection.SelectionState;

/**
 * What the embedded payment element needs to show its wallets and rows: an identifier, the
 * payment method metadata (also read as source, for its wallet types), the selection, the sheet
 * configuration, the customer and the enabled wallets.
 */
public final class EmbeddedContext {
    public final String identifier;
    public final PaymentMethodMetadata paymentMethodMetadata;
    public final PaymentMethodMetadata source;
    public final SelectionState selection;
    public final PaymentSheetConfig config;
    public final CustomerState customer;
    public final List enabledWallets;

    public EmbeddedContext(String identifier, PaymentMethodMetadata paymentMethodMetadata, SelectionState selection,
                           PaymentSheetConfig config, CustomerState customer, List enabledWallets) {
        this.identifier = identifier;
        this.paymentMethodMetadata = paymentMethodMetadata;
        this.source = paymentMethodMetadata;
        this.selection = selection;
        this.config = config;
        this.customer = customer;
        this.enabledWallets = enabledWallets;
    }
}
