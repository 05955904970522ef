package quiz;

/** A quiz question's state: its answer template and its arguments (the answer options). */
public class UiState {
    public final Object template;
    public final Object arguments;

    public UiState(Object template, Object arguments) {
        this.template = template;
        this.arguments = arguments;
    }
}
