package googlepay;

/** The outcome of a Google Pay payment, handed to the Google Pay screen to finish with. */
public interface GooglePayResult {
}
