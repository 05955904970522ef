package app.effects;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for the view model behind an effects bottom sheet: its scope runs the sheet's store
 * step when the sheet closes.
 */
public final class EffectsBottomSheet extends ViewModel {
}
