package form;

import app.payment3.PaymentMethodMetadata;

/**
 * The inputs one payment-method form is built from: the form's owner (sheet view model or form arguments), the
 * payment metadata, the selected payment-method code and the field context. Made by
 * com.google.android.gms.internal.mlkit_vision_face_bundled.FormDelegates.a (app.core2.FormStateFactory,
 * app.captions.LambdaDispatcher kind 25).
 */
public final class FormDelegate {
    public final Object owner;
    public final PaymentMethodMetadata metadata;
    public final String paymentMethodCode;
    public final Object context;

    public FormDelegate(Object owner, PaymentMethodMetadata metadata, String paymentMethodCode, Object context) {
        this.owner = owner;
        this.metadata = metadata;
        this.paymentMethodCode = paymentMethodCode;
        this.context = context;
    }
}
