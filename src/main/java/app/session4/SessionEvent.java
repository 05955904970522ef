/*
 * Abstract base type for session events, with no members or state.
 */
package app.session4;

public abstract class SessionEvent {

}
