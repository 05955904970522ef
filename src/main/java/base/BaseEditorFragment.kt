package base

import app.dialog.BaseFragment
import app.dialog.VisibilityListener
import transition.TransitionProvider

/**
 * Base of the editor screens hosted by the video creation activity: a named screen with the
 * transition it runs when shown. The host calls onShown once the transition has finished and
 * onVisibilityChanged when another screen covers or uncovers this one.
 */
abstract class BaseEditorFragment(layoutId: Int) : BaseFragment(layoutId), VisibilityListener {

    /** The screen's name for analytics; null for a screen that is not reported. */
    open fun screenName(): String? = null

    /** The title shown for the screen; none by default. */
    open fun getScreenTitle(): String? = null

    /** The transition run when the screen is shown; null shows it at once. */
    open fun createTransition(): TransitionProvider? = null

    open fun onShown() {}

    override fun onVisibilityChanged(visible: Boolean) {}

    /** What the screen is tracked under: its screen name. */
    fun screenTracker(): Any? = screenName()
}
