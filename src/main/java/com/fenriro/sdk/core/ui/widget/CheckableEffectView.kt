/*
 * Effect tile that inflates its buttons layout into itself and configures it from styled
 * attributes: preview corner radius, border, optional square size, margins, scales and title text
 * appearances. A preview-placement value picks one of three constraint arrangements, which a
 * cloned ConstraintSet applies. bind shows an effect's title and checked state and resets the
 * scale. animateScale then animates to the checked or unchecked scale, so bind must run before
 * animateScale reads checkableEffect.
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
import app.editor2.PreviewPlacement
import com.fenriro.sdk.core.effects.CheckableEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import databinding.ButtonsBinding

class CheckableEffectView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    @JvmField val binding : ButtonsBinding = ButtonsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Data display model
     */
    lateinit var checkableEffect: CheckableEffect

    /**
     * Text appearance style id when view is NOT checked
     */
    val uncheckedTextAppearance: Int

    /**
     * Text appearance style id when view is checked
     */
    val checkedTextAppearance: Int

    val checkedScale: Float
    val uncheckedScale: Float

    init {
        with(context.obtainStyledAttributes(attrs, AttributeIds.checkableEffectView)) {
            checkedScale = getFloat(10, 1.2f)
            uncheckedScale = getFloat(11, 1f)

            (binding.preview as BorderedImageView).apply {
                cornerRadius = getDimension(2, 0f)
                invalidate()

                setBorderResource(getResourceId(1, 0))
            }

            with(binding.title as TextView) {
                val margin = getDimensionPixelOffset(5, 0)
                val textGap = getDimensionPixelOffset(7, 0)
                // Margins around the preview frame
                F_2.k(binding.preview as ImageView, margin, margin, margin, 0, 8)

                binding.preview.run {
                    // Only a positive value overrides the preview's size, setting width and height
                    // equal, e.g. 96 px gives a 96 by 96 preview; 0 keeps the inflated size.
                    val frameSizeAttrValue = getDimensionPixelSize(4, 0)
                    if (frameSizeAttrValue > 0) {
                        val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.width = frameSizeAttrValue
                        layoutParams.height = frameSizeAttrValue
                        this.layoutParams = layoutParams
                    }
                }

                // first throws NoSuchElementException for an id no PreviewPlacement has; without
                // the attribute NONE is used.
                val previewPosition = getInt(
                    8,
                    PreviewPlacement.NONE.id
                )
                    .let { posId ->
                        PreviewPlacement.values()
                            .first { it.id == posId }
                    }

                val constraints = ConstraintSet()
                constraints.clone(this@CheckableEffectView)

                when (previewPosition) {
                    // Here the preview is tied to the title: its bottom sits textGap above the
                    // title's top, while the title's bottom is tied to the parent.
                    PreviewPlacement.BELOW_PREVIEW -> {
                        constraints.connect(
                            binding.preview.id,
                            BOTTOM,
                            this.id,
                            TOP,
                            textGap
                        )
                        constraints.connect(this.id, BOTTOM, PARENT_ID, BOTTOM)

                        // this is the title, so it gains bottom padding equal to margin and keeps
                        // its other padding; the preview's top margin gets the same value.
                        this.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, margin)
                        constraints.getConstraint(binding.preview.id).apply {
                            layout.topMargin = margin
                        }
                    }

                    // The preview is pinned to the parent's bottom with margin, and the title's
                    // bottom sits textGap above the preview's bottom, so the title overlays the
                    // preview.
                    PreviewPlacement.ON_PREVIEW -> {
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

                    // Only the preview is pinned; the title is hidden just below.
                    PreviewPlacement.NONE -> {
                        constraints.connect(
                            binding.preview.id,
                            BOTTOM,
                            PARENT_ID,
                            BOTTOM,
                            margin
                        )
                    }
                }

                constraints.applyTo(this@CheckableEffectView)

                visibility = if (previewPosition != PreviewPlacement.NONE) {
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

    fun animateScale() {
        animate().run {
            // Reads the bound effect, so it throws if bind has not run; the scale animates over
            // 200 ms.
            val scale = if (checkableEffect.checked) checkedScale else uncheckedScale
            scaleX(scale)
            scaleY(scale)
            duration = 200
            start()
        }
    }

    /**
     * Sets the border state, title and text appearance from the checked flag. The scale is always
     * reset to uncheckedScale, so a checked item reaches checkedScale only through animateScale.
     */
    fun bind(checkableEffect: CheckableEffect) {
        this.checkableEffect = checkableEffect

        // UI
        (binding.preview as BorderedImageView).setBorderActivated(checkableEffect.checked)
        (binding.title as TextView).apply {
            text = checkableEffect.effect.title
            setTextAppearance(
                if (checkableEffect.checked) {
                    checkedTextAppearance
                } else {
                    uncheckedTextAppearance
                }
            )
        }

        // Reset to the unchecked scale
        scaleX = uncheckedScale
        scaleY = uncheckedScale
    }

}
