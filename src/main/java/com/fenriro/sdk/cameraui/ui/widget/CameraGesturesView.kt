/*
 * Turns raw touches into pinch, tap and swipe callbacks for a camera screen. Each non-null
 * MotionEvent goes to the scale handler, and goes to the gesture handler only while
 * gesturesEnabled is true. Each handler's delegate then passes its result to the optional
 * callback.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.camera.ui.CameraFragmentHolder
import gestures.DecoderCallback
import app.core4.MultiDispatcher

internal class CameraGesturesView : View {

    val scaleHandler: MultiDispatcher
    val gestureHandler: DecoderCallback

    /**
     * Gates only tap and swipe detection, so pinches still reach the callback while this is false.
     */
    var gesturesEnabled = true
    var callback: CameraFragmentHolder? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        scaleHandler = MultiDispatcher(context).apply {
            delegate = { scaleFactor ->
                callback?.onPinch(scaleFactor)
            }
        }

        gestureHandler = DecoderCallback(context).apply {
            delegate = { gesturePosition ->
                callback?.onTap(gesturePosition)
            }
            flingDelegate = { flingDirection ->
                callback?.onSwipe(flingDirection)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (gesturesEnabled) {
                gestureHandler.onTouchEvent(event)
            }
            scaleHandler.onTouchEvent(event)
            // Returning true for every non-null event, ACTION_DOWN included, keeps the rest of
            // each gesture coming to this view even while gestures are disabled.
            return true
        }

        return super.onTouchEvent(event)
    }
}
