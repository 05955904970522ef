package fields;

/** Fills a payment field's text. */
public interface PaymentSessionHandler {
    void setText(String text);
}
