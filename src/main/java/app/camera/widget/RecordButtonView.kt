package app.camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The camera screen's round record button: a frame holding the record icon and, above it, the
 * progress view shown while recording. The camera screen builds it and adds both children.
 */
class RecordButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The view drawn over the icon while a recording runs. */
    var progressView: View? = null
}
