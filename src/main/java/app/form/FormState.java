package app.form;

import app.bridge3.TextValue;

/** A form's entered state: the leading field, the parts in between, the trailing field and whether it is valid. */
public final class FormState {
    public final String leadingField;
    public final TextValue textValue;
    public final String trailingField;
    public final Boolean valid;

    public FormState(String leadingField, TextValue textValue, String trailingField, Boolean valid) {
        this.leadingField = leadingField;
        this.textValue = textValue;
        this.trailingField = trailingField;
        this.valid = valid;
    }
}
