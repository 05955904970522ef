/*
 * y0 hands this node to the registry list's o and then b, and z0 hands it only to o; with no
 * registry, both do nothing.
 */
package app.relocation

import W0.ModifierNode

class BringIntoViewRequesterNode : ModifierNode() {

    override fun v0(): Boolean = false

    var registry: BringIntoViewRegistry? = null

    override fun y0() {
        val current = registry
        current?.requesters?.o(this)
        current?.requesters?.b(this)
        registry = current
    }

    override fun z0() {
        registry?.requesters?.o(this)
    }
}
