package app.ui.compose;

import flow.EffectsViewState;

/** The view model of the embedded manage screen: its view state as a state flow. */
public interface AnimationSettings {
    EffectsViewState viewState();
}
