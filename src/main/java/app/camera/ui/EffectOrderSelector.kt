package app.camera.ui

import com.fenriro.sdk.core.effects.CheckableArEffect

/** Sort key of a camera list item, picked by kind. Kind 2: an effect's catalogue id. */
class EffectOrderSelector(@JvmField val kind: Int) : (Any?) -> Comparable<*>? {

    override fun invoke(item: Any?): Comparable<*>? {
        return when (kind) {
            2 -> (item as CheckableArEffect).arEffect.id
            else -> null
        }
    }
}
