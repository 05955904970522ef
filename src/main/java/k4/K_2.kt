package k4

import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

/**
 * A navigator of plain destinations (androidx.navigation.Navigator) under its renamed name;
 * navigatorState gives its state (the back stack) to code outside the navigator, once attached.
 */
abstract class K_2 : Navigator<NavDestination>() {
    val navigatorState: NavigatorState
        get() = state
}
