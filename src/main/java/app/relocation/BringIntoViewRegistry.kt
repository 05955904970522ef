/*
 * Holds registered requester nodes and passes the child bounds to each in list order; when none
 * are registered, bringIntoView returns at once.
 */
package app.relocation

import c1.Bounds
import app.core2.runWhenEnabled

class BringIntoViewRegistry {

    val requesters = M0.d_2<BringIntoViewRequesterNode>(arrayOfNulls(16))

    suspend fun bringIntoView(childBounds: Bounds) {
        val size = requesters.c
        if (size <= 0) return
        val content = requesters.a
        for (i in 0 until size) {
            val node = content[i] as BringIntoViewRequesterNode
            node.runWhenEnabled(childBounds)
        }
    }
}
