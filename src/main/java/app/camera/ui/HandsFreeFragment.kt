/*
 * Shows a hands-free recording sheet that shares the parent fragment's CameraViewModel.
 * onViewCreated fills a picker with the view model's timer entries, sets the timeline's range from
 * the minimum and maximum recording durations, and places a position label at the duration already
 * recorded. Recording progress then moves a timer label along the timeline through
 * positionTimerLabel. Both labels are centred over their time and clamped inside the timeline's
 * hit rectangle; while views are not laid out, a TimelineLayoutListener is attached instead.
 * Pausing the sheet asks the view model to update its controls.
 */
package app.camera.ui

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.media2.TimeFormat
import app.camera3.TimerEntry
import app.sheet.BaseBottomSheetDialog
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import databinding.FragmentHandsFreeBinding
import formatting.formatMs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import timeline.HandsFreeTimelineController

class HandsFreeFragment : BaseBottomSheetDialog(2131558497) {

    private val binding by x5.b(this, FragmentHandsFreeBinding::bind)

    private val handsFreeTimelineDurationFormatter: TimeFormat by inject(named("handsFreeTimelineDurationFormatter"))

    private val handsFreeTimerDurationFormatter: TimeFormat by inject(named("handsFreeTimerDurationFormatter"))

    /**
     * Owned by the parent fragment, so settings changed here reach the camera screen;
     * requireParentFragment throws if the sheet is not a child fragment.
     */
    val viewModel: CameraViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun onPause() {
        super.onPause()
        viewModel.updateControls()
    }

    override fun onStart() {
        super.onStart()
        // Places the label at the timeline's cursor time each time the sheet starts.
        positionTimerLabel(binding.timeline.cursorTime)
    }

    /**
     * Does nothing while the container is hidden, which is the case for any trigger other than
     * TRIGGER_HANDS_FREE.
     */
    fun positionTimerLabel(time: Long) {
        with(binding) {
            if (container.isVisible) {
                timerLabel.text = handsFreeTimelineDurationFormatter.formatMs(time)
                when {
                    // The label's width is only reliable once it is laid out with no layout
                    // pending; until then nothing is placed and a TimelineLayoutListener carrying
                    // this time is attached to the label.
                    timerLabel.isLaidOut && !timerLabel.isLayoutRequested -> {
                        val rect = hitRect
                        timeline.getHitRect(rect)
                        if (!rect.isEmpty) {
                            // Centres the label over the time and keeps it inside the timeline:
                            // with hit rect 40..1040, label width 100 and timeToX 500, pos is 40 -
                            // 50 + 500 = 490 within 40..940, while timeToX 10 gives 0, clamped to
                            // 40.
                            val anchor = timerLabel.width / 2f
                            val pos = rect.left - anchor + timeline.timeToX(time - timeline.minTime)
                            val labelX = pos.coerceIn(
                                rect.left.toFloat(),
                                rect.right - 2f * anchor
                            )
                            timerLabel.x = labelX

                            positionLabel.apply {
                                // Inside apply, x and width are positionLabel's own, so alpha is
                                // the gap from its right edge to the timer label's left edge in
                                // positionLabel widths: labelX 490, x 300 and width 100 give 0.9,
                                // touching gives 0 and overlap goes negative.
                                alpha = if (timerLabel.isVisible) {
                                    (labelX - x - width) / width
                                } else {
                                    1f
                                }
                            }

                            durationLabel.apply {
                                // Mirrors the above for the gap between the timer label's right
                                // edge and durationLabel's left edge, in durationLabel widths.
                                alpha = if (timerLabel.isVisible) {
                                    (x - labelX - timerLabel.width) / width
                                } else {
                                    1f
                                }
                            }
                        }
                    }
                    else -> {
                        val listener = TimelineLayoutListener(this, this@HandsFreeFragment, time, 1)
                        timerLabel.addOnLayoutChangeListener(listener)
                    }
                }
            }
        }
    }

