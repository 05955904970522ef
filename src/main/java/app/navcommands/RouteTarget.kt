package app.navcommands

// Pops up to the named route.
class RouteTarget(val route: String) : PopUpTarget()
