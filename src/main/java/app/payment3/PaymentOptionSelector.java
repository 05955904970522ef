/*
 * Parcelable factory turning a payment selection and a CVC-error flag into a selection UI element.
 */
package app.payment3;

import android.os.Parcelable;

import selection.PaymentSelection;

import uielements.SelectionElement;

public interface PaymentOptionSelector extends Parcelable {
    SelectionElement createPaymentSelection(PaymentSelection paymentSelection, boolean hasCvcError);
}
