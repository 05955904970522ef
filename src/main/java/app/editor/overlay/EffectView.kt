package app.editor.overlay

import app.editor.effects.ViewerRole

/**
 * An overlay editor (EffectEditor) whose viewer role is a property: applyTiming sets it.
 */
interface EffectView : EffectEditor {
    var viewerRole: ViewerRole

    override fun applyTiming(range: ViewerRole) {
        viewerRole = range
    }
}
