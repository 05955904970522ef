package states;

/**
 * A state the V2 editor reports on its export progress flow (the export states, see
 * app.export.ClippingTransitionListener); the editor only logs it (WaitingStateLogger).
 */
public interface WaitingState {
}
