/*
 * Supplies values from a sheet view model on demand. The kind chooses whether it returns one of
 * two states, tests for a setup intent, or selects US bank account as the payment method.
 */
package app.bridge3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.PaymentMethodType;
import model.SetupIntentModel;
import payments.SheetMetadata;
import sheet.SheetViewModel;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final SheetViewModel viewModel;

    public ValueSupplier(SheetViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.viewModel.primaryState();
            case 1: {
                SheetMetadata value = (SheetMetadata) this.viewModel.metadata.getValue();
                // Null metadata or a missing intent yields false, not an exception.
                return (value != null ? value.stripeIntent : null) instanceof SetupIntentModel;
            }
            case 2:
                this.viewModel.eventHandler.selectCode(PaymentMethodType.USBankAccount.code);
                return Unit.INSTANCE;
            default:
                return this.viewModel.secondaryState();
        }
    }
}
