/*
 * Writes each destination the navigation controller reports into a composition state, so
 * composables that read it recompose on navigation. The controller and arguments are ignored.
 */
package listeners;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/** Keeps the navigation controller's current destination in a composition state. */
public final class DestinationListener implements NavController.OnDestinationChangedListener {
    private final MutableState state;

    public DestinationListener(MutableState state) {
        this.state = state;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Each change overwrites the last destination, so only the newest is kept.
        this.state.setValue(destination);
    }
}
