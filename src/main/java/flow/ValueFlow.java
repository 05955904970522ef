package flow;

/** A flow of a form value with its current value: the state flow (EffectsViewState) under the name the form code uses. */
public interface ValueFlow extends EffectsViewState {
}
