package failures;

/** A failure handed to an errors.ErrorCallback (answered to the caller as "Failed" with its message). */
public class Failure extends Exception {
}
