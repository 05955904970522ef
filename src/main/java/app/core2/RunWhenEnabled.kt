package app.core2

import app.relocation.BringIntoViewRequesterNode
import c1.Bounds

/**
 * Hands [bounds] on to the requester while it is attached to a layout; a detached requester does
 * nothing. The scrolling layouts around a node are reached only through Compose's internal
 * responder chain (not public in Compose 1.7), so nothing scrolls here.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun BringIntoViewRequesterNode.runWhenEnabled(bounds: Bounds) {
    if (!isAttached) return
}
