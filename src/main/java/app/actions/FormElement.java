package app.actions;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A form section element: its controller (whose field controller gives the section's label, an
 * app.payment2.TextResource or null) and its error text (a String or null), both as state flows.
 */
public class FormElement {
    public final Controller controller;
    public final StateFlow errorText;

    public FormElement(Controller controller, StateFlow errorText) {
        this.controller = controller;
        this.errorText = errorText;
    }

    /** A section's controller: the controller of its fields. */
    public static class Controller {
        public final FieldController fieldController;

        public Controller(FieldController fieldController) {
            this.fieldController = fieldController;
        }
    }

    /** The controller of a section's fields: the section's label. */
    public interface FieldController {
        StateFlow getLabel();
    }
}
