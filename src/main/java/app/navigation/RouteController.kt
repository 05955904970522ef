package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** The bank-connection sheet's navigation between panes; hands on to the androidx NavController. */
class RouteController(val navController: NavController) {

    /** The pane shown now, null before the graph is set. */
    fun currentDestination(): NavDestination? = navController.currentDestination

    /** Goes back one pane; false when nothing could be popped. */
    fun popBackStack(): Boolean = navController.popBackStack()
}
