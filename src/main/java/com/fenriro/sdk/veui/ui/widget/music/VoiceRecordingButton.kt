/*
 * Inflates its layout into itself, requires a recordingIcon image view and wraps that view with
 * this container in a DialogBinding. Styled attributes choose the idle icon, the recording icon
 * and the normal and pressed backgrounds, each falling back to a drawable resource. They also set
 * the container's minimum size and the icon's size. The init block ends by passing a
 * DispatchingCallback and this view to F_2.g.
 */
package com.fenriro.sdk.veui.ui.widget.music

import Ab.TrimDialogHolder
import app.binding.DialogBinding
import app.ui.callbacks.DispatchingCallback
import app.music.ui.VoiceRecordingAnimatorListener
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.editor.music.MusicConfigHolder
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import app.dialog.CountdownView

@SuppressLint("CustomViewStyleable")
class VoiceRecordingButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    val animatorListener = VoiceRecordingAnimatorListener(this)

    val iconRes: Int
    val backgroundRes: Int
    val recordingIconRes: Int
    val pressedBackgroundRes: Int
    val viewBinding: DialogBinding

    var pressHandler: TrimDialogHolder? = null

    var iconView: MusicConfigHolder? = null

    var stateListener: CountdownView? = null

    var recording: Boolean = false

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.widget_voice_recording_button_layout, this)

        // Construction fails with the missing view's resource name when recordingIcon is absent.
        val iconView = R5_2.c(R.id.recordingIcon, this) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.recordingIcon)
            )
        viewBinding = DialogBinding(12, iconView, this)

        val a = context.obtainStyledAttributes(attrs, R.styleable.VoiceRecordingButton)
        iconRes = a.getResourceId(
            R.styleable.VoiceRecordingButton_ic_default,
            R.drawable.presenter_icon_background
        )
        backgroundRes = a.getResourceId(
            R.styleable.VoiceRecordingButton_bg_drawable,
            R.drawable.presenter_icon_background
        )
        recordingIconRes =
            a.getResourceId(R.styleable.VoiceRecordingButton_ic_record, R.drawable.ic_recording)
        pressedBackgroundRes = a.getResourceId(
            R.styleable.VoiceRecordingButton_pressed_bg_drawable,
            R.drawable.presenter_icon_background
        )
        // When either size attribute is missing, the WRAP_CONTENT constant is returned. A missing
        // icon diameter therefore sets the icon's layout params to wrap_content.
        val diameter = a.getDimensionPixelSize(
            R.styleable.VoiceRecordingButton_diameter,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val iconSize = a.getDimensionPixelSize(
            R.styleable.VoiceRecordingButton_recording_icon_diameter,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        a.recycle()
        // Only iconRes and backgroundRes are applied here; recordingIconRes and
        // pressedBackgroundRes are only stored.
        setBackgroundResource(backgroundRes)
        iconView.setImageResource(iconRes)

        minimumWidth = diameter
        minimumHeight = diameter
        iconView.layoutParams.width = iconSize
        iconView.layoutParams.height = iconSize

        F_2.g(DispatchingCallback(this, 22), this)
    }
}
