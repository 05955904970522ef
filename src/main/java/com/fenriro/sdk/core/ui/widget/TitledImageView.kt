/*
 * Builds an icon with a description label and a secondary label from an inflated layout, placed
 * below, before or after the icon according to a styled attribute. Construction first resolves the
 * four children into a MultiLayoutBinding, then reads every attribute: icon size and drawable,
 * icon locking, label position and padding, and the font, color, shadow and marquee settings of
 * both labels. The position is read before any text is set, because both text setters hide their
 * label when the position is NONE. Afterwards, callers switch icons through setStateIcons and
 * setActiveState.
 */
package com.fenriro.sdk.core.ui.widget

import com.fenriro.sdk.core.ui.R
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePaddingRelative
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import app.binding.rows.MultiLayoutBinding
import app.dialog.AttributeIds
import app.editor2.Position
import app.editor2.PositionCompanion

open class TitledImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_FLAGS
) : LinearLayout(context, attrs, defStyle) {

    @JvmField
    val binding: MultiLayoutBinding
    /**
     * When true, the icon is locked against later image changes and the view gets a content
     * description.
     */
    @JvmField
    val showIconBackground: Boolean
    /**
     * Stays NONE unless the attribute maps to another position. NONE hides both labels through the
     * text setters.
     */
    private var descriptionPosition: Position = Position.NONE
    val secondaryTextEnabled: Boolean

    /**
     * Set through setStateIcons and null until then. While it is null, setActiveState only logs a
     * warning.
     */
    @DrawableRes
    private var nonActiveStateIconRes: Int? = null

    @DrawableRes
    private var activeStateIconRes: Int? = null

    init {
        LayoutInflater.from(context).inflate(2131558738, this)
        // Each child lookup throws NullPointerException with the missing resource name when the
        // view is absent.
        val iconView = R5_2.c(2131363117, this) as PermanentImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363117))
        val titledImageText = R5_2.c(2131363118, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363118))
        val layoutContainer = R5_2.c(2131363119, this) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363119))
        val extraView = R5_2.c(2131363120, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363120))
        val view = MultiLayoutBinding(this, iconView, titledImageText, layoutContainer, extraView)
        binding = view

        orientation = VERTICAL

        context.obtainStyledAttributes(attrs, AttributeIds.titledImageView).apply {
            showIconBackground = getBoolean(0, false)
            val iconResId = getDrawable(13)

            // Missing size attributes give 0 px for the icon's width or height.
            val iconWidth = getDimensionPixelOffset(12, 0)
            val iconHeight = getDimensionPixelOffset(11, 0)
            view.icon.updateLayoutParams {
                width = iconWidth
                height = iconHeight
            }

            if (iconResId != null) {
                view.icon.setImageDrawable(iconResId)
            }

            // Locking after the drawable is set lets the attribute icon show. Later setImage
            // calls, including those made by setIconResource, are then ignored.
            view.icon.locked = showIconBackground
            if (showIconBackground) {
                contentDescription = context.getString(R.string.button_previous)
            }

            val labelPaddingEnd = getDimensionPixelSize(6, 0)
            val labelPaddingStart = getDimensionPixelSize(7, 0)

            // Falls back to the current position's id, so a missing attribute keeps NONE.
            descriptionPosition = PositionCompanion.fromId(getInt(8, descriptionPosition.id))
            when (descriptionPosition) {
                Position.BOTTOM -> {
                    orientation = VERTICAL

                    reorderChildren(makeLabelsFirst = false)
                    // For BOTTOM, the two padding attributes become the label container's top and
                    // bottom padding. For START and END, they become start and end padding.
                    view.layoutContainer.setPaddingRelative(0, labelPaddingStart, 0, labelPaddingEnd)
                }
                Position.START -> {
                    orientation = HORIZONTAL

                    reorderChildren(makeLabelsFirst = true)
                    view.layoutContainer.run {
                        updatePaddingRelative(labelPaddingStart, 0, labelPaddingEnd, 0)
                    }
                    view.icon.updateLayoutParams<LayoutParams> {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }
                Position.END -> {
                    orientation = HORIZONTAL

                    reorderChildren(makeLabelsFirst = false)
                    view.layoutContainer.run {
                        updatePaddingRelative(labelPaddingStart, 0, labelPaddingEnd, 0)
                    }
                    view.icon.updateLayoutParams<LayoutParams> {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }
                // NONE only logs a warning; the children keep their layout order and the
                // orientation stays vertical.
                Position.NONE -> Log.w(TAG, "setDescriptionPosition: unhandled state - $descriptionPosition", null)
            }

            // Set only after descriptionPosition is known, since the label's visibility depends on
            // it.
            val descriptionText = getString(1) ?: ""
            setDescriptionText(descriptionText)
            view.titledImageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(9, 0).toFloat())
            view.titledImageText.setTextColor(
                getColorStateList(5) ?: ColorStateList.valueOf(Color.WHITE)
            )
            val fontResId = getResourceId(10, 0)
            if (fontResId != 0) {
                view.titledImageText.typeface = ResourcesCompat.getFont(context, fontResId)
            }
            if (getBoolean(4, false)) {
                view.titledImageText.setShadowLayer(2f, 1f, 1f, Color.parseColor("#4c000000"))
            }
            // A repeat limit of -1 makes the marquee scroll forever, and selecting the label
            // starts it without needing focus.
            if (getBoolean(3, false)) {
                view.titledImageText.run {
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                    marqueeRepeatLimit = -1
                    isHorizontalFadingEdgeEnabled = true
                    setFadingEdgeLength(16)
                    isSelected = true
                }
            }

            // The raw integer is used as a View TEXT_ALIGNMENT value; a missing attribute means
            // INHERIT.
            view.titledImageText.textAlignment = getInteger(2, View.TEXT_ALIGNMENT_INHERIT)

            val extraText = getString(14) ?: ""
            // The secondary label is filled through setTitleText, so it follows the same
            // visibility rule as the description.
            setTitleText(extraText)
            secondaryTextEnabled = getBoolean(17, false)
            view.extraText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(19, 0).toFloat())
            view.extraText.setTextColor(
                getColorStateList(18) ?: ColorStateList.valueOf(Color.WHITE)
            )
            val extraFontResId = getResourceId(20, 0)
            if (extraFontResId != 0) {
                view.extraText.typeface = ResourcesCompat.getFont(context, extraFontResId)
            }
            if (getBoolean(16, false)) {
                view.extraText.setShadowLayer(2f, 1f, 1f, Color.parseColor("#4c000000"))
            }
            if (getBoolean(15, false)) {
                view.extraText.run {
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                    marqueeRepeatLimit = -1
                    isHorizontalFadingEdgeEnabled = true
                    setFadingEdgeLength(16)
                    isSelected = true
                }
            }

            recycle()
        }
    }

    /**
     * Reverses the child order when the first child does not match the requested placement.
     * Removing each child from the last index down to 0 and appending it reverses the list. With
     * [icon, labels], i=1 gives [icon, labels] and i=0 gives [labels, icon]. When the order is
     * already right, nothing moves.
     */
    private fun reorderChildren(makeLabelsFirst: Boolean) {
        val isLabelsFirst = (getChildAt(0) == binding.layoutContainer)
        if ((makeLabelsFirst && !isLabelsFirst) || (!makeLabelsFirst && isLabelsFirst)) {
            run {
                var childIndex = childCount - 1
                while (childIndex >= 0) {
                    val view = getChildAt(childIndex)
                    removeViewAt(childIndex)
                    addView(view)

                    childIndex--
                }
            }
        }
    }

    /**
     * Writes the secondary label and shows it only when a position is set and the text is
     * non-empty; an empty string hides it. The text is stored even while hidden.
     */
    fun setTitleText(text: String) {
        binding.extraText.isVisible =
            descriptionPosition != Position.NONE && text.isNotEmpty()
        binding.extraText.text = text
    }

    fun setIconResource(@DrawableRes iconResId: Int) {
        binding.icon.setImageResource(iconResId)
    }

    /**
     * Applies the same visibility rule as setTitleText to the description label.
     */
    fun setDescriptionText(text: String) {
        binding.titledImageText.isVisible =
            descriptionPosition != Position.NONE && text.isNotEmpty()
        binding.titledImageText.text = text
    }

    fun setStateIcons(@DrawableRes nonActiveIconResId: Int, @DrawableRes activeIconResId: Int, @DrawableRes restIconResId: Int? = null) {
        nonActiveStateIconRes = nonActiveIconResId
        activeStateIconRes = activeIconResId
    }

    /**
     * Always enables the view and sets the description color to R.color.c37 before choosing an
     * icon. The icon swap goes through PermanentImageView, so it has no effect while
     * showIconBackground is true.
     */
    fun setActiveState(isActive: Boolean) {
        isEnabled = true
        isActivated = isActive

        binding.titledImageText.setTextColor(context.getColor(R.color.c37))
        if (isActive) {
            val iconResId = activeStateIconRes

            if (iconResId != null) {
                setIconResource(iconResId)
            } else {
                Log.w(TAG, "activeStateIcon not found", null)
            }
        } else {
            val iconResId = nonActiveStateIconRes
            if (iconResId != null) {
                setIconResource(iconResId)
            } else {
                Log.w(TAG, "nonActiveStateIcon not found", null)
            }
        }
    }

    public companion object {
        private const val TAG = "TitledImageView"
        private const val DEFAULT_FLAGS = 0
    }
}

// The slots of MultiLayoutBinding's titled-image layout (its first constructor), as this view reads them.
internal val MultiLayoutBinding.icon: PermanentImageView get() = secondaryView as PermanentImageView
internal val MultiLayoutBinding.titledImageText: TextView get() = labelView as TextView
/**
 * The label container is read from the slot named iconView and the icon from secondaryView. A slot
 * holding another type throws ClassCastException when accessed.
 */
internal val MultiLayoutBinding.layoutContainer: LinearLayout get() = iconView as LinearLayout
internal val MultiLayoutBinding.extraText: TextView get() = extraView as TextView
