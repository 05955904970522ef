/*
 * Turns raw touches into actions for several editor and camera widgets through one
 * View.OnTouchListener, with kind choosing the branch. target is cast to that branch's widget
 * type, so a wrong kind for the target throws ClassCastException. The return value follows
 * Android's contract: false leaves the event to the touched view's own handling, and true consumes
 * it. Some branches keep per-gesture state on the target between DOWN, MOVE and UP, such as a drag
 * origin, a press time or the last tap time, so they rely on receiving the whole gesture in order.
 */
package app.captions2

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import app.camera.config2.FieldController
import app.camera.ui.CameraFragment
import app.camera.ui.RecordMode
import app.camera.ui.RecordingStateAction
import app.core2.ZoomState
import app.core2.tagHolder
import app.editor.EditorFragment as EffectsFragment
import app.timeline.TimelinePointersView
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView
import com.fenriro.sdk.cameraui.ui.widget.ItemPickerView
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import com.fenriro.sdk.veui.ui.editor.v2.TimelineVideoContainerV2View
import com.fenriro.sdk.veui.ui.widget.ActionableEffectView
import com.fenriro.sdk.veui.ui.widget.PipetteView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView as TimelineContainer
import com.google.android.gms.internal.mlkit_vision_face_bundled.e0_2
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * target is untyped, so only the kind ties it to a widget, and each instance handles exactly one
 * widget type.
 */
