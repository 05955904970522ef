/*
 * Inflates the trim-volume layout into itself and wraps the root, the icon and the volume text in
 * a DialogBinding. A child missing from the layout throws NullPointerException with the resource
 * name. The icon and text are then styled from the VideoVolumeView attributes, while the text size
 * comes from the TimelineVideoContainerView attribute.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import app.binding.DialogBinding

class VideoVolumeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding: DialogBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.ve_view_trim_video_volume, this)
        // Each lookup throws when the child is missing, so the binding never holds null views.
        val iconView = R5_2.c(R.id.icon, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.icon))
        val volumeView = R5_2.c(R.id.volume, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.volume))
        binding = DialogBinding(
            this,
            iconView,
            volumeView
        )

        val values = context.obtainStyledAttributes(attrs, R.styleable.VideoVolumeView)
        val iconRes = values.getResourceId(R.styleable.VideoVolumeView_ve_iconTrimVolume, R.drawable.ve_ic_audio)
        val iconTint = values.getColor(R.styleable.VideoVolumeView_ve_iconTrimVolumeColor, context.getColor(R.color.ve_grey_000_04))
        // A default of 0 leaves the view without a background.
        setBackgroundResource(values.getResourceId(R.styleable.VideoVolumeView_ve_bgTrimVolume, 0))
        val volumeAlpha = values.getFloat(R.styleable.VideoVolumeView_ve_alphaRatioTrimVolume, 0.5f)
        values.recycle()

        // The label size is read from the container's styleable, so this view shares that
        // attribute and its default dimension.
        context.obtainStyledAttributes(attrs, R.styleable.TimelineVideoContainerView).apply {
            val textSize = getDimensionPixelSize(R.styleable.TimelineVideoContainerView_ve_timelineLabelSize, context.resources.getDimensionPixelSize(R.dimen.ve_timeline_label_size))
            recycle()

            // The drawable is tinted with the same colour as the text.
            val icon = context.resources.getDrawable(iconRes, null).apply {
                setTint(iconTint)
            }

            iconView.setImageDrawable(icon)

            volumeView.apply {
                setTextColor(iconTint)
                // The setter expects sp, so pixels are divided by scaledDensity. E.g. 24 px
                // / 2 = 12 sp, which is 24 px on screen.
                this.textSize = textSize / resources.displayMetrics.scaledDensity
                // This alpha applies only to the volume text; the default is 0.5.
                alpha = volumeAlpha
            }
        }
    }
}
