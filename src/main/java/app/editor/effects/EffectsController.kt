/*
 * Restyles caption effects and manages their removal and undo history for the editor. A style is
 * applied by rendering a new bitmap for each caption, either through the text renderer when the
 * style names a template or through a local text painter otherwise. The rendered bitmap, its size
 * and the style fields are written into a copy of each caption, and the whole batch is handed to
 * the effects repository. Removal either goes through a history entry that can be undone or
 * deletes the captions directly.
 */
package app.editor.effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.text.TextPaint
import captionstyle.CaptionsStyle as CaptionStyle
import app.dialog.Alignment
import app.editor4.EditorConfig
import app.text2.TextRenderer
import com.google.android.gms.internal.mlkit_vision_face_bundled.TextLinesBitmap
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import effects.CaptionEffect

class EffectsController(
    private val editorStateHolder: EditHistory,
    @JvmField val effectsRepository: EffectsManager,
    private val context: Context,
    private val sizeConverter: SizePairFactory,
    private val textRenderer: TextRenderer,
    private val captionsProvider: EditorConfig
) {

    @JvmField
    var primaryOverlay: (() -> Any?)? = null

    @JvmField
    var secondaryOverlay: (() -> Any?)? = null

    /**
     * Draws the lines at a fixed text size of 80 with 15 padding on both axes. foreground and
     * outline are colour resource ids resolved through the context. The font is looked up by exact
     * name, so a fontName missing from the font list makes first() throw.
     */
    private fun renderTextBitmap(
        lines: ArrayList<String>,
        alignment: Alignment,
        fontName: String,
        drawBackground: Boolean,
        foreground: Int,
        outline: Int
    ): Bitmap {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 80f
            color = context.getColor(foreground)
            typeface = sizeConverter.lazyPair.value.first { it.name == fontName }.typeface
        }
        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(outline)
        }
        return TextLinesBitmap.h(
            context,
            lines,
            null,
            textPaint,
            backgroundPaint,
            drawBackground,
            alignment.gravity,
            15f,
            15f
        )
    }

    /**
     * Returns a new CaptionEffect and leaves the input unchanged. Both branches look the font up
     * by style.fontName, so by the time fontIndex is computed the name is known to exist and
     * indexOfFirst cannot return -1.
     */
    fun applyStyleToItem(item: CaptionEffect, style: CaptionStyle): CaptionEffect {
        val fonts = sizeConverter.lazyPair
        val size = style.fontName
        val textStyle = style.isBackgroundEnabled
        val colorId = style.templateId

        // The pair holds the foreground and outline colour ids for the style's colour index. They
        // are used both to paint the text and to store on the caption.
        val pair = sizeConverter.createSizePair(style.colorIndex, textStyle)
        val foreground = pair.first.toInt()
        val outline = pair.second.toInt()

        val originalTextSelector = item.caption
        val originalConstraints = item.placedBitmap

        val bitmap: Bitmap
        // A non-zero templateId requires an entry in itemsById with non-null params, or the !!
        // below throws. The template render keeps the placed bitmap's current height and width.
        if (colorId != 0L) {
            // Styles with a preset are rendered from the font buffer at the current bitmap size
            val font = fonts.value.first { it.name == size }
            val url = sizeConverter.scaleProvider.itemsById[colorId]?.params
            bitmap = textRenderer.renderBitmap(
                originalTextSelector.text,
                style.alignment,
                font.readBuffer(context),
                url!!,
                originalConstraints.height,
                originalConstraints.width
            )
        } else {
            bitmap = renderTextBitmap(
                lines = r7_2.w(originalTextSelector.text),
                alignment = style.alignment,
                fontName = style.fontName,
                drawBackground = style.isBackgroundEnabled,
                foreground = foreground,
                outline = outline
            )
        }

        // Resizes the placed area to the new bitmap, because a template render and a plain text
        // render can differ in size.
        val backgroundMask = item.coordinates.copy(
            width = bitmap.width.toFloat(), height = bitmap.height.toFloat()
        )

        val updatedCaption = originalTextSelector.copy(
            index = style.alignment.index,
            foregroundColor = foreground,
            backgroundColor = outline,
            fontIndex = fonts.value.indexOfFirst { it.name == size },
            shader = style.isBackgroundEnabled,
            fontName = style.fontName,
            addedObjectId = style.templateId
        )
        return item.copy(
            coordinates = backgroundMask,
            caption = updatedCaption,
            placedBitmap = bitmap
        )
    }

    /**
     * Every caption is restyled with the same style and sent to the repository in one call. The
     * list passed in is not modified.
     */
    fun applyStyle(captions: ArrayList<CaptionEffect>, newStyle: CaptionStyle) {
        captions.map { applyStyleToItem(it, newStyle) }
            .also { newCaption ->
               effectsRepository.updateCaptions(newCaption, false)
            }
    }

    fun pushUndo(entry: HistoryEntry) {
        editorStateHolder.pushEntry(entry)
    }

    fun updateUndoState(removeCaption: Boolean) {
        val currentCaptions = effectsRepository.captionEffects
        // When removeCaption is true, the removal runs once right away through the entry's redo
        // action and is then recorded. Undo re-adds the same captions.
        if (removeCaption) {
            // Removal is applied through the history entry so that it can be undone
            val redo: (Any?) -> Unit = { snapshot ->
                effectsRepository.removeEffects((snapshot as Snapshot).redoCaptionEffects)
            }
            // Mask 2559 leaves every field but redoCaptionEffects at its default.
            val forward = Snapshot(null, null, null, null, null, null, null, null, null, ArrayList(currentCaptions), null, 2559)
            val undo: (Any?) -> Unit = { snapshot ->
                effectsRepository.addCaptions((snapshot as Snapshot).redoCaptionEffects)
            }
            val entry = HistoryEntry(forward, undo, redo)
            redo(forward)
            pushUndo(entry)
        } else {
            // This removes the captions without a history entry, so this removal cannot be undone.
            effectsRepository.removeEffects(currentCaptions)
        }
    }

    fun addEffects(effects: List<CaptionEffect>) {
        effectsRepository.addCaptions(effects)
    }

}
