// Stand-in for the JOSE library inside the Stripe 3DS2 SDK (not part of this build): a JOSE failure.
package jose;

public class JoseFailure extends Exception {
    public JoseFailure(String message) {
        super(message);
    }

    public JoseFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
