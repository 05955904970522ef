package states;

/**
 * A state the V2 editor reports on its event flow while it waits; the editor only logs it
 * (WaitingStateLogger).
 */
public interface WaitingState {
}
