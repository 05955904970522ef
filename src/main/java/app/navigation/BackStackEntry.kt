package app.navigation

/** An entry of a navigator's back stack: the navigation library's NavBackStackEntry. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
