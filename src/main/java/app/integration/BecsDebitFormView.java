package app.integration;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The BECS direct-debit form: name, email, BSB and account number inputs in one widget. Its
 * listener reads the inputs on every change and reports the form through the component context.
 */
public class BecsDebitFormView extends FrameLayout {
    public final BecsDebitWidget becsDebitWidget;
    public final ComponentContext componentContext;

    public BecsDebitFormView(Context context, Object innerContext) {
        super(context);
        this.componentContext = new ComponentContext(innerContext);
        this.becsDebitWidget = new BecsDebitWidget(context);
        addView(becsDebitWidget);
    }

    /** The plug-in context the view reports its events to. */
    public static final class ComponentContext {
        public final Object innerContext;

        public ComponentContext(Object innerContext) {
            this.innerContext = innerContext;
        }
    }

    /** The four inputs, stacked. */
    public static final class BecsDebitWidget extends LinearLayout {
        private final Inputs inputs;

        public BecsDebitWidget(Context context) {
            super(context);
            setOrientation(VERTICAL);
            inputs = new Inputs(context);
            addView(inputs.nameInput);
            addView(inputs.emailInput);
            addView(inputs.bsbInput);
            addView(inputs.accountNumberInput);
        }

        public Inputs inputs() {
            return inputs;
        }
    }

    public static final class Inputs {
        public final FormInput nameInput;
        public final FormInput emailInput;
        public final FormInput bsbInput;
        public final FormInput accountNumberInput;

        Inputs(Context context) {
            nameInput = new FormInput(context);
            emailInput = new FormInput(context);
            bsbInput = new FormInput(context);
            accountNumberInput = new FormInput(context);
        }
    }

    /** One text input; value() and bsbValue() give null while it is blank. */
    public static final class FormInput extends EditText {
        public FormInput(Context context) {
            super(context);
        }

        public String textValue() {
            return getText().toString();
        }

        public String value() {
            String text = textValue().trim();
            return text.isEmpty() ? null : text;
        }

        public String bsbValue() {
            String digits = textValue().replaceAll("[^0-9]", "");
            return digits.isEmpty() ? null : digits;
        }

        public void setShowError(boolean showError) {
            setError(showError ? "" : null);
        }
    }
}
