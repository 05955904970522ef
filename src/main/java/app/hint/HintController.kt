package app.hint

import android.view.View

/** Shows and hides a hint view (its alpha is animated). */
class HintController(@JvmField val hintView: View)
