/*
 * Builds and refreshes the timeline views for effects, switching all behaviour on the
 * constructor's kind: 0 handles overlay items such as captions, stickers and blur, and any other
 * value handles music items drawn as sound waves. createView makes a view whose width is the
 * item's duration times the zoom scale. applyTransition later updates that same view when the item
 * changes. getDuration gives each item an ARGB tint. Caption views with a link get a leading icon
 * from prependIcon, in both createView and applyTransition.
 */
package app.ui.effects

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import animation.UiUtils
import app.editor.effects.TransitionRenderer
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import app.editor.overlay.SoundWaveView2 as SoundWaveView
import com.google.android.gms.internal.mlkit_vision_face_bundled.DrawableTint
import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicEffects
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2
import effects.BlurEffect
import effects.CaptionEffect
import effects.DrawEffect
import effects.LowerThirdEffect
import effects.OverlayEffect2
import effects.StickerEffect
import effects.timed.TimelineItem
import kotlin.math.roundToInt
import theme.ThemedContext

/**
 * Реализация [app.editor.effects.TransitionRenderer] для ленты эффектов:
 * при kind == 0 — оверлейные эффекты, иначе — музыкальные эффекты.
 */
class EffectViewFactory(val kind: Int) : TransitionRenderer {

    companion object {
        // Добавляет иконку перед текстом, окрашенную в цвет текста из стиля
        @JvmStatic
        fun prependIcon(view: TextView) {
            // Only textColor is requested, so index 0 below refers to it; a style without it falls
            // back to white.
            val attrs = view.context.obtainStyledAttributes(
                2130970468, intArrayOf(
                    android.R.attr.textColor,
                )
            )
            val color = attrs.getInt(0, Color.WHITE)
            // Recycled as soon as the color has been copied out, since the array is not read
            // again.
            attrs.recycle()

            val drawable = UiUtils.getVectorDrawable(view.context)?.also { DrawableTint.a(it, color) }
            // The span below covers only index 0, so the first space is drawn as the icon and the
            // second keeps a gap; "Hi" becomes "  Hi" with the icon at position 0.
            val spannable = SpannableStringBuilder("  ${view.text}")
            // Intrinsic bounds give the ImageSpan a nonzero area to draw.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            spannable.setSpan(
                ImageSpan(drawable!!, DynamicDrawableSpan.ALIGN_BASELINE),
                0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            view.text = spannable
        }
    }


    /**
     * Returns a color, not a duration: a base color picked by item type and selection, with its
     * alpha channel replaced.
     */
    override fun getDuration(
        context: Context, effect: TimelineItem, alpha: Int, selected: Boolean
    ): Int {
        return when (kind) {
            0 -> {
                // Order matters: both caption branches match any CaptionEffect, so the d5_2.c case
                // must come first, and the next branch only sees captions where it is false.
                val color = when {
                    effect is CaptionEffect && d5_2.c(effect) -> context.getColor(
                        if (selected) 2131100724 else 2131099843
                    )

                    effect is CaptionEffect -> context.getColor(
                        if (selected) 2131100729 else 2131099846
                    )

                    effect is DrawEffect -> context.getColor(if (selected) 2131100725 else 2131099846)
                    effect is LowerThirdEffect -> context.getColor(if (selected) 2131100726 else 2131099846)
                    effect is StickerEffect -> context.getColor(if (selected) 2131100728 else 2131099845)
                    effect is BlurEffect -> context.getColor(if (selected) 2131100727 else 2131099844)
                    else -> context.getColor(2131100730)
                }
                // For example, alpha 128 with a base of 0xFF336699 yields 0x80336699.
                Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
            }

            else -> {
                // Items that are not EditorMusicEffect get one fixed color whatever the selection;
                // music items split on VOICE versus every other type.
                val color = if (effect is EditorMusicEffect) {
                    when (effect.type) {
                        MusicEffectType.VOICE -> context.getColor(if (selected) 2131100732 else 2131099847)
                        else -> context.getColor(if (selected) 2131100720 else 2131099842)
                    }
                } else {
                    context.getColor(2131100730)
                }
                return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
            }
        }
    }


