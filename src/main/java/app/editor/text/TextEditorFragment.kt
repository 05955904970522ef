/*
 * Editor for a single caption effect. It turns the typed text into a bitmap and reports it to a
 * change handler taken from the parent fragment or the host. renderTextBitmap builds a style
 * record from the current colours, font and alignment, and splits the laid-out text into lines. It
 * then draws them either through the shared view model's renderer, when an existing effect carries
 * a non-zero style id, or locally. An existing effect is updated in place with its centre kept, a
 * new one is reported through onCreated, and emptied text removes the effect.
 */
package app.editor.text

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.text.TextPaint
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.editor.EditorViewModel
import app.gallery.model.TextStyle as CaptionSegment
import app.media4.UrlUtils
import effects.CaptionEffect
import effects.copy
import app.text.style.TextAlign
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.ui.OnTextEffectChangeHandler
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.TextLinesBitmap
import com.google.android.gms.internal.mlkit_vision_face_bundled.LineLengths
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.math.min

class TextEditorFragment : EditorTextFragment() {

    /**
     * Read in onViewCreated and renderTextBitmap; null means the text will create a new effect.
     */
    var effectItem: CaptionEffect? = null
    private var changeHandler: OnTextEffectChangeHandler? = null

    private val viewModel: EditorViewModel by sharedViewModel()

    private var scaleFactor = 1f

    fun getAspectRatio(): String? = null

    /**
     * Pops this editor first, then lets the handler react.
     */
    override fun onEditorDismissed() {
        parentFragmentManager.popBackStack()
        changeHandler?.invoke()
    }

    override fun renderTextBitmap() {
        val cachedEffect = effectItem
        // When UrlUtils finds a host in the text, the host becomes the caption text and the full
        // text is kept as originalText.
        val text = binding.editText.text?.toString() ?: ""
        val url = UrlUtils.extractHost(text)
        val effectText = url ?: text
        val fontName = fontListAdapter.currentList.getOrNull(fontListAdapter.selected)?.name ?: ""
        val originalText = if (url == null) null else text
        val styleId = cachedEffect?.style?.styleId ?: 0L

        val properties = CaptionSegment(
            effectText,
            originalText,
            binding.actions.palette.index,
            0f,
            IntArray(0),
            textColor,
            outlineColor,
            fontListAdapter.selected,
            binding.actions.selected,
            fontName,
            false,
            styleId
        )
        // Empty text removes an existing effect and produces no bitmap; for a new effect nothing
        // is reported.
        if (effectText.isEmpty()) {
            cachedEffect?.let { changeHandler?.onRemoved(it) }
            return
        }

        val originalTextSize = binding.editText.textSize
        // Text that contains a host is measured at the edit field's minimum text size.
        val textSize = if (UrlUtils.extractHost(binding.editText.text.toString()) != null) {
            binding.editText.getMinTextSize()
        } else originalTextSize
        val textView = binding.editText
        val textSizeMax = textSize * 4f
        val maxSize = maxTextSize * 4f
        // This works out to the current text size, because the quarter is multiplied back by 4.
        val padding = binding.editText.textSize / 4 * 4f

        val lines = ArrayList<String>()

        val layout = textView.layout
        val urlString = UrlUtils.extractHost(textView.text.toString())
        val count = textView.lineCount
        // NO_INDEX is 0, so every laid-out line is collected, with its line breaks stripped.
        for (i in NO_INDEX until count) {
            val start = layout.getLineStart(i)
            val end = layout.getLineEnd(i)
            textView.text?.let {
                val line = it.subSequence(start, end).toString().replace("\n", "")
                lines.add(line)
            }
        }

        // Caps the paint size at 256 and keeps the ratio in scaleFactor. A 100 px field gives
        // textSizeMax 400, a paint size of 256 and a scaleFactor of 1.5625; a 48 px field gives
        // 192, 192 and 1.
        val minTextSize = min(textSizeMax, TEXT_MIN_SIZE)
        scaleFactor = textSizeMax / minTextSize
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = minTextSize
        textPaint.color = binding.editText.currentTextColor
        textPaint.typeface = binding.editText.typeface
        properties.fontSize = textSizeMax
        properties.segments = LineLengths.b(lines)
        val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = requireContext().getColor(outlineColor)
        }
        // Divided by scaleFactor so that these sizes match the capped paint size.
        val fontSize = maxSize.div(scaleFactor)
        val lineHeight = padding.div(scaleFactor)
        // A missing style counts as id 0, so only an existing effect with a stored non-zero style
        // id goes to the view model's renderer.
        val bitmapText = if (cachedEffect != null && (cachedEffect.style?.styleId ?: NO_INDEX.toLong()) != NO_INDEX.toLong()) {
            // Text with a renderer style id is rendered by the view model's renderer
            val style = cachedEffect.style!!
            val result = TextLinesBitmap.g(
                textPaint,
                fontSize,
                NO_INDEX, lines
            )
            val height = result.second.toInt()
            val width = result.first.toInt()

            val renderString = textView.text.toString()
            val selectedFont = fontListAdapter.currentList.getOrNull(fontListAdapter.selected)?.name ?: ""
            Log.d("EditorViewModel", "renderTextBitmapWithStyle = h = $height, w = $width, text = $renderString")
            // Settings come from the style cache by id, and the font bytes come from the font
            // whose name matches the selected row.
            val settings = viewModel.styleCache.styles[style.styleId]?.settings
            val font = viewModel.fonts.value?.firstOrNull { it.name == selectedFont }
            val alignment = TextAlign.fromIndex(style.alignment)
            val byteArray = font?.readBuffer(viewModel.context)

            viewModel.cpp.renderBitmap(renderString, alignment, byteArray, settings!!, height, width)
        } else {
            // Text without style, use local render
            TextLinesBitmap.h(
                requireContext(),
                lines,
                urlString,
                textPaint,
                shadowPaint,
                binding.actions.selected,
                binding.actions.palette.gravity,
                fontSize,
                lineHeight
            )
        }

