package textfield;

import fields.PaymentSessionHandler;

/** A text field's view model: its state holds the handler that fills the field's text. */
public final class TextFieldViewModel {
    /** The field's state. */
    public static final class State {
        public final PaymentSessionHandler handler;

        public State(PaymentSessionHandler handler) {
            this.handler = handler;
        }
    }

    public final State state;

    public TextFieldViewModel(State state) {
        this.state = state;
    }
}
