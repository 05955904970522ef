package app.navigation

import androidx.navigation.NavController

// Hands on to the androidx NavController.
class NavigationController(val navController: NavController) {

    fun currentGraph(): Graph = Graph(navController.graph.startDestinationId)

    class Graph(val startId: Int)
}
