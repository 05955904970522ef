/*
 * Bottom sheet for a drawing tool that holds the current BrushParams and pushes them to the
 * editor's draw view as a freshly built Paint. onViewCreated loads the params from the fragment
 * arguments, wires the header, labels, seek bar, color list and tool list, and must run before any
 * method that reads params. Color, size and opacity changes all replace params with a copy and
 * then call notifyParamsChanged, which rebuilds the stroke Paint. The seek bar edits one brush
 * property at a time, chosen by mode, and updateSeekBarState maps that property's value onto the
 * 1..100 seek bar scale.
 */
package app.captions2

import android.view.MotionEvent
import app.captions2.SeekBarProgressListener as SeekBarListener
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.captions.ActionSupplier
import app.captions.CaptionsStyleAdapter
import app.common.ItemClickAction
import app.core.ProviderLambda
import app.core2.UriUtilsKt.lineUri
import app.core3.TimeoutChecker
import app.editor.overlay.BrushParams
import app.effect.internal.ClickBinder
import com.fenriro.sdk.core.effects.CheckableEffect
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.veui.R
import app.binding.layouts.ToolPanelBinding as DrawV2BottomSheetBinding
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import drafts.ActionLambda
import drafts.AnimationSettings
import kotlin.math.pow
import kotlin.math.sqrt

class DrawBottomSheet : BaseCaptionsDialogFragment(R.layout.tool_panel) {
    override fun isCancelable() = true
    val binding: DrawV2BottomSheetBinding by viewBinding(AnimationSettings(1, 6))

    @JvmField
    var editorListener: VideoEditorListener? = null
    /**
     * Set from the fragment arguments in onViewCreated; reading it earlier throws because it is
     * lateinit. Every edit replaces it with a copy rather than changing it in place.
     */
    lateinit var params: BrushParams
    @JvmField
    var mode: BrushProperty = BrushProperty.SIZE

