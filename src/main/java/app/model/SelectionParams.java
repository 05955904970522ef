package app.model;

/** The payment method a customer selected, as submitted. */
public interface SelectionParams {
}