    /**
     * The view type made here is what applyTransition later requires, so a view from a factory of
     * another kind fails its checks.
     */
    override fun createView(context: Context, effect: TimelineItem, scale: Double): View {
        return when (kind) {
            0 -> {
                // Non-overlay items throw IllegalArgumentException here, while overlay types not
                // listed below get an empty View.
                require(effect is OverlayEffect2)
                val view = when (effect) {
                    is CaptionEffect -> {
                        val themedContext = ThemedContext(
                            context, UiUtils.getThemeResourceId(context, 2130970468)
                        )
                        val textView = TextView(themedContext)
                        val infoUnit = effect.style
                        textView.text = infoUnit.text
                        // The icon comes after the text is set, because prependIcon rebuilds from
                        // view.text.
                        if (infoUnit.link != null) {
                            prependIcon(textView)
                        }
                        textView

                    }
                    is StickerEffect -> ImageView(context).apply {
                        scaleType = ImageView.ScaleType.FIT_START
                        contentDescription = effect.title
                        setImageURI(effect.uri)
                    }

                    is BlurEffect ->
                        TextView(
                            ThemedContext(
                                context,
                                UiUtils.getThemeResourceId(context, 2130970468)
                            )
                        ).apply {
                            text = effect.title
                        }
                    else -> View(context)
                }
                // Width is the duration at the current zoom, e.g. 2000 ms at scale 0.05 gives 100
                // px.
                view.layoutParams = ViewGroup.LayoutParams(
                    (effect.effectDurationMs * scale).roundToInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                view
            }

            else -> {
                require(effect is EditorMusicEffect)
                val view = SoundWaveView(
                    ThemedContext(
                        context, UiUtils.getThemeResourceId(context, 2130969953)
                    )
                )
                view.title = MusicEffects.b(effect)
                view.invalidate()
                // Dividing by scale means halving scale doubles ratio.
                view.ratio = view.barSpacing / scale.toFloat()
                // Removing before each post keeps at most one pending copy of the task in the
                // view's queue.
                val updateTask = view.updateRunnable
                view.removeCallbacks(updateTask)
                view.post(updateTask)
                view.waveData = effect.waveData
                view.sourceDurationMs = effect.sourceDurationMs
                view.effectDurationMs = effect.effectDurationMs
                view.startOnSourceMs = effect.startOnSourceMs
                // This is posted again after the wave data and the durations are assigned.
                view.removeCallbacks(updateTask)
                view.post(updateTask)
                return view
            }
        }
    }


    /**
     * A null oldEffect fails the require checks, except in kind 0 when newEffect is not a caption,
     * which is ignored.
     */
    override fun applyTransition(view: View, newEffect: TimelineItem, oldEffect: TimelineItem?, scale: Double) {
        when (kind) {

            0 -> {
                if (newEffect is CaptionEffect) {
                    require(view is TextView)
                    require(oldEffect is CaptionEffect)

                    val newInfo = newEffect.style
                    val oldInfo = oldEffect.style

                    // Setting text drops any earlier icon span, so the icon is prepended again
                    // while a link remains.
                    if (newInfo.text != oldInfo.text || newInfo.link != oldInfo.link) {
                        view.text = newInfo.text
                        if (newInfo.link != null) {
                            prependIcon(view)
                        }
                    }
                }
            }

            else -> {
                require(view is SoundWaveView)
                require(newEffect is EditorMusicEffect && oldEffect is EditorMusicEffect)
                // Only wave data and effect duration are compared, so a change in sourceDurationMs
                // or startOnSourceMs alone leaves the view untouched.
                if (newEffect.waveData != oldEffect.waveData || newEffect.effectDurationMs != oldEffect.effectDurationMs) {
                    val updateTask = view.updateRunnable
                    view.ratio = view.barSpacing / scale.toFloat()
                    view.removeCallbacks(updateTask)
                    view.post(updateTask)
                    view.waveData = newEffect.waveData
                    view.sourceDurationMs = newEffect.sourceDurationMs
                    view.effectDurationMs = newEffect.effectDurationMs
                    view.startOnSourceMs = newEffect.startOnSourceMs
                    view.removeCallbacks(updateTask)
                    view.post(updateTask)
                }

            }
        }
    }

    /**
     * The result depends only on kind; the view argument is never read.
     */
    override fun getViewState(view: View): Int {
       return when(kind) {
           0 -> 2131231020
           else -> 2131231066
        }
    }


}
