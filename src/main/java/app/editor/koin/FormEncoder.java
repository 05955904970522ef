package app.editor.koin;

/** Encodes the values of the card form for the request that creates the payment method. */
public interface FormEncoder {
}
