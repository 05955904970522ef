/*
 * Effect tile that inflates its buttons layout into itself and configures it once from styled
 * attributes. Those attributes supply the preview's corner radius, border and frame image, the
 * margins, the scales, and the title text appearances. A preview-position value picks one of three
 * constraint arrangements for the title and preview, which a cloned ConstraintSet applies. With
 * NONE the title is hidden.
 */
package com.fenriro.sdk.core.ui.widget

import com.fenriro.sdk.core.ui.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import app.dialog.AttributeIds
import app.editor2.PreviewPosition
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import databinding.ButtonsBinding

/**
 * View displays checkable AR effects on the screen.
 */
class CheckableArEffectView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The two-argument inflate attaches the layout's views to this ConstraintLayout, so init can
     * constrain them.
     */
    val binding : ButtonsBinding = ButtonsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Data display model
     */
    lateinit var checkableArEffect: CheckableArEffect

    val checkedScale: Float
    val uncheckedScale: Float

    /**
     * Text appearance style id when view is NOT checked
     */
    val uncheckedTextAppearance: Int
    /**
     * Text appearance style id when view is checked
     */
    val checkedTextAppearance: Int

    init {
        with(context.obtainStyledAttributes(attrs, AttributeIds.checkableEffectView)) {
            // The indexes address the AttributeIds.checkableEffectView array, which
            // CheckableEffectView reads too, so both views share the same attribute slots.
            checkedScale = getFloat(10, 1.2f)
            uncheckedScale = getFloat(11, 1f)

            (binding.preview as BorderedImageView).apply {
                // Set before the first layout, so BorderedImageView's onSizeChanged builds the
                // rounded clip with this radius.
                cornerRadius = getDimension(2, 0f)
                invalidate()

                setBorderResource(getResourceId(1, 0))

                val mainFrame = getResourceId(3, R.drawable.cova_view_ar_effect_selectable_frame)
                (this@CheckableArEffectView.binding.frame as ImageView).setImageResource(mainFrame)
            }

            with(binding.title as TextView) {
                val margin = getDimensionPixelOffset(5, 0)
                val margin2 = getDimensionPixelOffset(6, 0)
                val textGap = getDimensionPixelOffset(7, 0)
                // Margins around the preview frame
                F_2.k(binding.preview as ImageView, margin, margin2, margin, 0, 8)

                // first throws NoSuchElementException if the stored id matches no PreviewPosition;
                // without the attribute, NONE's id is used.
                val previewPosition = getInt(
                    8,
                    PreviewPosition.NONE.id
                )
                    .let { posId ->
                        PreviewPosition.values()
                            .first { it.id == posId }
                    }

                // Cloning copies the constraints already inflated, so connect only replaces the
                // named sides and the rest stay as laid out.
                val constraints = ConstraintSet()
                constraints.clone(this@CheckableArEffectView)

                when (previewPosition) {
                    // The title's top sits textGap below the preview's bottom and its bottom is
                    // tied to the parent; vertical bias 0 keeps it at the top anchor instead of
                    // centring it between the two.
                    PreviewPosition.BELOW_PREVIEW -> {
                        constraints.connect(
                            this.id,
                            TOP,
                            binding.preview.id,
                            BOTTOM,
                            textGap
                        )
                        constraints.connect(this.id, BOTTOM, PARENT_ID, BOTTOM)
                        constraints.getConstraint(this.id).apply {
                            layout.verticalBias = 0.0f
                        }
                    }

                    // The preview is pinned to the parent's bottom with margin, and the title's
                    // bottom sits textGap above the preview's bottom, so the title overlays the
                    // preview.
                    PreviewPosition.ON_PREVIEW -> {
                        constraints.connect(
                            binding.preview.id,
                            BOTTOM,
                            PARENT_ID,
                            BOTTOM,
                            margin
                        )

                        constraints.connect(
                            this.id,
                            BOTTOM,
                            binding.preview.id,
                            BOTTOM,
                            textGap
                        )
                    }

                    PreviewPosition.NONE -> {
                        constraints.connect(
                            binding.preview.id,
                            BOTTOM,
                            PARENT_ID,
                            BOTTOM,
                            margin
                        )
                    }
                }

                constraints.applyTo(this@CheckableArEffectView)

                // The title is kept in layout only when it has a position.
                visibility = if (previewPosition != PreviewPosition.NONE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                uncheckedTextAppearance = getResourceId(
                    9,
                    R.style.TextAppearance_CheckableEffectTitle_Unchecked
                )
                checkedTextAppearance = getResourceId(
                    0,
                    R.style.TextAppearance_CheckableEffectTitle_Checked
                )
            }
            recycle()
        }

        // Lets children draw outside this layout's bounds without being clipped.
        clipChildren = false
    }

}
