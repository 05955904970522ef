/*
 * Returns the LocalState held by the StateLocals.current composition local and reads it inside its
 * own replace group.
 */
package app.account.ui;

import state.LocalState;
import state.StateLocals;

public abstract class LocalAccessors {

	/**
	 * Reads the current {@link LocalState} from the composition.
	 */
	public static LocalState currentLocal(
		androidx.compose.runtime.Composer $composer
	) {
		// The fixed key gives this read its own group in the composition.
		$composer.startReplaceGroup(-443512897);
		final LocalState state = (LocalState) $composer.consume(StateLocals.current);
		$composer.endReplaceGroup();
		return state;
	}

}
