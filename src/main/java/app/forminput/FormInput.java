package app.forminput;

/** The input of a form field, paired with its focus (forms.FormFieldEntry is one). */
public interface FormInput {
}
