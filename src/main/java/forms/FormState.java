package forms;

/** The state of a sheet form, as its handler and the form-changed event carry it. */
public class FormState {
}