        if (cachedEffect != null) {
            val params = cachedEffect.coordinates

            val bitmapWidth = bitmapText.width.toFloat()
            val bitmapHeight = bitmapText.height.toFloat()

            // Keeps the effect's centre while its size changes. For example, x 100 with width 200
            // and a new bitmap width of 300 gives offsetX 50, so the centre stays at 200.
            val offsetX = params.x - (bitmapWidth - params.width) / 2
            val offsetY = params.y - (bitmapHeight - params.height) / 2

            val limit = viewModel.surfaceWidth().width.times(0.8f)

            // Shrinks only a bitmap that starts left of 0 and is wider than 80% of the surface. A
            // surface of 1000 gives a limit of 800; with scale 1, a bitmap 1000 wide gets 0.8 and
            // is drawn 800 wide.
            val institutionScale = if (offsetX < 0 && bitmapWidth != 0f && params.scale != 0f &&
                bitmapWidth > limit) {
                limit.times(1f) / params.scale.times(bitmapWidth)
            } else 1f

            val nextEffect = cachedEffect.copy(
                coordinates = ObjectEffectCoordinatesParams(
                    x = offsetX,
                    y = offsetY,
                    width = bitmapWidth,
                    height = bitmapHeight,
                    scale = params.scale * institutionScale,
                    rotation = params.rotation // keep rotation
                ),
                style = properties,
                bitmapText = bitmapText
            )
            changeHandler?.onChanged(nextEffect)
        } else {
            // A new effect gets a starting scale of a quarter of scaleFactor, for example about
            // 0.39 for a scaleFactor of 1.5625.
            changeHandler?.onCreated(
                bitmapText,
                properties,
                scaleFactor * 0.25f
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Each emission of the font list replaces the font picker's contents.
        E_2.a(viewModel.fonts).observe(viewLifecycleOwner) { fontListAdapter.submitList(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment takes precedence over the host context. If neither provides a
        // handler, it stays null and every handler call is skipped.
        changeHandler = (parentFragment as? OnTextEffectChangeHandler)
            ?: (this.context as? OnTextEffectChangeHandler)
            ?: run {
                if (this.context == null) {
                    Log.e(TextEditorFragment::class.java.simpleName, "Fragment not attached to host", null)
                } else {
                    Log.e(
                        TextEditorFragment::class.java.simpleName,
                        "Can not get ${OnTextEffectChangeHandler::class.java.simpleName} callback",
                        null
                    )
                }
                null
            }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the handler is not held after the fragment leaves its host.
        changeHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inputLimit = viewModel.config.textOnVideoMaxSymbols
        // A value of -1 means no length limit; otherwise a length filter is added to the field's
        // existing filters.
        if (inputLimit != -1) {
            binding.editText.filters = binding.editText.filters.plus(InputFilter.LengthFilter(inputLimit))
        }

        val effect = effectItem
        // Launched in the shared view model's scope, not in the view's scope.
        viewModel.viewModelScope.launch {
            viewModel.sessionRefresh(effect)
        }

        val binding = binding

        // Applies only to a new caption: it turns the background toggle on and notifies the
        // toggle's listener, as if the user had tapped it.
        if (effectItem == null && viewModel.config.isTextBackgroundColorAppliedByDefault) {
            binding.actions.apply {
                selected = true
                updateIcons()
                listener?.toggleFlag(true)
                updateIcons()
            }
        }
        effectItem?.let { textItem ->
            textItem.style?.let { style ->
                val textItemName = style.link ?: style.text
                binding.editText.apply {
                    // A stored link is shown in place of the caption text, and the cursor is
                    // placed at the end.
                    setText(textItemName)
                    setSelection(textItemName.length)
                }

                // style without a renderer style id
                if (effectItem?.style?.styleId == NO_INDEX.toLong()) {
                    binding.actions.palette = TextAlign.fromIndex(style.alignment)
                    binding.actions.updateIcons()
                    textColor = style.textColor
                    outlineColor = style.backgroundColor
                    binding.actions.selected = style.fillBackground
                    binding.actions.updateIcons()
                } else {
                    binding.actions.binding.iconView.visibility = View.GONE
                    setStyleListVisible(true)
                }
            }
        }

        // Runs for both new and existing captions, so the field reflects the colours just set.
        applyTextStyle()
    }

    companion object {
        /**
         * The value 0 serves both as the first line index and as the sign that there is no style
         * id.
         */
        const val NO_INDEX = 0
        private const val TEXT_MIN_SIZE = 256f
    }
}
