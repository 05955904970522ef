package app.payment2;

import kotlin.jvm.functions.Function1;

/**
 * The flows of a FormFieldState derived from one value, by kind: 0 the raw value of the display
 * text, 1 the content description of the display text (the text itself), 2 the error to show
 * (the field state's error while visible is true, else null), 3 whether the field state counts as
 * complete (valid, or empty when the flag FormFieldState keeps as required is set, which marks the
 * field as optional).
 */
public final class StateMapper implements Function1 {
    public final FormFieldState owner;
    public final int kind;

    public StateMapper(FormFieldState owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return owner.state.toRaw((String) value);
            case 1:
                return value;
            case 2: {
                if (!((Boolean) value).booleanValue()) {
                    return null;
                }
                return ((FieldState) owner.selectionFlow.getValue()).getError();
            }
            default: {
                FieldState state = (FieldState) value;
                return Boolean.valueOf(state.isValid() || (owner.required && state.isEmpty()));
            }
        }
    }
}
