package app.navigation

// The navigation options being built for one navigate call; a popUpToId of -1 means no id target.
class NavigationOptions {
    var singleTop: Boolean = false
    var popUpToRoute: String? = null
    var popUpToId: Int = -1
    var popUpToInclusive: Boolean = false
    var popUpToSaveState: Boolean = false
}
