package app.payment2;

import kotlin.jvm.functions.Function1;

/** Receives the result of a payment (invoke is called with it once the payment ends). */
public interface PaymentCallback extends Function1<Object, Object> {
}
