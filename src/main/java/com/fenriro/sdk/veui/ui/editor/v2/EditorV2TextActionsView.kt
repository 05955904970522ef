/*
 * Shows the editor's text actions panel: init inflates a layout, requires thirteen views, gathers
 * them in TextActionsBinding and forwards button handlers, IME actions and text edits to a
 * TimelineCallbacks listener. The view keeps selection state in lowerThirdData, lowerThirdSlot,
 * style, readOnly and the typeface, colour and bold flags, and refreshViews rebuilds icons and
 * visibility from that state. Only the lowerThirdData setter refreshes by itself; after assigning
 * readOnly, style or boldSelected, the owner must call refreshViews. Turning typeface or colour on
 * or off goes through private setters that at once report the slot's current value to the
 * listener.
 */
package com.fenriro.sdk.veui.ui.editor.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.core.ui.BackAwareEditText
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import app.editor2.EditorActionDispatcher
import app.editor.effects.LowerThirdData
import app.captions2.LayerTab
import app.captions2.LayerTab.BACKGROUND
import app.captions2.LayerTab.DECOR
import app.captions2.LayerTab.FIRST
import app.captions2.LayerTab.SECOND
import app.captions2.TextActionsCallback
import app.captions2.TimelineCallbacks
import textbinding.TextActionsBinding
import app.dialog.Alignment
import app.garnerex.SearchTextWatcher

