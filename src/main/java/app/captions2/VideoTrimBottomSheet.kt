/*
 * Dialog sheet for trimming a single video segment that is passed in the fragment arguments,
 * bounded by a duration limit also read from them. onAttach finds the TrimCallbacks receiver,
 * preferring the parent fragment over the host context. onViewCreated loads the segment into the
 * trim view e, with TrimPlaybackListener as its controller. Every exit reports through
 * handleTrimVideoResult: setupContent and cancel send null, and apply sends a defaulted copy of
 * the range held in player, or null if player is unset.
 */
package app.captions2

import android.view.MotionEvent
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import app.core2.SegmentsKt.copyWithDefaults
import app.core2.SegmentsKt.formatSegment
import app.editor4.SelectionMode
import app.editor4.VideoPlaylist
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.databinding.VideoTrimV2BottomSheetBinding
import drafts.ActionLambda
import drafts.AnimationSettings
import editor.model.VideoRecordRange
import formatting.formatMs as format
import template.editor.TemplateEditorFragment2

class VideoTrimBottomSheet :
    BaseCaptionsDialogFragment(R.layout.video_trim_v2_bottom_sheet) {

    val binding: VideoTrimV2BottomSheetBinding by viewBinding(AnimationSettings(1, 13))
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // requireArguments throws if the sheet was created without arguments, and the cast fails
        // if the stored value is not a VideoRecordRange.
        requireArguments().getSerializable(ARG_VIDEO_SEGMENT) as VideoRecordRange
    }
    /**
     * Bundle.getLong yields 0 when the key is absent, and that 0 then becomes the trim view's
     * total duration and the label in d.
     */
    val durationLimit by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getLong(ARG_DURATION_LIMIT) }
    @JvmField
    var listener: TrimCallbacks? = null
    @JvmField
    var player: VideoRecordRange? = null
    @JvmField
    var isDirty = false
    private val timelineListener = TrimPlaybackListener(this)

    override fun setupContent() {
        (listener as TemplateEditorFragment2?)?.handleTrimVideoResult(null)
    }

    override fun isContentReady() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // If neither the parent nor the context implements TrimCallbacks, listener stays null and
        // every later result is silently dropped by the safe calls.
        listener = when {
            parent is TrimCallbacks -> parent
            this.context is TrimCallbacks -> this.context as TrimCallbacks?
            else -> {
                if (this.context == null) {
                    Log.e(VideoTrimBottomSheet::class.java.simpleName, "Fragment not attached to host", null)
                } else {
                    Log.e(
                        VideoTrimBottomSheet::class.java.simpleName,
                        "Can not get " + TrimCallbacks::class.java.simpleName + " callback",
                        null
                    )
                }
                null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Debug message that is built but not logged
        "onViewCreated limit = $durationLimit, video = ${formatSegment(viewModel)}"
        // Clearing the dim flag leaves the content behind the sheet undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding.run {
            b.layoutParams = b.layoutParams.apply { height = getScreenHeight() }
            b.touchListener = ActionLambda(this@VideoTrimBottomSheet, 8) as (MotionEvent) -> Unit
            c.title.text = getString(R.string.ve_edit_option_trim)
            c.cancelButton.setOnClickListener {
                (listener as TemplateEditorFragment2?)?.handleTrimVideoResult(null)
            }
            c.applyButton.setOnClickListener {
                (listener as TemplateEditorFragment2?)?.handleTrimVideoResult(player?.let { copyWithDefaults(it) })
            }
            e.run {
                hideHeaderCompletely = true
                controller = timelineListener
                mode = SelectionMode.TRIM_VIDEO
                // The playlist holds only this one segment; if copyWithDefaults returns null, it
                // is empty.
                val items = listOfNotNull(copyWithDefaults(viewModel))
                setVideoPlaylist(
                    VideoPlaylist(
                        items,
                        emptyList<Any>(),
                        -1L,
                    )
                )
                val duration = durationLimit
                val startPosition = viewModel.playFromMs
                // Debug message that is built but not logged
                "setTrimFrameVideoDuration = $duration, startPosition = $startPosition"
                // The limit and the segment's playFromMs are both set before invalidate, so the
                // view redraws with the two values together.
                totalTrimDuration = duration
                trimPositionMs = startPosition
                invalidate()
            }
            d.text = secondsFormatter.value.format(durationLimit)
        }
    }

    companion object : BottomSheetFactory()
}
