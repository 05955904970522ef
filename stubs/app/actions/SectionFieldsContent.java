// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.payment2.FormFieldKeys;

/** The fields of a form section (the section's content block, kind 0); the stand-in draws nothing. */
public final class SectionFieldsContent implements Function3 {
    public final FormElement element;
    public final boolean enabled;
    public final FormFieldKeys fieldKeys;
    public final int kind;

    public SectionFieldsContent(FormElement element, boolean enabled, FormFieldKeys fieldKeys, int kind) {
        this.element = element;
        this.enabled = enabled;
        this.fieldKeys = fieldKeys;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
