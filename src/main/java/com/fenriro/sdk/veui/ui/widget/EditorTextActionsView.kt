package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import app.binding.rows.MultiLayoutBinding
import app.dialog.Alignment
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import template.editor.ComponentAdapter

/**
 * A custom ConstraintLayout that provides editor text actions functionality.
 *
 * This view extends ConstraintLayout and integrates a custom layout and custom attributes
 * for editor text actions. It manages visibility and icons of text editing elements
 * based on interaction.
 */
internal class EditorTextActionsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context,
    attrs,
    0
) {

    /**
     * Child views found in init; updateIcons reads extraView and secondaryView through it
     * (kept there as secondaryView and extraView).
     */
    val binding: MultiLayoutBinding

    /**
     * While null, taps still update palette and selected but notify nobody.
     */
    var listener: ComponentAdapter? = null

    /**
     * The setter redraws the icons. palette.index selects from modeIcons, which holds
     * three entries, so the index must stay within 0..2.
     */
    var palette: Alignment = Alignment.getDefault()
        set(value) {
            field = value
            updateIcons()
        }

    /**
     * Changed by tapping extraView or by the text editor; setting it redraws the selection icon.
     */
    // The setter is renamed on the JVM, where View.setSelected(boolean) already stands.
    @set:JvmName("setTextSelected")
    var selected: Boolean = false
        set(value) {
            field = value
            updateIcons()
        }

    /**
     * Index 0 is the deselected icon and index 1 the selected one.
     */
    private val selectedIcons: IntArray
    /**
     * Ordered left, center, right and indexed by palette.index.
     */
    private val modeIcons: IntArray

    /**
     * Must not run before selectedIcons and modeIcons are assigned in init. The property
     * initializers above set their fields directly and don't call it.
     */
    fun updateIcons() = with(binding) {
        (secondaryView as ImageView).setImageResource(selectedIcons[if (selected) 1 else 0])
        (extraView as ImageView).setImageResource(modeIcons[palette.index])
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_editor_text_actions, this)

        fun missingViewError(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val extraView = R5_2.c(R.id.extraView, this) as ImageView?
            ?: throw missingViewError(R.id.extraView)
        val iconsGroup = R5_2.c(R.id.iconsGroup, this) as Group?
            ?: throw missingViewError(R.id.iconsGroup)
        val deleteIcon = R5_2.c(R.id.deleteIcon, this) as ImageView?
            ?: throw missingViewError(R.id.deleteIcon)
        val settingsMenuIcon = R5_2.c(R.id.settingsMenuIcon, this) as TextView?
            ?: throw missingViewError(R.id.settingsMenuIcon)
        val secondaryView = R5_2.c(R.id.secondaryView, this) as ImageView?
            ?: throw missingViewError(R.id.secondaryView)
        val controlsGroup = R5_2.c(R.id.controlsGroup, this) as Group?
            ?: throw missingViewError(R.id.controlsGroup)
        val modeIcon = R5_2.c(R.id.modeIcon, this) as ImageView?
            ?: throw missingViewError(R.id.modeIcon)

        binding = MultiLayoutBinding(
            this,
            extraView,
            iconsGroup,
            deleteIcon,
            settingsMenuIcon,
            secondaryView,
            controlsGroup,
            modeIcon
        )

        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.EditorTextActions)

        // A missing attribute falls back to the stub drawable.
        fun TypedArray.getStateIconRes(index: Int) = getResourceId(index, R.drawable.ba_video_editor_actions_view_icon_stub)

        selectedIcons = intArrayOf(
            a.getStateIconRes(R.styleable.EditorTextActions_ba_icon_textDeselected),
            a.getStateIconRes(R.styleable.EditorTextActions_ba_icon_textSelected)
        )
        modeIcons = intArrayOf(
            a.getStateIconRes(R.styleable.EditorTextActions_ba_icon_justifyToLeft),
            a.getStateIconRes(R.styleable.EditorTextActions_ba_icon_justifyToCenter),
            a.getStateIconRes(R.styleable.EditorTextActions_ba_icon_justifyToRight)
        )

        val deleteIconRes = a.getStateIconRes(R.styleable.EditorTextActions_ba_icon_delete)
        val doneIcon = a.getStateIconRes(R.styleable.EditorTextActions_ba_icon_done)
        // The settings button is shown unless the XML sets this attribute to false.
        val showSettingsButton = a.getBoolean(R.styleable.EditorTextActions_ba_text_settingsVisible, true)

        a.recycle()

        settingsMenuIcon.isVisible = showSettingsButton
        modeIcon.setImageResource(doneIcon)
        F_2.g({ listener?.onDoneCallback() }, modeIcon)

        // In general, an icon should be set in XML, but this one depends on the palette and selected state.
        F_2.g({
            // The palette changes before the callback, so the listener receives the new alignment.
            palette = palette.next()
            listener?.onAlignmentCallback(palette)
        }, secondaryView)
        F_2.g({
            // The state flips first, so the listener is passed the new selected value.
            selected = !selected
            listener?.onGlobalMenuCallback(this@EditorTextActionsView, selected)
        }, extraView)

        deleteIcon.setImageResource(deleteIconRes)
        F_2.g({ listener?.onDeleteCallback() }, deleteIcon)

        F_2.g({ listener?.onStickerSettingsCallback() }, settingsMenuIcon)

        // Shows the initial icons, since the property initializers never trigger the setters.
        updateIcons()
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
