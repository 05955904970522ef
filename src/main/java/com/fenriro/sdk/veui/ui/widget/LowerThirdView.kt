/*
 * Inflates the lower third layout and binds its divider and two caption text views into a
 * CaptionBinding. Each caption gets a LowerThirdTapHandler built with this view and an index: 0
 * for the unsafe caption and 1 for the safe one.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.views.CaptionBinding
import app.captions2.FragmentHolder
import app.editor.overlay.LowerThirdTapHandler
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import kotlin.LazyThreadSafetyMode

/**
 * A custom ConstraintLayout that provides lower third tap-handling functionality.
 */
internal class LowerThirdView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
        context,
        attrs,
        0
) {

    var presenter: FragmentHolder? = null

    val binding: CaptionBinding
    private val lazyValue = lazy(LazyThreadSafetyMode.NONE) {
        context.concatParameters(
                R.attr.baVideoEditorCaptionFontEmptyConcat,
                R.attr.baVideoEditorCaptionFontConcat
        )
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_lower_third, this)

        fun missingViewError(id: Int) =
                NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // The divider is kept as a plain View without a cast, and only its presence is checked.
        val divider = R5_2.c(R.id.divider, this)
                ?: throw missingViewError(R.id.divider)
        val unsafeCaptionView = R5_2.c(R.id.unsafeCaptionView, this) as TextView?
                ?: throw missingViewError(R.id.unsafeCaptionView)
        val safeCaptionView = R5_2.c(R.id.safeCaptionView, this) as TextView?
                ?: throw missingViewError(R.id.safeCaptionView)

        binding = CaptionBinding(this, divider, unsafeCaptionView, safeCaptionView)

        // The second argument is the only difference between the two handlers, so it is what tells
        // a tap on one caption apart from a tap on the other.
        F_2.g(LowerThirdTapHandler(this, 0), unsafeCaptionView)
        F_2.g(LowerThirdTapHandler(this, 1), safeCaptionView)
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
