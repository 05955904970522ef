// Stand-in for the payment SDK's coded exception (Stripe), not the real SDK: a failure that carries its own error code.
package exceptions;

public class StripeCodedException extends Exception {
    private final String code;

    public StripeCodedException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
