/*
 * Edit text that picks a text size so its content fits, measuring candidates with an offscreen
 * StaticLayout built from its own paint and layout settings. Preset sizes come from an integer
 * resource in sp and are held as pixel sizes mapped to line limits. setTypeface rebuilds those
 * limits from maxLines, the max height in pixels. resizeText then takes the largest preset that
 * fits, or else steps down from the largest in 0.05 px increments. At the smallest preset, an edit
 * that exceeds the limit is undone by restoring defaultText, which the text watcher keeps as the
 * last accepted content.
 */
package com.fenriro.sdk.core.ui.widget

import com.fenriro.sdk.core.ui.R
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Editable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import app.dialog.AttributeIds
import androidx.core.widget.doAfterTextChanged
import app.media4.PasteBlockingActionModeCallback
import com.google.android.gms.internal.mlkit_vision_face_bundled.c0_2
import java.util.SortedMap
import java.util.TreeMap
import kotlin.math.roundToInt

/**
 * Auto size editor which supports measure text size for text lines count unlimited.
 */
class AutoSizeEditText(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(context, attrs, R.attr.editTextStyle) {

    var backPressListener: () -> Unit = {}
    var sizeChangeListener: () -> Unit = {}

    /**
     * Scratch paint shared by both measuring methods; each copies the view's paint first and then
     * overrides only the size.
     */
    private val measurePaint = TextPaint()

    @JvmField var defaultText = ""

    private var presetSizes: SortedMap<Float, Int> = sortedMapOf() // Size to lines
    // The view's max height in pixels (android:maxHeight or setMaxHeight), -1 while unset.
    private val maxLines: Int @JvmName("maxHeightLimit") get() = maxHeight
    @JvmField var ignoreTextChange = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AttributeIds.autoSizeEditText)
        val textSizesId = typedArray.getResourceId(typedArray.getIndex(DEFAULT_INDEX), -1)
        presetSizes = try {
            // Each sp value becomes a pixel key whose limit starts at -1, e.g. 20 sp at density 2
            // and font scale 1 gives 40 px; values that convert to the same pixel size collapse
            // into one entry.
            TreeMap<Float, Int>(typedArray.resources.getIntArray(textSizesId)
                .map {
                    val size = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        it.toFloat(),
                        typedArray.resources.displayMetrics
                    )
                    size to -1
                }.toMap())
        } catch (e: Resources.NotFoundException) {
            Log.w("AutoSizeText", "Unknown resource", e)
            sortedMapOf()
        }
        typedArray.recycle()

        // The first change after ignoreTextChange is set only clears the flag, so text restored by
        // resizeText is not recorded; every other change records the new text.
        doAfterTextChanged {
            if (ignoreTextChange) {
                ignoreTextChange = false
            } else {
                defaultText = it.toString()
            }
        }

        val callback = PasteBlockingActionModeCallback()
        customInsertionActionModeCallback = callback
        customSelectionActionModeCallback = callback
    }

    @SuppressLint("DrawAllocation")
    private fun measureLineCount(editable: Editable, size: Float): Int {
        measurePaint.set(paint)
        measurePaint.textSize = size
        // Padding is subtracted only when the view is exactly as wide as the display; otherwise
        // the whole view width is the layout width.
        val width = if (this.width == resources.displayMetrics.widthPixels) {
            width - paddingStart - paddingEnd
        } else {
            width
        }
        return StaticLayout.Builder
            .obtain(editable, 0, editable.length, measurePaint, width)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setAlignment(
                if (textAlignment == TEXT_ALIGNMENT_GRAVITY) when (gravity) {
                    // Only exact START, END or CENTER_HORIZONTAL gravity values match; combined
                    // values such as START or TOP fall through to ALIGN_NORMAL.
                    Gravity.START -> Layout.Alignment.ALIGN_NORMAL
                    Gravity.END -> Layout.Alignment.ALIGN_OPPOSITE
                    Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
                    else -> Layout.Alignment.ALIGN_NORMAL
                } else when (textAlignment) {
                    TEXT_ALIGNMENT_CENTER -> Layout.Alignment.ALIGN_CENTER
                    TEXT_ALIGNMENT_TEXT_END -> Layout.Alignment.ALIGN_OPPOSITE
                    TEXT_ALIGNMENT_TEXT_START, TEXT_ALIGNMENT_VIEW_START -> Layout.Alignment.ALIGN_NORMAL
                    else -> Layout.Alignment.ALIGN_NORMAL
                }
            )
            .setBreakStrategy(breakStrategy)
            .setHyphenationFrequency(hyphenationFrequency)
            .setIncludePad(includeFontPadding)
            .setEllipsize(ellipsize)
            .build()
            .lineCount
    }

    fun computeSizeMap(lineLimit: Int): TreeMap<Float, Int> =
        TreeMap(presetSizes.mapValues {
            computeMaxLineCount(it.key, lineLimit)
        })

    fun computeMaxLineCount(textSize: Float, lineLimit: Int): Int {
        measurePaint.set(paint)
        measurePaint.textSize = textSize

        val lineHeight = measurePaint
            .getFontMetricsInt(measurePaint.fontMetricsInt)
            .toFloat()

        val cfHeight = lineHeight * lineSpacingMultiplier + lineSpacingExtra

        // Per-line height is the font's integer line spacing times the multiplier plus the extra,
        // e.g. spacing 50, multiplier 1.0 and extra 10 give 60 px, so a 300 px limit allows 5
        // lines and 330 px rounds 5.5 up to 6.
        return (lineLimit.toDouble() / cfHeight).roundToInt()
    }

    fun getMinTextSize(): Float = presetSizes.keys.sorted().firstOrNull() ?: 0f

    /**
     * Main method to apply auto size for input text.
     */
    fun resizeText() {
        val text = text ?: return
        presetSizes ?: return

        // Reached only at the smallest preset, where no smaller size exists: fewer lines than the
        // limit goes on to resizing, more lines undoes the edit, and exactly the limit returns
        // unchanged.
        if (presetSizes.isNotEmpty() && textSize == presetSizes.firstKey()) {
            when {
                (presetSizes.containsKey(textSize) && lineCount < presetSizes.getValue(textSize)) -> {
                    // Normal inserting, continue with resizing below
                }

                (presetSizes.containsKey(textSize) && lineCount > presetSizes.getValue(textSize)) -> {
                    // Restores the last accepted text and places the cursor one before the old
                    // selection end, e.g. end 12 becomes 11.
                    val selectionEnd = selectionEnd
                    // Skip the next text change in the watcher
                    ignoreTextChange = true
                    setText(defaultText)
                    setSelection(selectionEnd - 1)
                    return
                }

                else -> return
            }
        }

        if (maxLines != -1 && presetSizes.isNotEmpty()) {

            // Find first size where matched line count, starting from the largest
            val size = presetSizes.entries.reversed().firstNotNullOfOrNull { (size, lines) ->
                if (measureLineCount(text, size) <= lines) {
                    return@firstNotNullOfOrNull size
                }
                null
            } ?: run {
                var textSize: Float? = presetSizes.lastKey()

                // Shrinks from the largest preset while the text needs at least as many lines as
                // fit in maxLines, with a floor of 0.1 px; e.g. 40 px needing 6 lines where 5 fit
                // tries 39.95 next.
                do {
                    when {
                        textSize!! < 0.1f -> {
                            textSize = 0.1f
                            break
                        }

                        measureLineCount(text, textSize) >= computeMaxLineCount(
                            textSize,
                            maxLines
                        ) -> {
                            textSize -= 0.05f
                        }

                        else -> break
                    }
                } while (true)

                textSize
            }

            size?.let {
                c0_2.c(this, size)
                return
            }

            // Fall back to the first preset size
            c0_2.c(this, presetSizes.firstKey())
            post {
                // Measure again after layout
                resizeText()
            }
        }
    }

    /**
     * The back release is consumed here, unlike in BackAwareEditText, so the input method never
     * receives it.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_UP
        ) {
            backPressListener()
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        sizeChangeListener()
    }

    /**
     * Line heights depend on the typeface, so the limits are rebuilt before resizing; nothing
     * happens while maxLines is -1.
     */
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        if (presetSizes != null && maxLines != -1) {
            presetSizes = computeSizeMap(maxLines)
            resizeText()
        }
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
