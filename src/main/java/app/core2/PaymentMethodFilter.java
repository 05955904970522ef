/*
 * Copies payment method entries into a new ArrayList in their original order: with
 * restrictToSupported false every entry is kept, with true only those whose type is Card or
 * USBankAccount.
 */
package app.core2;

import collections.CollectionUtils;
import collections.CollectionUtils;
import factory.Factory;
import payments.PaymentMethodEntry;
import payments.PaymentMethodKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class PaymentMethodFilter implements Factory {

    public static final ArrayList filterSupportedMethods(List list, boolean restrictToSupported) {
        PaymentMethodKind[] types = {PaymentMethodKind.Card, PaymentMethodKind.USBankAccount};
        List supportedTypes = CollectionUtils.listOf(types);
        Iterable iterable = (Iterable) list;
        Collection destination = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            PaymentMethodEntry paymentMethod = (PaymentMethodEntry) element;
            // Every element is cast to PaymentMethodEntry even when nothing is filtered. Example:
            // types Card, USBankAccount and any other kind keep only the first two when
            // restricted.
            if (!restrictToSupported || CollectionUtils.contains((Iterable) supportedTypes, paymentMethod.type)) {
                destination.add(element);
            }
        }
        return (ArrayList) destination;
    }
}
