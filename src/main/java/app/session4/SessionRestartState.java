/*
 * Abstract base type with no members; RestartRejected extends it.
 */
package app.session4;

public abstract class SessionRestartState {
}
