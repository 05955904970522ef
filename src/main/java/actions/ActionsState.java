package actions;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/** The actions a screen offers: items is their list; form is the form they act on (null: none). */
public class ActionsState {
    public final List items;
    public final Form form;

    public ActionsState(List items) {
        this(items, null);
    }

    public ActionsState(List items, Form form) {
        this.items = items;
        this.form = form;
    }

    /** A form's entered values: nameFlow the name typed in it. */
    public static final class Form {
        public final StateFlow nameFlow;

        public Form(StateFlow nameFlow) {
            this.nameFlow = nameFlow;
        }
    }
}