class ViewTouchHandler(
    val target: Any,
    val kind: Int,
    ) : View.OnTouchListener {

    // kind 0: TimelineVideoContainerV2View
    // kind 1: ActionableEffectView
    // kind 2: PipetteView
    // kind 3: TimelinePointersView
    // kind 4: TimelineVideoContainerView
    // kind 5: CameraOverlayView
    // kind 6: ItemPickerView
    // other kinds: FieldController
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                (target as TimelineVideoContainerV2View).timeline?.layout?.onTouchEvent(event)
                // The event goes to the timeline container (it scrolls and zooms the timeline), and
                // false still leaves the touched view free to handle it.
                false
            }
            1 -> {
                val actionableEffectView = target as ActionableEffectView
                // While the effect is downloading, every action returns false. Effect is
                // force-unwrapped, so a view without an effect throws here.
                if (actionableEffectView.effect!!.isDownloading) return false
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Only local effects animate on press, but DOWN still returns true for any
                        // effect so the later UP or CANCEL reaches this listener.
                        if (actionableEffectView.effect!!.isLocal) {
                            with((actionableEffectView.binding.borderView as BorderedImageView).animate()) {
                                scaleX(actionableEffectView.initialScale)
                                scaleY(actionableEffectView.initialScale)
                                setDuration(200L)
                                setListener(actionableEffectView.gestureHelper)
                                start()
                            }
                        }
                        true
                    }
                    // CANCEL restores the scale and reports the release for local and non-local
                    // effects alike.
                    MotionEvent.ACTION_CANCEL -> {
                        actionableEffectView.animateToTargetScale()
                        actionableEffectView.helper?.onEffectReleased(actionableEffectView.effect!!)
                        true
                    }
                    // On UP, a non-local effect starts a download in the EffectsFragment view
                    // model's scope instead of being released. With no helper, nothing happens,
                    // but the touch is still consumed.
                    MotionEvent.ACTION_UP -> {
                        if (!actionableEffectView.effect!!.isLocal) {
                            actionableEffectView.helper?.let { callback ->
                                val effect = actionableEffectView.effect!!
                                val viewModel = (callback.fragment as EffectsFragment).viewModel
                                viewModel.viewModelScope.launch {
                                    viewModel.downloadEffect(effect)
                                }
                            }
                        } else {
                            actionableEffectView.animateToTargetScale()
                            actionableEffectView.helper?.onEffectReleased(actionableEffectView.effect!!)
                        }
                        true
                    }
                    else -> false
                }
            }
            // Every action returns true, so the pipette keeps the whole gesture.
            2 -> {
                val pipetteView = target as PipetteView
                val pipetteViewBinding = pipetteView.binding
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (pipetteView.shown) {
                            // Center the pipette on the touch point
                            val container: View = pipetteViewBinding.third as LinearLayout
                            val width = container.width.toFloat()
                            val height = container.height.toFloat()
                            // With a 100 by 60 container and a touch at (300, 200), the container
                            // moves to (250, 170).
                            val x = event.x - width / 2
                            val y = event.y - height / 2
                            container.x = x
                            container.y = y
                            pipetteView.startX = x
                            pipetteView.startY = y
                            // Raw screen coordinates are kept as the drag origin, because MOVE
                            // measures displacement as rawX - downX + startX and rawY - downY + startY.
                            pipetteView.downX = event.rawX
                            pipetteView.downY = event.rawY
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (pipetteView.shown) {
                            val cursorBounds = pipetteView.clipRect
                            val container: View = pipetteViewBinding.third as LinearLayout
                            // The anchor is the container's horizontal centre and a point half the
                            // icon's height above its bottom. With height 120 and icon height 40,
                            // anchorY is 100.
                            val anchorX = container.measuredWidth / 2
                            val anchorY = container.height -
                                (pipetteViewBinding.second as AppCompatImageView).measuredHeight / 2
                            // With downX 400, startX 250 and rawX 430, pipetteX is 280. With
                            // anchorX 50, cursorX becomes 330.
                            val pipetteX = event.rawX - pipetteView.downX + pipetteView.startX
                            val pipetteY = event.rawY - pipetteView.downY + pipetteView.startY
                            val cursorX = (anchorX + pipetteX).toInt()
                            val cursorY = (anchorY + pipetteY).toInt()
                            // Bounds are half-open: left and top are inclusive, right and bottom
                            // exclusive. Each axis is checked on its own, so the pipette can slide
                            // along one edge while the other axis is blocked.
                            val isXOnImage = cursorX < cursorBounds.right && cursorBounds.left <= cursorX
                            val isYOnImage = cursorY < cursorBounds.bottom && cursorBounds.top <= cursorY
                            if (isXOnImage) {
                                container.x = pipetteX
                                // last_x is the raw event x. last_y below adds half the container
                                // height minus half the icon height to event.y, matching the
                                // vertical anchor.
                                pipetteView.last_x = event.x.toInt()
                            }
                            if (isYOnImage) {
                                container.y = pipetteY
                                pipetteView.last_y =
                                    (pipetteViewBinding.third as LinearLayout).height / 2 -
                                        (pipetteViewBinding.second as AppCompatImageView).measuredHeight / 2 +
                                        event.y.toInt()
                            }
                            // sampleAt(last_x, last_y) runs when either axis moved. The axis that stayed outside
                            // keeps its previous last_x or last_y.
                            if (isXOnImage || isYOnImage) {
                                pipetteView.sampleAt(pipetteView.last_x, pipetteView.last_y)
                            }
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // UP hides the pipette whether or not it is shown.
                        pipetteView.setPipetteVisible(false)
                    }
                }
                true
            }
            3 -> {
                val holder = (target as TimelinePointersView)
                // The touched view's tag holder is copied to the pointers view on every event,
                // before the action is checked.
                holder.tagHolder = view.tagHolder
                // A press on either handle fires the pointers view's long click, not the handle's.
                // The event is still returned as unconsumed.
                if (event.actionMasked == MotionEvent.ACTION_DOWN && (view === holder.ivLeft || view === holder.ivRight)) {
                    holder.performLongClick()
                }
                false
            }
            4 -> {
                // Same forwarding as kind 0, for the non-V2 timeline container.
                val res = (target as TimelineContainer).timeline?.layout
                res?.onTouchEvent(event)
                false
            }
            5 -> {
                val overlayView = target as CameraOverlayView

                when (event.action) {
                    MotionEvent.ACTION_DOWN ->
                    {
                        // timerStart holds the wall-clock press time, and UP compares against it for the
                        // 800 ms hold check.
                        overlayView.timerStart = System.currentTimeMillis()
                        // canPerform() gates the action, and lastElapsedTime is refreshed only
                        // when it passes. The monotonic elapsedRealtime is used here, unlike timerStart.
                        if (overlayView.l1.canPerform()) {
                            overlayView.l1.lastElapsedTime = SystemClock.elapsedRealtime()
                            // In back mode the action with argument 1 fires on press, guarded by
                            // canPerform and the audio permission. Front mode acts only on
                            // release.
                            if (overlayView.cameraMode == RecordMode.back) {
                                overlayView.N0?.let { holder ->
                                    val fragment = holder.fragment as CameraFragment
                                    if (fragment.checkAudioPermission()) {
                                        val viewModel = fragment.viewModel
                                        RecordingStateAction(viewModel, 1).invoke()
                                    }
                                }
                            }
                        }
                        // zoomLevel starts at the top of the rect from e0_2.c(view), so the first zoom
                        // delta is measured from that edge.
                        overlayView.zoomLevel = e0_2.c(view).top.toFloat()
                    }

                    MotionEvent.ACTION_UP -> {
                        // Front mode invokes the action with argument 2 on every UP, with no
                        // canPerform gate and no permission check.
                        if (overlayView.cameraMode == RecordMode.front) {
                            overlayView.N0?.let { holder ->
                                val viewModel = (holder.fragment as CameraFragment).viewModel
                                RecordingStateAction(viewModel, 2).invoke()
                            }
                        } else if (overlayView.videoRecording
                            && (overlayView.timerStart == -1L || System.currentTimeMillis() - overlayView.timerStart > 800L)
                        ) {
                            // This is reached only when videoRecording is set and the press lasted over 800
                            // ms, or when timerStart is -1, which skips the time check.
                            if (overlayView.l1.canPerform()) {
                                // Passing canPerform refreshes lastElapsedTime, the same as on
                                // DOWN, so press and release share one gate.
                                overlayView.l1.lastElapsedTime = SystemClock.elapsedRealtime()
                                overlayView.N0?.let { holder ->
                                    val fragment = holder.fragment as CameraFragment
                                    if (fragment.checkAudioPermission()) {
                                        val viewModel = fragment.viewModel
                                        RecordingStateAction(viewModel, 1).invoke()
                                    }
                                }
                            }
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Swiping up above the view changes the camera zoom
                        if (overlayView.videoRecording && event.historySize > 1 && event.rawY.toInt() < e0_2.c(view).top) {
                            // Moving up gives a positive delta and zooms in. With zoomLevel = 500 and
                            // rawY = 480, the delta is 20, which raises the level by 10.
                            val delta = overlayView.zoomLevel - event.rawY
                            if (delta != 0f) {
                                // The scaled delta is clamped to 0 through 1000. With level 995
                                // and delta 20, 1005 is clamped to 1000.
                                ZoomState.level = delta * 0.5f + ZoomState.level
                                ZoomState.level = min(1000.0f, max(ZoomState.level, 0.0f))
                                // toInt truncates, so 12.9 becomes 12 before it reaches
                                // setCameraZoom.
                                val level = ZoomState.level.toInt()
                                overlayView.N0?.let { holder ->
                                    (holder.fragment as CameraFragment).viewModel.setCameraZoom(level)
                                }
                            }
                            // zoomLevel advances on every qualifying move, so each delta is incremental
                            // rather than measured from the press.
                            overlayView.zoomLevel = event.rawY
                        }
                    }
                }
                // The overlay never consumes events, so the view's own click and long-click
                // handling still runs.
                false
            }
            6 -> {
                val itemPickerView = (target as ItemPickerView)
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Ищем подходящий ховер
                    var hoveredView: View? = null

                    // i is declared outside the loop so that, after break, it holds the matched
                    // child's index for selectionListener.
                    var i = 0
                    while (i < itemPickerView.childCount) {
                        // getChildAt returning null for an index below childCount is turned into
                        // IndexOutOfBoundsException.
                        val currentView = itemPickerView.getChildAt(i) ?: throw IndexOutOfBoundsException()

                        val currentRect = Rect()
                        currentView.getHitRect(currentRect)

                        // event.x and event.y are in the touched view's coordinates, while
                        // getHitRect gives child bounds in the picker's coordinates, so the test
                        // lines up when the listener sits on the picker itself. The first child
                        // containing the point wins.
                        if (currentRect.contains(event.x.toInt(), event.y.toInt())) {
                            hoveredView = currentView
                            break
                        }
                        i++
                    }

                    if (hoveredView != null) {
                        // The tag is passed to selectByTag() before the picker's owner reacts to it
                        // through its selection listener (the timer entry of HandsFreeFragment, the
                        // speed of CameraOverlayView), with the hovered child's index.
                        itemPickerView.selectByTag(hoveredView.tag)
                        itemPickerView.selectionListener?.invoke(hoveredView, i)
                    }
                }
                // All actions are consumed, but only DOWN selects, so dragging across items
                // changes nothing.
                true
            }
            else -> {
                val fieldController = (target as FieldController)
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // Check for double click action
                        val differenceTime = System.currentTimeMillis() - fieldController.lastTapTime
                        // A gap of 0 to 300 ms keeps isDoubleTap at the true left by the previous
                        // UP, so handleTap sees a double tap. A gap of 250 ms counts, and 400 ms
                        // or a negative gap from a clock change resets it to false.
                        if (differenceTime !in 0L..300L) {
                            fieldController.isDoubleTap = false
                        }
                        fieldController.handleTap()
                        // isDoubleTap is set to true right after handleTap, so the next tap counts
                        // as a double tap only if it lands within the window.
                        fieldController.isDoubleTap = true
                        fieldController.lastTapTime = System.currentTimeMillis()
                    }
                }
                // Returning false lets the field's own handling of the touch continue after the
                // tap check.
                false
            }
        }
    }
}