    /**
     * Reused buffer that every getHitRect call in both positioning paths overwrites.
     */
    val hitRect = Rect()

    private val handler = Handler()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            picker.run {
                // One inflated TextView per timer entry, tagged with its entry so the selection
                // listener can read it back.
                val views = viewModel.timerSettings.entries.map { entry ->
                    (LayoutInflater.from(requireContext())
                        .inflate(2131558563, picker, false) as TextView)
                        .apply {
                            tag = entry
                            text = handsFreeTimerDurationFormatter.formatMs(entry.durationMs)
                        }
                }
                views.forEach { addView(it) }

                clipToOutline = true
                selectionListener = { item, _ ->
                    (item as? TextView)?.tag?.let { value ->
                        val entry = value as TimerEntry
                        // Skips the update when the chosen entry is already the current one.
                        if (entry != viewModel.timerEntry) {
                            viewModel.updateTimerEntry(entry.id)
                        }
                    }
                }
            }
        }

        binding.run {
            // Only a trigger value equal to TRIGGER_HANDS_FREE shows the container and labels; a
            // null state hides them.
            val visible = when (viewModel.sourceTypeState.value?.value) {
                TRIGGER_HANDS_FREE -> true
                else -> false
            }

            container.isVisible = visible
            timerLabel.isVisible = visible
            positionLabel.isVisible = visible
        }

        binding.timeline.run {
            controller = HandsFreeTimelineController(this@HandsFreeFragment)
            minTime = viewModel.config.minDuration
            invalidate()
            maxTime = viewModel.getMaxRecordingDuration()
            invalidate()
        }

        // Shows the timeline's maximum time as soon as the range is set.
        binding.durationLabel.text = handsFreeTimelineDurationFormatter.formatMs(binding.timeline.maxTime)

        F_2.g({ viewModel.startOrStopRecording() }, binding.button)

        // Each observed progress value is passed as a time to positionTimerLabel.
        E_2.a(viewModel.recordingProgress).observe(viewLifecycleOwner) { progress ->
            positionTimerLabel(progress)
        }

        val duration = viewModel.recordingLimits.recordedDuration()
        with(binding) {
            timeline.run {
                val visibility = container.isVisible
                // Recording stays allowed while the recorded time fits the span: with min 5000 and
                // max 60000, 55000 keeps the timeline enabled, and 55001 disables it, deactivates
                // the button and hides the timer and position labels.
                val notFull = duration <= maxTime - minTime
                isEnabled = notFull
                button.isActivated = notFull
                timerLabel.isVisible = visibility && notFull
                positionLabel.isVisible = visibility && notFull
                timeline.currentTime = duration
                invalidate()
                // Durations below minTime are shown and placed at minTime: 2000 with minTime 5000
                // reads 5000 and sits at timeToX(0).
                positionLabel.text = handsFreeTimelineDurationFormatter.formatMs(Math.max(minTime, duration))
                // Uses the same centring and clamping as positionTimerLabel with positionLabel's
                // width; if the timeline is not laid out yet, a TimelineLayoutListener carrying
                // the duration is attached to the timeline instead.
                if (isLaidOut && !isLayoutRequested) {
                    val rect = hitRect
                    getHitRect(rect)
                    val anchor = positionLabel.width / 2f
                    val pos = rect.left - anchor + timeToX(Math.max(minTime, duration) - minTime)
                    positionLabel.apply {
                        x = pos.coerceIn(
                            rect.left.toFloat(),
                            rect.right - 2f * anchor
                        )
                    }
                } else {
                    addOnLayoutChangeListener(
                        TimelineLayoutListener(binding, this@HandsFreeFragment, duration, 0)
                    )
                }
            }
        }
    }

    companion object {
        /** The trigger type under which the sheet shows its stop-time timeline and labels. */
        const val TRIGGER_HANDS_FREE = 1
    }
}
