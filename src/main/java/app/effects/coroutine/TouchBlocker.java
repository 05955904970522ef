package app.effects.coroutine;

import androidx.lifecycle.ViewModel;

/**
 * The view-model base of the timeline editors: its scope runs their coroutines and is cancelled
 * when the view model is cleared.
 */
public abstract class TouchBlocker extends ViewModel {
}
