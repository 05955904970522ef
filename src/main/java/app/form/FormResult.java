package app.form;

/** The result a form hands its callback: the state it was submitted with. */
public final class FormResult {
    public final FormState state;

    public FormResult(FormState state) {
        this.state = state;
    }
}
