package app.text;

/** A token of text with its value. */
public interface TextToken {
    Object getValue();
}