internal class EditorV2TextActionsView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_FLAGS
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: TextActionsBinding
    // Nullable; every forward uses a safe call, so events that arrive before it is set are
    // dropped.
    var listener: TimelineCallbacks? = null

    // true hides the typeface, bold, style and colour buttons on the next refreshViews.
    var readOnly = false

    var pendingSlot: LayerTab? = null
    var lastIndex = 0

    // Before storing a non-null value, the setter reports that value's two typeface indices as not
    // selected, the first through onItemToggled and the second through onLayerToggled; null skips
    // these reports. It then clears lowerThirdSlot, so text edits and colour or typeface
    // dispatches find no slot until the owner picks one.
    var lowerThirdData: LowerThirdData? = null
        set(value) {
            value?.run {
                listener?.onItemToggled(firstTextTypefaceIndex, false)
                listener?.onLayerToggled(secondTextTypefaceIndex, false)
            }
            field = value
            lowerThirdSlot = null
            refreshViews()
        }

    // Plain property that selects which text, colour and typeface values are forwarded; for null,
    // DECOR and BACKGROUND, nothing is forwarded or the value sent is null or -1.
    var lowerThirdSlot: LayerTab? = null

    // refreshViews indexes the three-entry styleIcons with style.index, so the index must be 0 to
    // 2.
    var style = Alignment.getDefault()

    private var typefaceSelected = false

    private var colorSelected = false

    // Starts selected.
    var boldSelected = true

    // Index 0 is shown when the matching flag is false and index 1 when it is true.
    private val typefaceIcons = intArrayOf(
        R.drawable.bnb_template_text_editor_name_regular_icon,
        R.drawable.bnb_template_text_editor_name_highlighted_icon
    )

    private val colorIcons = intArrayOf(
        R.drawable.bnb_template_text_editor_color_regular_icon,
        R.drawable.bnb_template_text_editor_color_highlighted_icon
    )

    /** The text styles given for the selected effect, kept for the views. */
    var shownStyles: Map<*, *> = emptyMap<Any?, Any?>()

    fun setStyles(styles: Map<*, *>) {
        shownStyles = styles
        refreshViews()
    }

    private val styleIcons = intArrayOf(
        R.drawable.bnb_template_text_editor_style_regular_icon,
        R.drawable.bnb_template_text_editor_style_outline_icon,
        R.drawable.bnb_template_text_editor_style_shadow_icon,
    )

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_v2_text_actions_view, this)
        val backAction = R5_2.c(R.id.caption_action_back, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.caption_action_back)
            )
        val styleAction = R5_2.c(R.id.caption_action_style, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.caption_action_style)
            )
        val addAction = R5_2.c(R.id.caption_action_add, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.caption_action_add)
            )
        val closeAction = R5_2.c(R.id.caption_action_close, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.caption_action_close)
            )
        val removeText = R5_2.c(R.id.lower_third_remove, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.lower_third_remove)
            )
        val saveText = R5_2.c(R.id.lower_third_save, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.lower_third_save)
            )
        val topDivider: View = R5_2.c(R.id.lower_third_divider_top, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.lower_third_divider_top)
            )
        val hintLabel = R5_2.c(R.id.lower_third_hint, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.lower_third_hint)
            )
        val textInput = R5_2.c(R.id.lower_third_input, this) as BackAwareEditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.lower_third_input)
            )
        val firstTab = R5_2.c(R.id.lower_third_first_tab, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.lower_third_first_tab)
            )
        val bottomDivider: View = R5_2.c(R.id.lower_third_divider_bottom, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.lower_third_divider_bottom)
            )
        val secondTab = R5_2.c(R.id.lower_third_second_tab, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.lower_third_second_tab)
            )
        val optionsList = R5_2.c(R.id.lower_third_options_list, this) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.lower_third_options_list)
            )
        binding = TextActionsBinding(
            this, backAction, styleAction, addAction, closeAction, removeText, saveText,
            topDivider, hintLabel, textInput, firstTab, bottomDivider, secondTab, optionsList
        )

        // The close, style and add actions go straight to the listener, while the back action
        // toggles colour mode locally.
        F_2.g({
            listener?.onCloseLowerThird()
        }, closeAction)

        styleAction.setImageResource(R.drawable.bnb_template_text_editor_style_icon)
        F_2.g({
            listener?.onCycleTextAlignment()
        }, styleAction)

        F_2.g({
            toggleColorMode()
        }, backAction)

        F_2.g({
            listener?.onToggleLowerThirdLayer()
        }, addAction)

        textInput.run {
            // The IME action commits the current input text; the back key, set below, closes the
            // editor, which applies it.
            setOnEditorActionListener(EditorActionDispatcher({
                listener?.onCommitPendingText(textInput.text.toString())
            }, 1))
            // Edits are forwarded only when data is present and the FIRST or SECOND slot is
            // chosen, and are ignored for DECOR, BACKGROUND or no slot.
            addTextChangedListener(SearchTextWatcher(textInput, {
                val value = textInput.text.toString()
                lowerThirdData?.apply {
                    when (lowerThirdSlot) {
                        FIRST -> listener?.onFirstTextChanged(value)
                        SECOND -> listener?.onSecondTextChanged(value)
                        DECOR, BACKGROUND, null -> Unit
                    }
                }
            }, 1))
            backListener = TextActionsCallback(this@EditorV2TextActionsView, 0)
        }

        F_2.g({
            listener?.onSelectLowerThirdSlot(FIRST)
        }, firstTab)

        F_2.g({
            listener?.onSelectLowerThirdSlot(SECOND)
        }, secondTab)

        F_2.g({
            listener?.onRequestRemoveText()
        }, removeText)

        F_2.g({
            listener?.onSaveLowerThird()
        }, saveText)

        // Applies the initial state, so the lower third controls start hidden and the action
        // buttons start visible, since readOnly is false.
        refreshViews()
    }


    // Ignored while the DECOR slot is chosen. Turning colour on first turns typeface off, so the
    // two are not on together. Starting from typeface on and colour off, it reports
    // onTrackSelected(index, false), then onValueChanged(colour, true), refreshes, and sends
    // onPositionChanged with the slot's colour. Turning colour off sends onValueChanged(colour,
    // false) and no position.
    fun toggleColorMode() {
        if (lowerThirdSlot != DECOR) {
            if (!colorSelected) {
                setTypefaceSelected(false)
            }
            setColorSelected(!colorSelected)
            refreshViews()
            dispatchLowerThirdColor()
        }
    }

    fun refreshViews() {
        // Each action button is GONE in read-only mode and VISIBLE otherwise.
        binding.typefaceButton.visibility = if (!readOnly) View.VISIBLE else View.GONE

        binding.typefaceButton.setImageResource(typefaceIcons[if (typefaceSelected) 1 else 0])
        // The colour button shows its state through the activated flag instead of an image swap.
        binding.colorButton.isActivated = colorSelected
        binding.boldButton.visibility = if (!readOnly) View.VISIBLE else View.GONE

        binding.boldButton.setImageResource(typefaceIcons[if (boldSelected) 1 else 0])
        binding.styleButton.visibility = if (!readOnly) View.VISIBLE else View.GONE
        binding.styleButton.setImageResource(styleIcons[style.index])

        binding.colorButton.visibility = if (readOnly) View.GONE else View.VISIBLE

        // The lower third editing controls are always hidden here
        binding.firstSlotView.visibility = View.GONE
        binding.removeView.visibility = View.GONE
        binding.secondSlotView.visibility = View.GONE

        binding.closeView.visibility = View.GONE
        binding.layerView.visibility = View.GONE
        binding.doneView.visibility = View.GONE
        binding.textInput.visibility = View.GONE
        binding.hintView.visibility = View.GONE
        binding.optionsList.visibility = View.GONE
    }

    // Sends the chosen slot's colour resource together with colorSelected; the colour is null when
    // there is no data or the slot is DECOR, BACKGROUND or unset.
    fun dispatchColor() {
        val colorValue = when (lowerThirdSlot) {
            null -> null
            FIRST -> lowerThirdData?.firstTextColorRes
            SECOND -> lowerThirdData?.secondTextColorRes
            DECOR, BACKGROUND -> null
        }
        listener?.onValueChanged(colorValue, colorSelected)
    }

    // Sends onPositionChanged only when colour is on, data is present and the slot is FIRST or
    // SECOND with a non-null colour.
    private fun dispatchLowerThirdColor() {
        if (colorSelected) {
            lowerThirdData?.run {
                val value = when (lowerThirdSlot) {
                    FIRST -> firstTextColorRes
                    SECOND -> secondTextColorRes
                    DECOR, BACKGROUND, null -> null
                }
                if (value != null) {
                    listener?.onPositionChanged(value)
                }
            }
        }
    }

    // Reports the chosen slot's typeface index as selected, the opposite of the false reports in
    // the lowerThirdData setter; nothing happens while typeface is off or the slot is not FIRST or
    // SECOND.
    fun applyLowerThirdStyle() {
        if (typefaceSelected) {
            when (lowerThirdSlot) {
                FIRST -> lowerThirdData?.run {
                    listener?.onItemToggled(firstTextTypefaceIndex, true)
                }
                SECOND -> lowerThirdData?.run {
                    listener?.onLayerToggled(secondTextTypefaceIndex, true)
                }
                DECOR, BACKGROUND, null -> {

                }
            }
        }
    }


    /** Shows or hides the typeface list, as the typeface button does. */
    fun showStyles(show: Boolean) {
        setTypefaceSelected(show)
        refreshViews()
    }

    /** Shows or hides the colour list, as the colour button does. */
    fun showColors(show: Boolean) {
        setColorSelected(show)
        refreshViews()
    }

    /** Drops the edited data; its setter also clears the chosen slot and refreshes the views. */
    fun reset() {
        lowerThirdData = null
    }

    // Each call reports to the listener, even when the value is unchanged.
    private fun setColorSelected(value: Boolean) {
        colorSelected = value
        dispatchColor()
    }

    // Sends -1 when no index is available: slot SECOND with data gives secondTextTypefaceIndex,
    // while slot FIRST with no data, DECOR, BACKGROUND or no slot gives -1.
    fun dispatchTypeface() {
        val indexValue = when (lowerThirdSlot) {
            null -> -1
            FIRST -> lowerThirdData?.firstTextTypefaceIndex ?: -1
            SECOND -> lowerThirdData?.secondTextTypefaceIndex ?: -1
            DECOR, BACKGROUND -> {
                -1
            }
        }
        listener?.onTrackSelected(indexValue, typefaceSelected)
    }

    private fun setTypefaceSelected(value: Boolean) {
        typefaceSelected = value
        dispatchTypeface()
    }


}
