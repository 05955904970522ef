/*
 * Inflates a thumbnail item that has a caption and an image, and wraps both child views in a
 * binding. It also reads scale and border settings from the CheckableThumbView styled attributes.
 * All of these values are read once in the constructor and stay fixed afterwards.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import attributes.AttributeIds
import bindings.CaptionBinding
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import app.camera.gallery.GalleryResource as ThumbState

internal class CheckableThumbView : ConstraintLayout {

    var stateHolder: ThumbState? = null

    val binding: CaptionBinding

    val checkedScale: Float
    val uncheckedScale: Float

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.fenriro_item_checkable_thumb, this)

        // Each required child must exist in the inflated layout; a null result throws with the
        // missing ID's resource name, so a broken layout fails during construction.
        val titleView = R5_2.c(R.id.checkableThumbTitle, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.checkableThumbTitle)
            )
        val thumbView = R5_2.c(R.id.checkableThumbImage, this) as BorderedImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.checkableThumbImage)
            )

        binding = CaptionBinding(this, titleView, thumbView, 6)

        val attributes = context.obtainStyledAttributes(attrs, AttributeIds.CheckableThumbView)
        // When the attribute is absent the defaults are 1.2 for the checked scale and 1 (no
        // scaling) for the unchecked one.
        checkedScale = attributes.getFloat(10, 1.2f)
        uncheckedScale = attributes.getFloat(11, 1f)

        // Pixel offset from attribute index 5, 0 when unset; the same value is passed four times
        // along with the image view.
        val thumbBorderWidth = attributes.getDimensionPixelOffset(5, 0)
        F_2.j(thumbView, thumbBorderWidth, thumbBorderWidth, thumbBorderWidth, thumbBorderWidth)

        // Recycled only after every read, because a TypedArray cannot be read once recycled.
        attributes.recycle()

        // Lets children draw beyond this layout's bounds instead of being cut off at its edge.
        clipChildren = false
    }
}
