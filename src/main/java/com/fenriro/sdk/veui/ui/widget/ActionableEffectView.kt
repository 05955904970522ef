/*
 * Custom ConstraintLayout that inflates an effect item layout, binds its progress indicator, icon,
 * bordered border image and title, and sets them up from XML attributes. The init block reads the
 * scales, corner radius, title visibility and border and icon drawables, recycles the attributes,
 * and then installs a touch handler. animateToTargetScale scales only the border view to
 * targetScale and runs an end action when it finishes. The effect and helper fields are public and
 * left for callers to assign.
 */
package com.fenriro.sdk.veui.ui.widget

import app.dispatch.DispatchRunnable
import actions.EffectActionCallback as AdvancedAudioVolumeCallback
import app.captions2.ViewTouchHandler
import app.editor.overlay.EffectAnimatorListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import B6.MultiLayoutBinding
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * Effect view with a bordered icon, an optional title and a progress indicator.
 * The bordered icon can be animated to [targetScale].
 */
class ActionableEffectView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, DEFAULT_VALUE) {

    companion object {
        /**
         * Passed as defStyleAttr; 0 means no theme attribute supplies default styling.
         */
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    val binding: MultiLayoutBinding

    @JvmField
    val initialScale: Float
    @JvmField
    val targetScale: Float

    @JvmField
    var effect: Effect? = null
    /**
     * Property initializers run in declaration order with init blocks, so this is created before
     * the init block assigns binding.
     */
    @JvmField
    val gestureHelper = EffectAnimatorListener(this)
    @JvmField
    var helper: AdvancedAudioVolumeCallback? = null

    init {
        // With a non-null root the layout is attached to this view, which must happen before
        // bindViews can find the children.
        LayoutInflater.from(context)
            .inflate(R.layout.uikit_actionable_effect_view, this)
        binding = bindViews()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionableEffectView)

        // Without the attributes, initialScale is 1.2 and targetScale is 1.
        initialScale = typedArray.getFloat(R.styleable.ActionableEffectView_aevInitialScale, 1.2f)
        targetScale = typedArray.getFloat(R.styleable.ActionableEffectView_aevTargetScale, 1f)

        binding.borderView.run {
            cornerRadius =
                typedArray.getDimension(R.styleable.ActionableEffectView_aevIconCornerRadius, 0f)
            // Redraws the border view so the new corner radius is applied.
            invalidate()
        }
        binding.titleView.isVisible =
            typedArray.getBoolean(R.styleable.ActionableEffectView_aevIsTitleVisible, true)

        // Resource id 0 is passed when the attribute is absent.
        binding.borderView.setBorderResource(
            typedArray.getResourceId(
                R.styleable.ActionableEffectView_aevBorderDrawable, 0
            )
        )

        binding.iconView.setImageResource(
            typedArray.getResourceId(
                R.styleable.ActionableEffectView_aevIconDrawable,
                R.drawable.ic_clip_default_frame
            )
        )

        // Every attribute read must come before this recycle call.
        typedArray.recycle()

        // Lets children be drawn outside this layout's bounds, for example when the border view is
        // scaled above 1.
        clipChildren = false
        setOnTouchListener(ViewTouchHandler(this, 1))
    }

    // Looks up the inflated child views and fails with the name of the first missing one.
    private fun bindViews(): MultiLayoutBinding {
        // missingId is updated before each lookup, so when a lookup returns null it still holds
        // that view's id for the error message.
        var missingId = R.id.actionable_effect_progress
        val progressView = R5_2.c(R.id.actionable_effect_progress, this) as CircularProgressIndicator?
        if (progressView != null) {
            missingId = R.id.actionable_effect_icon
            val iconView = R5_2.c(R.id.actionable_effect_icon, this) as ImageView?
            if (iconView != null) {
                missingId = R.id.actionable_effect_border
                val borderView = R5_2.c(R.id.actionable_effect_border, this) as BorderedImageView?
                if (borderView != null) {
                    missingId = R.id.actionable_effect_title
                    val titleView = R5_2.c(R.id.actionable_effect_title, this) as TextView?
                    if (titleView != null) {
                        return MultiLayoutBinding(this, progressView, iconView, borderView, titleView)
                    }
                }
            }
        }
        // Gives the full resource name, such as package:id/entry.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun animateToTargetScale() {
        val animator = binding.borderView.animate()
        // This acts on the layout itself, not on the border view's property animator.
        clearAnimation()
        // setListener(null) clears any listener left on the border view's reused animator by an
        // earlier animation.
        animator
            .scaleX(targetScale)
            .scaleY(targetScale)
            .setDuration(200L)
            .setListener(null)
            .withEndAction(DispatchRunnable(this, 25))
            .start()
    }
}