    /**
     * Built on first use with no locking, so it must be touched only from the UI thread.
     */
    private val colorAdapter: Lazy<CaptionsStyleAdapter> = lazy(LazyThreadSafetyMode.NONE, ActionSupplier(this, 7)) as Lazy<CaptionsStyleAdapter>
    private val seekBarListener: SeekBarListener = SeekBarListener(this, 1)
    private val itemClickListener = ItemClickAction(this, 9)
    private val effectsAdapter: EffectsAdapter = EffectsAdapter(R.layout.item_blend_mode_with_background, false)
    private val timeoutChecker: Lazy<TimeoutChecker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProviderLambda(this, 11)) as Lazy<TimeoutChecker>
    val effects: List<CheckableEffect>

    /**
     * Builds five tool entries, one for each icon in order; each carries lineUri(index), which
     * notifyParamsChanged compares against to pick dash, marker or blur behavior. Only the first
     * entry starts checked.
     */
    init {
        effects = listOf(
            R.drawable.draw_icon_brush, R.drawable.draw_icon_pin, R.drawable.draw_icon_eraser,
            R.drawable.draw_icon_arrow, R.drawable.draw_icon_blur,
        ).mapIndexed { index, iconId ->
            CheckableEffect(
                Effect(
                    "",
                    2012,
                    "",
                    lineUri(index),
                    null,
                    null,
                    null,
                    null,
                    false,
                    iconId
                ),
                index == 0,
                false
            )
        }
    }

    override fun setupContent() {
        // Does nothing while no editor listener is attached; otherwise reports whether the
        // editor's view state is AddDraw.
        val listener = editorListener ?: return
        listener.fragment.editorHelper?.setDrawBottomSheetState(
            listener.fragment.viewModel.getViewState() is AddDraw
        )
    }

    override fun isContentReady(): Boolean {
        return true
    }

    /**
     * doneButton and progressContainer follow isRedo, helpIcon and overlayContainer follow isUndo,
     * and titleView is enabled while either is true. For example, (false, true) enables only
     * helpIcon, overlayContainer and titleView.
     */
    fun setRedoUndoEnabled(isRedo: Boolean, isUndo: Boolean) {
        binding.doneButton.let {
            it.isActivated = isRedo
            it.isEnabled = isRedo
        }
        binding.progressContainer.let {
            it.isActivated = isRedo
            it.isEnabled = isRedo
        }
        binding.helpIcon.let {
            it.isActivated = isUndo
            it.isEnabled = isUndo
        }
        binding.overlayContainer.let {
            it.isActivated = isUndo
            it.isEnabled = isUndo
        }
        binding.titleView.let {
            val state = isRedo || isUndo
            it.isActivated = state
            it.isEnabled = state
        }
    }

    fun setValuesEnabled(intensity: Boolean) {
        binding.intensitySeekBar.isEnabled = intensity
        binding.hintLabel.isEnabled = intensity
        binding.valueLabel.isEnabled = intensity
        binding.toolList.isEnabled = intensity
        binding.filterList.isEnabled = intensity
    }

    /**
     * Clears the pipette's activated state and draws its preview without the white ring. Unlike
     * setColor, it leaves the color adapter's selection as it is.
     */
    fun handlePaletteColorSelected(color: Int) {
        binding.iconView.isActivated = false
        params = params.copy(color = color)
        setPipetteColor(color, false)
        notifyParamsChanged(false)
    }

    fun updateProgressText(value: Int) {
        binding.statusLabel.text = resources.getString(
            R.string.intensity_text_format, value
        )
    }

    /**
     * Maps the active property linearly onto 1..100 with progress = (value - low) * 99 / (high -
     * low) + 1, truncated and clamped. For SIZE, whose range is 4..100, brush size 52 gives 48 *
     * 99 / 96 + 1 = 50.5, which becomes 50. Sizes of 4 or below give 1.
     */
    fun updateSeekBarState() {
        when (mode) {
            BrushProperty.SIZE -> {
                // Use brush size
                binding.hintLabel.setTextColor(resolveColor(R.color.captions_fonts_and_brush_sheet_colors_selected))
                binding.valueLabel.setTextColor(resolveColor(R.color.captions_fonts_and_brush_sheet_colors_unselected))
                val maxValue = 1..100
                val minValue = 4..100
                binding.intensitySeekBar.progress = ((params.brushSize.toInt() - minValue.first).toDouble() *
                    (maxValue.last - maxValue.first) / (minValue.last - minValue.first) + 1).toInt()
                    .coerceAtLeast(1).coerceAtMost(100)
            }
            // Opacity range is 25..255. For example, 140 gives 115 * 99 / 230 + 1 = 50.5, which
            // becomes 50. Opacity 0 gives -9.76, which truncates to -9 and is clamped up to 1.
            BrushProperty.OPACITY -> {
                // Use brush opacity
                binding.hintLabel.setTextColor(resolveColor(R.color.captions_fonts_and_brush_sheet_colors_unselected))
                binding.valueLabel.setTextColor(resolveColor(R.color.captions_fonts_and_brush_sheet_colors_selected))
                val maxValue = 1..100
                val minValue = 25..255
                binding.intensitySeekBar.progress = ((params.opacity - minValue.first).toDouble() *
                    (maxValue.last - maxValue.first) / (minValue.last - minValue.first) + 1).toInt()
                    .coerceAtLeast(1).coerceAtMost(100)
            }
        }
        // Reads back the clamped progress so the label matches the seek bar, then reapplies the
        // paint.
        updateProgressText(binding.intensitySeekBar.progress)
        notifyParamsChanged(false)
    }

    /**
     * Returns early without an editor listener. Each tool flag is derived from params.lineUri:
     * index 1 turns on marker mode, 2 and 3 pick dash intervals, and 4 adds the draw view's blur
     * mask filter.
     */
    fun notifyParamsChanged(viewChanged: Boolean) {
        val value = params
        val v = editorListener?.fragment ?: return
        v.binding.drawView.let {
            val drawView = it
            drawView.drawBuffer.markerMode = value.lineUri == lineUri(1)
            val dashArray: FloatArray?
            val brushSize = value.brushSize
            if (value.lineUri == lineUri(2)) {
                // The gap interval adds brushSize because round caps stretch each dash by half the
                // stroke width at both ends; without it, thick dashed strokes would close their
                // gaps.
                dashArray = floatArrayOf(
                    drawView.pathPaint.value, drawView.eraserPaint.value + brushSize
                )
            } else if (value.lineUri == lineUri(3)) {
                dashArray = floatArrayOf(
                    drawView.arrowPaint.value, drawView.highlightPaint.value + brushSize
                )
            } else {
                dashArray = null
            }
            val maskFilter = if (value.lineUri == lineUri(4)) {
                drawView.blurFilter
            } else {
                null
            }
            // alpha is set after color because setting color also overwrites alpha, so opacity
            // wins over the color's own alpha channel.
            val callerContext = Paint().apply {
                this.isAntiAlias = true
                this.isDither = true
                this.color = value.color
                this.alpha = value.opacity
                this.style = Paint.Style.STROKE
                this.strokeJoin = Paint.Join.ROUND
                this.strokeCap = Paint.Cap.ROUND
                if (dashArray != null) {
                    this.pathEffect = DashPathEffect(dashArray, 0f)
                }
                this.strokeWidth = brushSize
                this.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                if (maskFilter != null) this.maskFilter = maskFilter
            }
            drawView.paint = callerContext
            // Only ever grows, so the offset stays large enough for the widest brush used so far.
            drawView.offset = maxOf(drawView.offset, brushSize)
            // The color picker state is refreshed only when the change did not come from the view,
            // that is when viewChanged is false.
            if (!viewChanged) {
                v.editorHelper?.updateColorPickerState(true, false)
            }
        }
    }

    /**
     * Clears the palette selection with -1. The pipette button is activated only when the color
     * did not come from the view.
     */
    fun setColor(color: Int, view: Boolean) {
        colorAdapter.value.setSelectedPosition(-1)
        binding.iconView.isActivated = !view
        setPipetteColor(color, view)
        params = params.copy(color = color)
        notifyParamsChanged(view)
    }

    /**
     * Measures the Euclidean distance from white in unit RGB space, whose range is 0 to about
     * 1.73, and uses the active pipette icon below 0.66. Light grey 200,200,200 gives about 0.37,
     * so the icon is active; pure yellow gives 1.0, so it is not.
     */
    fun setPipetteColor(color: Int, view: Boolean) {
        val redValue = Color.red(color) / 255.0
        val greenValue = Color.green(color) / 255.0
        val blueValue = Color.blue(color) / 255.0
        val whiteRedValue = Color.red(Color.WHITE) / 255.0
        val whiteGreenValue = Color.green(Color.WHITE) / 255.0
        val whiteBlueValue = Color.blue(Color.WHITE) / 255.0
        val euclideanDistance = sqrt(
            (redValue - whiteRedValue).pow(2) +
                (greenValue - whiteGreenValue).pow(2) +
                (blueValue - whiteBlueValue).pow(2)
        )
        val maskIcon = if(euclideanDistance < 0.66) {
            R.drawable.pipette_icon_active
        } else {
            R.drawable.pipette_icon_not_active
        }
        val outerPadding = resources.getDimensionPixelSize(R.dimen.margin_4x)
        // The inner inset is three times the outer stroke; with an 8px margin, for example, the
        // fill is inset 24px inside an 8px white ring, leaving a gap between them.
        val innerPadding = outerPadding + (outerPadding * 2f).toInt()
        binding.previewImage.also {
            it.setImageResource(maskIcon)
            it.setBackgroundDrawable(
                if (view) {
                    // Use outer stroke
                    LayerDrawable(arrayOf(
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor(color)
                        },
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setStroke(outerPadding, Color.WHITE)
                            setColor(Color.TRANSPARENT)
                        },
                    )).apply {
                        setLayerInset(0, innerPadding, innerPadding, innerPadding, innerPadding)
                    }
                } else {
                    GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(color)
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing "EXTRA_PARAMS" argument throws IllegalArgumentException, and a parcelable of
        // another type fails the cast on the next line.
        val value = (requireArguments().getParcelable<Parcelable>("EXTRA_PARAMS")
            ?: throw IllegalArgumentException("'parcelable' data must be set!")
        )
        params = value as BrushParams

        binding.let { panel ->
            val header = panel.headerLayout
            val itemList = panel.toolList

            (header.title as TextView).text = getString(R.string.icon_draw)

            (panel.panelLayout.layoutParams as ViewGroup.LayoutParams).also {
                // Stretches the panel to the full screen height.
                it.height = getScreenHeight()
                panel.panelLayout.layoutParams = it
            }
            panel.panelLayout.touchListener = ActionLambda(this, 8) as (MotionEvent) -> Unit
            (header.startAction as TextView).setOnClickListener(DrawActionListener(this, 0))
            (header.endAction as TextView).setOnClickListener(DrawActionListener(this, 1))
            panel.hintLabel.setOnClickListener(DrawActionListener(this, 2))
            panel.valueLabel.setOnClickListener(DrawActionListener(this, 3))

            // Runs before the seek bar listener is attached, so setting progress here does not
            // reach seekBarListener.
            updateSeekBarState()

            panel.intensitySeekBar.setOnSeekBarChangeListener(seekBarListener)
            ClickBinder.bind(panel.iconView, timeoutChecker.value, ActionLambda(this, 9))

            panel.filterList.adapter = colorAdapter.value

            itemList.adapter = effectsAdapter
            // Removing the item animator means changes in the tool list appear without animation.
            itemList.itemAnimator = null

            panel.previewImage.setOnClickListener(DrawActionListener(this, 4))
            panel.overlayContainer.setOnClickListener(DrawActionListener(this, 5))
            panel.progressContainer.setOnClickListener(DrawActionListener(this, 6))
            panel.titleView.setOnClickListener(DrawActionListener(this, 7))
            panel.contentLayout.setOnTouchListener(FocusTouchListener(0))
        }

        // The click listener is set before the items are supplied.
        effectsAdapter.clickListener = itemClickListener
        effectsAdapter.setItems(effects)
        // Undo and redo start disabled, and the seek bar is synced again now that all listeners
        // and adapters are in place.
        setRedoUndoEnabled(false, false)
        updateSeekBarState()
    }

    internal companion object : BottomSheetFactory() {
        /**
         * Eighteen color resources: eleven tints followed by seven dark variants.
         */
        val paletteIds = listOf(
            R.color.captions_fonts_and_brush_sheet_yellow_tint,
            R.color.captions_fonts_and_brush_sheet_orange_tint,
            R.color.captions_fonts_and_brush_sheet_red_tint,
            R.color.captions_fonts_and_brush_sheet_white_tint,
            R.color.captions_fonts_and_brush_sheet_black_tint,
            R.color.captions_fonts_and_brush_sheet_brown_tint,
            R.color.captions_fonts_and_brush_sheet_pink_tint,
            R.color.captions_fonts_and_brush_sheet_blue_tint,
            R.color.captions_fonts_and_brush_sheet_grey_tint,
            R.color.captions_fonts_and_brush_sheet_green_tint,
            R.color.captions_fonts_and_brush_sheet_amber_tint,
            R.color.captions_fonts_and_brush_sheet_orange_tint2,
            R.color.captions_fonts_and_brush_sheet_yellow_dark_tint,
            R.color.captions_fonts_and_brush_sheet_red_dark_tint,
            R.color.captions_fonts_and_brush_sheet_brown_dark_tint,
            R.color.captions_fonts_and_brush_sheet_green_dark_tint,
            R.color.captions_fonts_and_brush_sheet_blue_dark_tint,
            R.color.captions_fonts_and_brush_sheet_grey_dark_tint,
        )
    }
}
