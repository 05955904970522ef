package layout

import pointer.PointerScope

/** Helpers over the layout node a pointer input runs on. */
object NodeUtils {
    /** The node the pointer input is attached to; its viewConfiguration holds the touch settings. */
    @JvmStatic
    fun requireLayoutNode(scope: PointerScope): PointerScope = scope
}
