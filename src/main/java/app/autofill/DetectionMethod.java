/*
 * The two detection methods whose value AppEvent's constructor checks for null.
 */
package app.autofill;

public enum DetectionMethod {
    MANUAL,
    INFERENCE
}
