package barcodes;

/** A payment option read from a barcode: its version, token, label and hint. */
public class PaymentOption {
    public final int version;
    public final String token;
    public final String label;
    public final String hint;

    public PaymentOption(int version, String token, String label, String hint) {
        this.version = version;
        this.token = token;
        this.label = label;
        this.hint = hint;
    }
}
