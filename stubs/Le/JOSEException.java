// Stand-in for the Nimbus JOSE library (not part of this build): a JOSE failure.
package Le;

public class JOSEException extends Exception {

    public JOSEException(String message) {
        super(message);
    }
}
