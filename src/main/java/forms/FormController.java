package forms;

/** Drives one form whose elements' values are combined into its state. */
public class FormController {
}
