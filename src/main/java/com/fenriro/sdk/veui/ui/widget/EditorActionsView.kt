/*
 * Inflates the editor actions layout into this ConstraintLayout, collects its fifteen child views
 * into an EditorActionsBinding and gives each action icon its state drawables from the
 * EditorActions attributes. It then offsets a guideline using theme and dimen values, and
 * constrains the actions group to that guideline according to a position read from the appearance
 * theme. All of this runs once, in init, in a fixed order. Inflation comes first so the children
 * exist. The icons and guideline come next. The ConstraintSet comes last, so it clones constraints
 * that are already in place.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import animation.UiUtils
import app.binding.layouts.EditorActionsBinding
import app.editor2.Position
import app.editor2.PositionCompanion
import com.fenriro.sdk.core.ui.widget.TitledImageView
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2

/**
 * A custom ConstraintLayout that provides editor actions functionality.
 *
 * This view extends ConstraintLayout and integrates a themed appearance and custom
 * attributes for editor actions. It sets up the action icons and positions the
 * actions group based on theme settings.
 */
internal class EditorActionsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context,
    attrs,
    0
) {

    /**
     * Holds the inflated children for callers. It is assigned once in init, only after every
     * required view has been found, so a missing view fails construction before binding exists.
     */
    val binding: EditorActionsBinding

    init {
        // Inflates with this view as root and attaches the children, so every lookup below
        // searches inside this view.
        LayoutInflater.from(context).inflate(R.layout.view_editor_actions, this)

        // Builds the exception thrown when R5_2.c yields null for a required id. The message
        // carries the full resource name of that id.
        fun missingViewError(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Each result is cast to its expected view type, and a null result throws at once, so
        // construction never continues with only some of the views.
        val speedIcon = R5_2.c(R.id.speedIcon, this) as TitledImageView?
            ?: throw missingViewError(R.id.speedIcon)
        val articleIcon = R5_2.c(R.id.articleIcon, this) as TitledImageView?
            ?: throw missingViewError(R.id.articleIcon)
        val effectsIcon = R5_2.c(R.id.effectsIcon, this) as TitledImageView?
            ?: throw missingViewError(R.id.effectsIcon)
        val ttsIcon = R5_2.c(R.id.ttsIcon, this) as TitledImageView?
            ?: throw missingViewError(R.id.ttsIcon)
        val cropIcon = R5_2.c(R.id.cropIcon, this) as TitledImageView?
            ?: throw missingViewError(R.id.cropIcon)
        val ttsBadge = R5_2.c(R.id.ttsBadge, this) as TitledImageView?
            ?: throw missingViewError(R.id.ttsBadge)
        val visualFxIcon = R5_2.c(R.id.visualFxIcon, this) as TitledImageView?
            ?: throw missingViewError(R.id.visualFxIcon)
        val primaryLabel = R5_2.c(R.id.primaryLabel, this) as TextView?
            ?: throw missingViewError(R.id.primaryLabel)
        val templateIcon = R5_2.c(R.id.templateIcon, this) as TitledImageView?
            ?: throw missingViewError(R.id.templateIcon)
        val stickersIcon = R5_2.c(R.id.stickersIcon, this) as TitledImageView?
            ?: throw missingViewError(R.id.stickersIcon)
        val audioIcon = R5_2.c(R.id.audioIcon, this) as TitledImageView?
            ?: throw missingViewError(R.id.audioIcon)
        val secondaryLabel = R5_2.c(R.id.secondaryLabel, this) as TextView?
            ?: throw missingViewError(R.id.secondaryLabel)
        val cameraIcon = R5_2.c(R.id.cameraIcon, this) as TitledImageView?
            ?: throw missingViewError(R.id.cameraIcon)
        val guidelineLeft = R5_2.c(R.id.guidelineLeft, this) as Guideline?
            ?: throw missingViewError(R.id.guidelineLeft)
        val actionsGroup = R5_2.c(R.id.actionsGroup, this) as LinearLayout?
            ?: throw missingViewError(R.id.actionsGroup)

        // The order of these arguments follows the binding's constructor, so reordering the views
        // here would bind them to the wrong properties.
        binding = EditorActionsBinding(
            this,
            speedIcon,
            articleIcon,
            effectsIcon,
            ttsIcon,
            cropIcon,
            ttsBadge,
            visualFxIcon,
            primaryLabel,
            templateIcon,
            stickersIcon,
            audioIcon,
            secondaryLabel,
            cameraIcon,
            guidelineLeft,
            actionsGroup
        )

        // Read from the XML attributes given to this view. It stays open until the last
        // getStateIconRes call below and is recycled at the end of init.
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.EditorActions)

        // Returns the drawable id set for index, or the stub drawable when the attribute is
        // absent, so an unstyled icon shows the stub instead of receiving id 0.
        fun TypedArray.getStateIconRes(index: Int) = getResourceId(
            index,
            R.drawable.ba_video_editor_actions_view_icon_stub
        )

        // The non-active and active icons come from the styled attributes. restIconResId is null
        // here and for most icons; only audio, visual effects and effects get a fixed rest
        // drawable.
        cropIcon.setStateIcons(
            nonActiveIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionCropDefault),
            activeIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionCropPressed),
            restIconResId = null
        )

        cameraIcon.setStateIcons(
            nonActiveIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionCameraDefault),
            activeIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionCameraPressed),
            restIconResId = null
        )

        audioIcon.setStateIcons(
            nonActiveIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionAudioDefault),
            activeIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionAudioPressed),
            restIconResId = R.drawable.ba_video_editor_ic_audio_off
        )

        visualFxIcon.setStateIcons(
            nonActiveIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionVisualFxDefault),
            activeIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionVisualFxPressed),
            restIconResId = R.drawable.ba_video_editor_actions_view_ic_visual_fx_off
        )

        stickersIcon.setStateIcons(
            nonActiveIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionStickersDefault),
            activeIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionStickersPressed),
            restIconResId = null
        )

        // The effects icon ignores the styled attributes, and all three of its states use fixed
        // drawables.
        effectsIcon.setStateIcons(
            nonActiveIconResId = R.drawable.ba_video_editor_ic_effects,
            activeIconResId = R.drawable.ba_video_editor_ic_effects_on,
            restIconResId = R.drawable.ba_video_editor_ic_effects_disabled
        )

        templateIcon.setStateIcons(
            nonActiveIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionTemplateDefault),
            activeIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionTemplatePressed),
            restIconResId = null
        )

        ttsIcon.setStateIcons(
            nonActiveIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionTTSDefault),
            activeIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionTTSPressed),
            restIconResId = null
        )

        ttsBadge.setStateIcons(
            nonActiveIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionTTSBadgeDefault),
            activeIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionTTSBadgePressed),
            restIconResId = null
        )

        articleIcon.setStateIcons(
            nonActiveIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionArticleDefault),
            activeIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_actionArticlePressed),
            restIconResId = null
        )

        speedIcon.setStateIcons(
            nonActiveIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_speedDefault),
            activeIconResId = a.getStateIconRes(R.styleable.EditorActions_ba_icon_speedPressed),
            restIconResId = null
        )

        // Fallback for the safe area width when the appearance style gives no value.
        val actionsSafeArea = context.resources.getDimensionPixelSize(
            R.dimen.baVideoEditorActionsAreaVerticalMargin
        )
        // Theme resource for the interaction video appearance. The safe area width is read through
        // it here, and the position lookup below repeats the same call.
        val appearanceTheme = UiUtils.getThemeResourceId(
            context,
            R.attr.baVideoEditorInteractionVideoAppearanceParams
        )

        // resolve the safe area width from the appearance theme, falling back to the default margin
        val safeAreaWidthValue = TypedValue()
        ContextThemeWrapper(context, appearanceTheme)
            .theme
            .resolveAttribute(R.attr.baVideoEditorActionsSafeAreaWidth, safeAreaWidthValue, true)
        // The resolved value's data is passed as the style resource to read from, and this array
        // asks for the single safe area attribute, found at index 0.
        val safeAreaWidthAttrs = context.obtainStyledAttributes(
            safeAreaWidthValue.data,
            intArrayOf(R.attr.baVideoEditorActionsSafeAreaWidth)
        )
        // When that style has no value for the attribute, actionsSafeArea is used. The array is
        // recycled right away because only this one value is needed.
        val safeAreaWidth = safeAreaWidthAttrs.getDimensionPixelSize(0, actionsSafeArea)
        safeAreaWidthAttrs.recycle()

        // The guideline offset is half the safe area width, halved as an integer, plus the start
        // margin. For example, a 41 px safe area and a 16 px margin give 20 + 16 = 36 px.
        val width = (safeAreaWidth / 2) + context.resources.getDimensionPixelSize(
            R.dimen.baVideoEditorActionsStartMargin
        )

        // Places the guideline that many pixels from the start edge. The actions group is anchored
        // to it further down.
        guidelineLeft.setGuidelineBegin(width)

        // Position.NONE's id is the fallback when the theme sets no position. Only a result of
        // BOTTOM takes the centred branch, and every other result aligns to the start.
        val defaultPosition = Position.NONE.id

        // read the actions position from the appearance theme
        val defaultTheme = UiUtils.getThemeResourceId(context, R.attr.baVideoEditorInteractionVideoAppearanceParams)
        // Reads the position attribute straight from the appearance theme through a wrapper. The
        // array is recycled once the single int has been read.
        val positionAttr =
            ContextThemeWrapper(context, defaultTheme).obtainStyledAttributes(intArrayOf(R.attr.baVideoEditorActionsPosition))
        val positionId = positionAttr.getInt(0, defaultPosition)
        positionAttr.recycle()

        // attach the actions group to the guideline depending on the position
        when (PositionCompanion.fromId(positionId)) {
            // Gravity.CENTER centres the icons inside the group. Tying both the start and end of
            // the group to the same guideline centres the group on it, so with the guideline at 36
            // px the group's midpoint sits at 36 px.
            Position.BOTTOM -> {
                actionsGroup.gravity = Gravity.CENTER
                val set = ConstraintSet()
                // Cloning copies the constraints the inflated children already have. The
                // connections added next therefore go on top of the layout's own constraints, and
                // applyTo writes the whole set back.
                set.clone(this)
                set.connect(actionsGroup.id, ConstraintSet.END, guidelineLeft.id, ConstraintSet.END)
                set.connect(actionsGroup.id, ConstraintSet.START, guidelineLeft.id, ConstraintSet.START)
                set.applyTo(this)
            }
            else -> {
                // For any other position, the group's start edge sits on the guideline and its
                // icons stack from the start.
                actionsGroup.gravity = Gravity.START
                val set = ConstraintSet()
                set.clone(this)
                set.connect(actionsGroup.id, ConstraintSet.START, guidelineLeft.id, ConstraintSet.START)
                set.applyTo(this)
            }
        }

        // Recycled only here, after the last read of a by the icon setup above.
        a.recycle()
    }
}
