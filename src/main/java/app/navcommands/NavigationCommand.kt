package app.navcommands

// A navigation request: singleTop and the optional entry to pop up to first.
class NavigationCommand(
    val route: String,
    val singleTop: Boolean = false,
    val popUpTo: PopUpTarget? = null
)

// Where a navigation pops up to before it navigates.
sealed class PopUpTarget {
    open fun isInclusive(): Boolean = false
}

// Pops up to the route currently shown.
object CurrentRouteTarget : PopUpTarget()

// Pops up to the start destination of the graph.
object StartTarget : PopUpTarget()
