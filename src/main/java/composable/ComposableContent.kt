package composable

/**
 * A composable lambda under its group key (see composables.ComposableContent).
 */
class ComposableContent(key: Int, block: Any, tracked: Boolean) :
    composables.ComposableContent(key, block, tracked)
