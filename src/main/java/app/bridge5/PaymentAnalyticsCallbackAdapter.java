/*
 * Wraps a one-argument function as an AnalyticsListener, so each PaymentAnalyticsEvent passed to
 * accept reaches that function. b() returns the same function, and equals and hashCode use it
 * alone. Adapters around one function therefore behave as the same key in hash-based collections.
 */
package app.bridge5;

import Tl.k_2;

import Ul.DelegateFunctionAdapter;
import Ul.l;

import listeners.AnalyticsListener;

import kotlin.Function;

import com.stripe.android.networking.PaymentAnalyticsEvent;

public final class PaymentAnalyticsCallbackAdapter implements AnalyticsListener, DelegateFunctionAdapter {
    public final k_2 function;

    public PaymentAnalyticsCallbackAdapter(k_2 function) {
        l.f(function, "function");
        this.function = function;
    }

    @Override
    public final void accept(PaymentAnalyticsEvent paymentAnalyticsEvent) {
        // Whatever the function returns is ignored.
        this.function.a(paymentAnalyticsEvent);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to an object that is both an AnalyticsListener and an DelegateFunctionAdapter whose b() equals
        // this function.
        Object candidate = other instanceof AnalyticsListener ? other : null;
        if (candidate == null || !(candidate instanceof DelegateFunctionAdapter)) {
            return false;
        }
        return l.a(b(), ((DelegateFunctionAdapter) candidate).b());
    }

    @Override
    public final Function b() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashing the function alone keeps this consistent with equals.
        return b().hashCode();
    }
}
