package selection;

/**
 * What is selected in a picker: the gallery's current selection (reset to its default when a
 * plain AR effect is chosen) or a payment sheet's selected method. Callers only hold and pass it.
 */
public interface SelectionState {
}
