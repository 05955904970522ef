/*
 * Draws an audio waveform as a row of bars plus an optional caption. It sizes itself to the width
 * it is given, or in scale mode 1 derives its width from endTime. updateWaveform reads the
 * assigned waveformSource, computes amplitudes on Dispatchers.IO within this view's own coroutine
 * scope and hands them to updateCallback. onDraw renders whatever amplitudes currently holds. The
 * SupervisorJob keeps one failed job from cancelling the scope.
 */
package com.fenriro.sdk.veui.ui.widget.music

import app.common.view.AppUtils
import Q8.TaskRunner
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.fenriro.sdk.veui.R
import app.core3.RawSoundData
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class SoundWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), CoroutineScope {

    /**
     * This job is the whole coroutine context, so cancelChildren on it stops every waveform job
     * launched from this view.
     */
    val scopeContext = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    var waveformSource: RawSoundData? = null

    var startTime: Long = 0L
    /**
     * In scale mode 1, endTime sets the measured width. In every mode other than 0, it sets the
     * bar count in updateWaveform.
     */
    var endTime: Long = 0L
    var durationMs: Long = 0L

    var scaleMode: Int
    var barWidth: Float
    var barScale: Float

    var amplitudes: List<Float> = emptyList()

    var wavePaint: Paint
    /**
     * Pixels left empty between neighbouring bars; each bar is barWidth - barGap wide.
     */
    val barGap = 2

    var textPaint: TextPaint
    var typeface: Typeface? = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
    val textBounds = Rect()
    var text = ""

    var waveColor: Int
    var textSize: Int
    var textColor: Int
    var textPaddingX: Float
    var textStartX: Float

    var selectionDrawable: Drawable
    var textGravity: Int

    val updateCallback = TaskRunner(this, 4)

    /** Redraws the waveform now if laid out, else after the next layout; posted once per new source. */
    @JvmField val waveformTask = app.editor.overlay.TaskRunner(this, 4)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SoundWave)

        val defaultBarScale = 0.1f

        scaleMode = a.getInteger(R.styleable.SoundWave_scale_mode, 0)
        barScale = a.getFloat(R.styleable.SoundWave_bar_scale, defaultBarScale)
        barWidth = AppUtils.getDimensionPixelSizeOr(
            R.dimen.sound_wave_bar_width_def,
            R.styleable.SoundWave_bar_width,
            context,
            a
        ).toFloat()

        waveColor = a.getColor(
            R.styleable.SoundWave_wave_color,
            context.getColor(R.color.gray_light_1)
        )

        textColor = a.getColor(
            R.styleable.SoundWave_text_color,
            context.getColor(R.color.gray_dark)
        )

        textSize = AppUtils.getDimensionPixelSizeOr(
            R.dimen.sound_wave_text_size_def,
            R.styleable.SoundWave_text_size, context, a
        )

        textGravity = a.getInt(R.styleable.SoundWave_text_gravity, 0)

        val textFontRes = a.getResourceId(R.styleable.SoundWave_text_typeface, -1)
        // Only a positive resource ID is tried. A font that cannot be loaded is logged and leaves
        // typeface null.
        if (textFontRes > 0) {
            typeface = try {
                ResourcesCompat.getFont(context, textFontRes)
            } catch (e: Resources.NotFoundException) {
                Log.w("CoreContextEx", "Cannot get font resource", e)
                null
            }
        }

        textStartX = a.getDimension(R.styleable.SoundWave_text_start_x, 0.0f)

        textPaddingX = a.getDimension(R.styleable.SoundWave_text_padding_x, 0.0F)

        val textPaddingY = a.getDimension(R.styleable.SoundWave_text_padding_y, 0.0F)

        a.recycle()

        wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = waveColor
            style = Paint.Style.FILL
        }

        // Built after the typeface lookup, so the caption uses the resolved font.
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = this@SoundWaveView.textSize.toFloat()
            style = Paint.Style.FILL
            color = textColor
            typeface = this@SoundWaveView.typeface
            textAlign = Paint.Align.LEFT
        }

        selectionDrawable = resources.getDrawable(
            R.drawable.music_sound_wave_selection,
            context.theme
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Running waveform jobs are cancelled here; the scope stays usable for later launches.
        scopeContext.cancelChildren()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Mode 1 sizes the width from endTime: endTime 10, barScale 0.1 and barWidth 4 give 100
        // bars of 4 px, 400 px, plus padding. Other modes take the given width, padding included.
        val w = when (scaleMode) {
            1 -> (endTime * barWidth / barScale).roundToInt()
            else -> MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        }

        val h = MeasureSpec.getSize(heightMeasureSpec)

        val measuredWidth = w + paddingStart + paddingEnd

        setMeasuredDimension(measuredWidth, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (amplitudes.isNotEmpty()) {
            // Bar heights scale against the mean amplitude. An amplitude equal to the mean fills
            // sampleHeight, half the mean fills half of it, and anything above the mean is capped
            // at full height. Bars grow upward from the bottom padding.
            val sampleHeight = height.toFloat() - paddingBottom - paddingTop

            val bottomPadding = height.toFloat() - paddingBottom

            val avgAmp = amplitudes
                .average()
                .toFloat()

            amplitudes.forEachIndexed { curAmplitudeId, curAmplitudeValue ->

                val high = curAmplitudeValue / avgAmp *
                        sampleHeight
                val top = bottomPadding - min(high, sampleHeight)

                // Bar i starts at paddingStart + i * barWidth. With barWidth 4, the bar at i = 3
                // covers x 12..14 after the padding.
                val left = paddingStart + barWidth * curAmplitudeId
                val right = barWidth - barGap + left

                canvas.drawRect(left, top, right, bottomPadding, wavePaint)
            }

            // The selection overlay covers the whole view and is drawn only when there are bars.
            if (isSelected) {
                selectionDrawable.setBounds(0, 0, width, height)
                selectionDrawable.draw(canvas)
            }
        }

        // The caption is drawn only for gravity 0. Its text is cut to what fits in 80 percent of
        // the view width, and its baseline sits the text's bound height below textStartX.
        if (textGravity == 0) {
            textPaint.apply {
                getTextBounds(text, 0, text.length, textBounds)

                val maxWidth = width * 0.8f
                val end = breakText(text, true, maxWidth, null)
                canvas.drawText(
                    text.substring(0, end),
                    textPaddingX,
                    textStartX + textBounds.height(),
                    this
                )
            }
        }
    }

    companion object {

        const val ZERO = 0

        /**
         * Method to create vertical waveform.
         */
        fun updateWaveform(view: SoundWaveView) {

            // With no source there is no work, and the current bars stay.
            val source = view.waveformSource ?: return

            // Bar count. In mode 0 it is how many bars fit the content width, e.g. 400 px at 4 px
            // per bar gives 100, so the view must already be measured. Otherwise it is endTime /
            // barScale, the same count onMeasure uses for mode 1. toInt drops any fraction.
            val dataSize = when (view.scaleMode) {
                0 -> (view.measuredWidth - view.paddingStart - view.paddingEnd) / view.barWidth
                else -> view.endTime / view.barScale
            }

            // Drop any waveform generation that is still running
            view.scopeContext.cancelChildren()
            // Amplitudes are computed off the main thread and handed to updateCallback instead of
            // being assigned here.
            view.launch(Dispatchers.IO) {
                val amplitudes = waveform(
                    source = source,
                    size = dataSize.toInt()
                )
                view.updateCallback.sendTask(amplitudes)
            }
        }
    }
}
