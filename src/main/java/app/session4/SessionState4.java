/*
 * Empty abstract base type for session states such as StoppingState.
 */
package app.session4;

public abstract class SessionState4 {
}
