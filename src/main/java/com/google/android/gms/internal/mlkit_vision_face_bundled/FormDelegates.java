package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.payment3.PaymentMethodMetadata;
import form.FormDelegate;

/** Builds the delegate of one payment-method form (app.core2.FormStateFactory, app.captions.LambdaDispatcher kind 25). */
public final class FormDelegates {
    private FormDelegates() {
    }

    public static FormDelegate a(Object owner, PaymentMethodMetadata metadata, String paymentMethodCode, Object context) {
        return new FormDelegate(owner, metadata, paymentMethodCode, context);
    }
}
