/*
 * Builds a trimming panel by inflating a layout into itself and binding three required children: a
 * sound wave view, a text view and a MediaTrimmerView. Construction throws a NullPointerException
 * naming the first child that cannot be resolved, so the layout must define all three IDs. Once
 * bound, the trimmer's range changes go to a MultiTargetHandler that holds this container.
 * selectedRange reads the trimmer's handle positions back as percentages.
 */
package com.fenriro.sdk.veui.ui.widget.music

import B5.ButtonsBinding
import template.editor.EffectsBottomSheet as MultiTargetHandler
import app.music.ui.MusicTrimListener
import android.content.Context
import android.util.AttributeSet
import android.util.Range
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2

class MediaTrimmerContainerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var viewModel: MusicTrimListener? = null

    var trimmingEnabled: Boolean = false

    val binding: ButtonsBinding

    /**
     * Converts handle pixels to percent of the track width: handles at 100 and 300 px on a 400 px
     * track give 25..75.
     */
    val selectedRange: Range<Float>
        get() = with(binding.trimmerView as MediaTrimmerView) {
            Range(
                leftHandlePosition / trackWidth * 100,
                rightHandlePosition / trackWidth * 100
            )
        }

    init {
        // With attachToRoot true, the layout's views become children of this FrameLayout, and each
        // lookup below is given this view.
        LayoutInflater
            .from(context)
            .inflate(R.layout.widget_media_trimmer_container_layout, this, true)

        val soundWaveView = R5_2.c(R.id.trimTrackView, this) as SoundWaveView?
        val textView = soundWaveView?.let { R5_2.c(R.id.testUiTimerView, this) as TextView? }
        val trimmerView = textView?.let { R5_2.c(R.id.mediaTrimmerView, this) as MediaTrimmerView? }

        if (soundWaveView == null || textView == null || trimmerView == null) {
            // Report the first view that could not be found
            val missingId = when {
                soundWaveView == null -> R.id.trimTrackView
                textView == null -> R.id.testUiTimerView
                else -> R.id.mediaTrimmerView
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        binding = ButtonsBinding(
            this,
            soundWaveView,
            textView,
            trimmerView,
            14
        )

        trimmerView.rangeListener = MultiTargetHandler(this, 16)
    }
}
