package app.payment2;

/** A text field's model: it takes each change of the text. */
public interface TextInputModel {
    void onTextChanged(String text);
}
