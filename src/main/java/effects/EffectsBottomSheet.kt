package effects

import app.sheet.BaseBottomSheetDialog

/** A bottom sheet listing effects; the listener hears each new list of effects. */
abstract class EffectsBottomSheet(layoutRes: Int) : BaseBottomSheetDialog(layoutRes) {
    var effectsListener: EffectsListener? = null
}

fun interface EffectsListener {
    fun onEffectsChanged(effects: List<Any>)
}
