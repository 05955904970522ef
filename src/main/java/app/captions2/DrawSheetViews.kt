package app.captions2

import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonsBinding
import app.binding.layouts.ToolPanelBinding
import app.editor.overlay.BrushParams
import com.fenriro.sdk.core.ui.widget.CustomFrameLayout

// The draw sheet's views (tool_panel, bound as ToolPanelBinding) under the names DrawBottomSheet
// reads them by.

/** The sheet's frame, sized to the screen. */
val ToolPanelBinding.panelLayout: CustomFrameLayout get() = cvFilters

/** The header with the title and the two actions. */
val ToolPanelBinding.headerLayout: bindings.ButtonsBinding get() = cvButtons

/** The settings area; touches on it go no further. */
val ToolPanelBinding.contentLayout: ConstraintLayout get() = cvFilterSelection

/** The size or opacity slider. */
val ToolPanelBinding.intensitySeekBar: AppCompatSeekBar get() = seekBar

/** The slider's value text. */
val ToolPanelBinding.statusLabel: TextView get() = tvOnOff

/** The label that switches the slider to brush size. */
val ToolPanelBinding.hintLabel: TextView get() = tvImageValue

/** The label that switches the slider to brush opacity. */
val ToolPanelBinding.valueLabel: TextView get() = tvFilterName

/** The brush tools list. */
val ToolPanelBinding.toolList: RecyclerView get() = rvTools

/** The colour palette list. */
val ToolPanelBinding.filterList: RecyclerView get() = rvToolFilter

/** The pipette preview of the brush colour; a click opens the colour picker. */
val ToolPanelBinding.previewImage: AppCompatImageView get() = ivPreview

/** The pipette switch, activated while a picked colour is in use. */
val ToolPanelBinding.iconView: ImageView get() = ivTypeLogo

/**
 * The control that resets the drawing (DrawActionListener action 7), usable while there is
 * something to undo or redo.
 */
val ToolPanelBinding.titleView: TextView get() = tvTitle

/** The undo icon and its container (the container takes the clicks). */
val ToolPanelBinding.helpIcon: ImageView get() = ivInformation
val ToolPanelBinding.overlayContainer: FrameLayout get() = textContainer

/** The redo icon and its container (the container takes the clicks). */
val ToolPanelBinding.doneButton: ImageView get() = ivSubmit
val ToolPanelBinding.progressContainer: FrameLayout get() = previewContainer

/** Kotlin callers copy the Java BrushParams with named arguments; each hands on to its static copy. */
fun BrushParams.copy(
    brushSize: Float = this.brushSize,
    opacity: Int = this.opacity,
    color: Int = this.color,
    lineUri: Uri = this.lineUri,
): BrushParams = BrushParams.copy(this, brushSize, opacity, color, lineUri, 0)
