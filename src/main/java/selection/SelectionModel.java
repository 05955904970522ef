package selection;

/** The payment form's current selection; the form only holds it and hands it to its body. */
public interface SelectionModel {
}
