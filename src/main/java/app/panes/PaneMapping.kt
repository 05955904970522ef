package app.panes

import androidx.navigation.NavDestination
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

/** The pane a navigation destination shows: each pane's route is its name in lower case. */
object PaneMapping {

    @JvmStatic
    fun paneOf(destination: NavDestination): Pane? {
        val route = destination.route ?: return null
        return Pane.values().firstOrNull { it.name.equals(route, ignoreCase = true) }
    }
}
