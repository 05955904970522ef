package app.payment2;

/** The identifier of a form field, by which fields are hidden or looked up (FormFieldKeys is one). */
public interface AnimationStartListener {
}
