/*
 * Checked exception for a failed evaluation, made either from a message or by wrapping the cause.
 */
package logic;

/** Evaluating a logic expression failed. */
public class LogicEvaluationException extends Exception {
    public LogicEvaluationException(String message) {
        super(message);
    }

    public LogicEvaluationException(Throwable cause) {
        super(cause);
    }
}
