/*
 * Keeps a visibility flag in step with navigation: on each destination change it stores whether
 * the controller has a previous entry.
 */
package app.legal;

import androidx.compose.runtime.MutableState;

import app.bridge4.NavController;
import app.bridge4.NavDestination;

import app.bottomsheet.BottomSheetNavigator;

import app.common.kotlin.Intrinsics;

public final class DestinationChangeListener {
    public final MutableState visible;

    public DestinationChangeListener(MutableState z_2) {
        this.visible = z_2;
    }

    public final void onDestinationChanged(NavController navController, NavDestination destination) {
        Boolean hasPrevious;
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Destinations whose navigator name equals BottomSheetNavigator's simple class name are
        // ignored, so showing a sheet leaves the flag at its last value.
        if (Intrinsics.areEqual(destination.navigatorName, BottomSheetNavigator.class.getSimpleName())) {
            return;
        }
        if (navController.getPreviousEntry() != null) {
            hasPrevious = Boolean.valueOf(true);
        } else {
            hasPrevious = Boolean.valueOf(false);
        }
        this.visible.setValue(hasPrevious);
    }
}
