// Stand-in for an internal class of the UXCam SDK (not in this tree): a failure of a backend call
// that trying again cannot mend, so retries stop at once.
package app.session4;

public class NonRetryableException extends Exception {
    public NonRetryableException(String message) {
        super(message);
    }
}
