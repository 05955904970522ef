/*
 * Supplies the timeline with a color, a view and in-place view updates for each timed effect, as a
 * TransitionRenderer. getDuration picks a color from the effect's runtime type and returns it with
 * the given alpha. createView builds a view class matched to the effect type and sets its width
 * from duration times the pixels-per-millisecond scale. applyTransition later updates such a view
 * when its effect changes, and requires the same view class createView produced for that type.
 * prependIcon is shared by caption creation and update, and must run after the caption text has
 * been set.
 */
package app.captions2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import animation.UiUtils
import app.editor.effects.TransitionRenderer
import app.editor.overlay.SoundWaveView2
import app.editor.overlay.TextIconView
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import com.fenriro.sdk.veui.domain.effects.SquareBlurShape
import com.fenriro.sdk.veui.domain.effects.CircleBlurShape
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.DrawableTint
import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicEffects
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import effects.AddAudioButtonEffect
import effects.BlurEffect
import effects.CaptionEffect
import effects.DrawEffect
import effects.LowerThirdEffect
import effects.StickerEffect
import effects.timed.TimelineItem
import effects.timed.VisualTimedEffectData
import kotlin.math.roundToInt
import logging.LogUtils
import theme.ThemedContext

class TimelineViewProvider : TransitionRenderer
{
    // The conditions are tested in order, so an item passing d5_2.d gets lightseagreen even if it
    // is also one of the types below. The chosen color keeps its red, green and blue and takes
    // startMs as its alpha channel.
    override fun getDuration(
        context: Context,
        effect: TimelineItem,
        startMs: Int,
        endMs: Boolean
    ): Int {

        val color = when {

            d5_2.d(effect) -> {

                context.getColor(R.color.lightseagreen)
            }


            effect is CaptionEffect -> {

                context.getColor(R.color.red2)
            }


            effect is StickerEffect -> {

                context.getColor(R.color.red1)
            }


            effect is BlurEffect -> {

                context.getColor(R.color.tomato)
            }


            effect is DrawEffect -> {

                context.getColor(R.color.orange)
            }


            effect is LowerThirdEffect -> {

                context.getColor(R.color.tan)
            }


            effect is EditorMusicEffect -> {

                // Voice tracks get one color; every other music type shares the second.
                when (effect.type) {

                    MusicEffectType.VOICE -> {

                        context.getColor(R.color.lightskyblue)
                    }


                    else -> {

                        context.getColor(R.color.greenyellow)
                    }
                }
            }


            effect is AddAudioButtonEffect -> {

                context.getColor(R.color.coral)
            }


            effect is VisualTimedEffectData -> {

                // The drawable is cast to VisualEffectDrawable and its numeric type picks the
                // color. Codes without a branch, such as 2, 7 or 10, fall through to salmon, the
                // same as unknown effects.
                when ((effect.drawable as VisualEffectDrawable).type) {

                    0 -> {

                        context.getColor(R.color.series1)
                    }


                    1 -> {

                        context.getColor(R.color.palegreen)
                    }


                    4 -> {

                        context.getColor(R.color.gold)
                    }


                    6 -> {

                        context.getColor(R.color.tomato)
                    }


                    11 -> {

                        context.getColor(R.color.orange)
                    }


                    12 -> {

                        context.getColor(R.color.tan)
                    }


                    else -> {

                        context.getColor(R.color.salmon)
                    }
                }
            }


            else -> {

                context.getColor(R.color.salmon)
            }
        }

        // Example: a color of 0xFF123456 with startMs 128 returns 0x80123456.
        return Color.argb(
            startMs,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }


    // Builds a fresh view for the effect, and themes the text and audio views through a
    // ThemedContext. The view class chosen here is the one applyTransition later requires for the
    // same effect type. Effects that are not matched below get a plain empty View.
    override fun createView(
        context: Context,
        effect: TimelineItem,
        pixelsPerMillisecond: Double
    ): View {

        LogUtils.debug(
            "provideView for effect = ",
            r7_2.o(effect),
            "message",
            "VEV2TimelineViewProvider"
        )


        val view = when (effect) {

            is CaptionEffect -> {

                TextView(
                    ThemedContext(
                        context,
                        UiUtils.getThemeResourceId(context, R.attr.timelineEmbeddedEffectStyle)
                    )
                ).apply {

                    val style = effect.style
                    val icon = style.link
                    // The text must be in place before prependIcon runs, because that method
                    // builds its spanned prefix from the current text.
                    text = style.text


                    // Only a non-null link adds the icon. Without one, the caption shows plain
                    // text.
                    icon?.let {

                        prependIcon()
                    }
                }
            }


            is StickerEffect -> {

                ImageView(context).apply {

                    // FIT_START scales the image to fit and aligns it to the start of the clip,
                    // however wide the duration makes the view.
                    scaleType = ImageView.ScaleType.FIT_START
                    contentDescription = effect.title

                    setImageURI(effect.uri)
                }
            }


            is DrawEffect -> {

                ImageView(context).apply {

                    scaleType = ImageView.ScaleType.FIT_START
                    setImageBitmap(effect.bitmap)
                }
            }


            is BlurEffect -> {

                TextView(
                    ThemedContext(
                        context,
                        UiUtils.getThemeResourceId(context, R.attr.timelineEmbeddedEffectStyle)
                    )
                ).apply {

                    text = effect.title
                    gravity = Gravity.CENTER_VERTICAL
                    // Square and circle blur shapes each get their own icon. Any other shape
                    // leaves the title without an icon.
                    when (effect.type) {

                        SquareBlurShape.a -> {

                            F_2.a(
                                this,
                                R.drawable.ic_watermark_corner_cylinder,
                                32
                            )
                        }


                        CircleBlurShape.a -> {

                            F_2.a(
                                this,
                                R.drawable.ic_watermark_light,
                                32
                            )
                        }


                        else -> {}
                    }
                }
            }


            is LowerThirdEffect -> {

                TextView(
                    ThemedContext(
                        context,
                        UiUtils.getThemeResourceId(context, R.attr.timelineEmbeddedEffectStyle)
                    )
                ).apply {

                    text = effect.data.fullText()
                    gravity = Gravity.CENTER_VERTICAL
                    F_2.a(
                        this,
                        R.drawable.ic_level_5_upper_third,
                        32
                    )
                }
            }


            is EditorMusicEffect -> {

                SoundWaveView2(
                    ThemedContext(
                        context,
                        UiUtils.getThemeResourceId(context, R.attr.timelineMusicEffectStyle)
                    )
                ).apply {

                    // Voice tracks show a wave icon; every other music type shows a note icon.
                    val icon = if (
                        effect.type == MusicEffectType.VOICE
                    ) {

                        R.drawable.ic_sound_wav_16
                    }


                    else R.drawable.ic_music_note_16


                    title = MusicEffects.b(effect)
                    iconResId = icon
                    // This redraws with the new title and icon before the wave fields below are
                    // filled.
                    invalidate()


                    waveData = effect.waveData
                    sourceDurationMs = effect.sourceDurationMs
                    effectDurationMs = effect.effectDurationMs
                    startOnSourceMs = effect.startOnSourceMs
                    title = MusicEffects.b(effect)


                    // Removing any pending copy before posting keeps at most one update queued for
                    // this view. It runs only after the wave fields above are set.
                    val runnable = updateRunnable
                    removeCallbacks(runnable)
                    post(runnable)
                }
            }


            is AddAudioButtonEffect -> {

                TextIconView(
                    ThemedContext(
                        context,
                        UiUtils.getThemeResourceId(context, R.attr.timelineAddAudioStyle)
                    )
                ).apply {

                    text = effect.sourceTitle
                    invalidate()
                }
            }


            is VisualTimedEffectData -> {

                // This 12dp pixel size is passed to F_2.a in every visual-effect branch below,
                // while the blur and lower-third cases pass 32.
                val margin = context.resources.getDimensionPixelSize(
                    R.dimen.spacing_12dp
                )


                TextView(
                    ThemedContext(
                        context,
                        UiUtils.getThemeResourceId(context, R.attr.timelineEmbeddedEffectStyle)
                    )
                ).apply {

                    val effectTitle = effect.name
                    // Codes 0, 1, 2, 4, 6, 7 and 10 set the effect name together with an icon. Any
                    // other code, including 11 and 12, which getDuration does color, leaves the
                    // text empty.
                    when ((effect.drawable as VisualEffectDrawable).type) {

                        0 -> {

                            val icon = R.drawable.ic_filter_16
                            text = effectTitle
                            gravity = Gravity.CENTER_VERTICAL
                            F_2.a(
                                this,
                                icon,
                                margin
                            )
                        }


                        1 -> {

                            val icon = R.drawable.ic_self_clip_16
                            text = effectTitle
                            gravity = Gravity.CENTER_VERTICAL
                            F_2.a(
                                this,
                                icon,
                                margin
                            )
                        }


                        2 -> {

                            val icon = R.drawable.ic_effect_16
                            text = effectTitle
                            gravity = Gravity.CENTER_VERTICAL
                            F_2.a(
                                this,
                                icon,
                                margin
                            )
                        }


                        4 -> {

                            val icon = R.drawable.ic_color_filter_16
                            text = effectTitle
                            gravity = Gravity.CENTER_VERTICAL
                            F_2.a(
                                this,
                                icon,
                                margin
                            )
                        }


                        6 -> {

                            val icon = R.drawable.ic_dynamic_animated_emoji_16
                            text = effectTitle
                            gravity = Gravity.CENTER_VERTICAL
                            F_2.a(
                                this,
                                icon,
                                margin
                            )
                        }


                        7,
                        10 -> {

                            val icon = R.drawable.ic_background_16
                            text = effectTitle
                            gravity = Gravity.CENTER_VERTICAL
                            F_2.a(
                                this,
                                icon,
                                margin
                            )
                        }


                        else -> {}
                    }
                }
            }


            else -> {

                // An unrecognised effect still gets a view, so its slot on the timeline keeps the
                // width computed below.
                View(context)
            }
        }


        // Width follows the effect duration on the timeline scale
        val widthPx = effect
            .effectDurationMs
            .times(pixelsPerMillisecond)
            .roundToInt()


        // Example: a 2500 ms effect at 0.1 px/ms rounds to 250 px wide. The height follows the
        // content.
        val layoutParams = ViewGroup.LayoutParams(
            widthPx,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )


        view.layoutParams = layoutParams
        return view
    }


    // Prepends the tinted caption icon to the current text
    private fun TextView.prependIcon() {

        // Reads textColor from the same embedded-effect style used for caption views, falling back
        // to white, so the tinted icon matches the text colour.
        val attributes = context.obtainStyledAttributes(
            UiUtils.getThemeResourceId(context, R.attr.timelineEmbeddedEffectStyle),
            intArrayOf(
                android.R.attr.textColor
            )
        )
        val color = attributes.getInt(0, Color.WHITE)
        // The TypedArray is recycled only after the color has been read from it.
        attributes.recycle()


        val icon = UiUtils
            .getVectorDrawable(context)
            ?.apply { DrawableTint.a(this, color) }


        // Two leading spaces are added: the span covers only index 0, so the first space is drawn
        // as the icon and the second stays as a gap. For example, "Hi" becomes "  Hi".
        val description = "  $text"
        val styledText = SpannableStringBuilder(description)


        // ImageSpan draws the drawable inside its bounds, so without these intrinsic bounds the
        // icon would be drawn at zero size.
        icon?.setBounds(
            0,
            0,
            icon.intrinsicWidth,
            icon.intrinsicHeight
        )


        // ALIGN_BASELINE sits the icon on the text baseline. INCLUSIVE_EXCLUSIVE makes text
        // inserted at the start join the span, but not text inserted after it.
        styledText.setSpan(
            ImageSpan(icon as Drawable, ImageSpan.ALIGN_BASELINE),
            0,
            1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        text = styledText
    }


    // Returns the same background drawable resource for every view, whatever its effect.
    override fun getViewState(view: View): Int {

        val state = R.drawable.bg_timeline_effect

        return state
    }


    // Updates an existing view in place for a changed effect. The branch is chosen by the new
    // effect's type, and types with no branch here, such as blur or visual effects, leave the view
    // untouched.
    override fun applyTransition(
        view: View,
        newEffect: TimelineItem,
        previousEffect: TimelineItem?,
        pixelsPerMillisecond: Double
    ) {

        Log.d(
            "VEV2TimelineViewProvider",
            buildString {
                append("updateView previous = ")
                append(previousEffect?.let(r7_2::o))
                append(", new = ")
                append(r7_2.o(newEffect))
            }
        )


        when {

            newEffect is CaptionEffect -> {

                // require throws IllegalArgumentException when its condition fails, and also
                // smart-casts view to TextView for the lines below.
                require(view is TextView)


                // A caption may only replace a caption; any other previous effect, including null,
                // throws here.
                require(previousEffect is CaptionEffect)


                val textView: TextView = view
                val newStyle = newEffect.style
                val prevStyle = previousEffect.style


                // The text is rewritten only when the text or the link changed. Setting plain text
                // first stops prependIcon from stacking a second icon onto the old prefixed text.
                // A removed link leaves the new text without an icon.
                if (newStyle.text != prevStyle.text
                    || newStyle.link != prevStyle.link
                ) {

                    textView.apply {

                        text = newStyle.text

                        newStyle.link?.let {

                            prependIcon()
                        }
                    }
                }
            }


            newEffect is LowerThirdEffect -> {

                require(view is TextView)


                // Unlike the caption branch, a different or null previous effect is not an error
                // here: the text is simply left as it was.
                if (previousEffect is LowerThirdEffect
                    && newEffect.data != previousEffect.data
                ) {

                    val textView: TextView = view
                    textView.text = newEffect.data.fullText()
                }
            }


            // Drawings and stickers are rebound on every call, with no comparison against the
            // previous effect.
            newEffect is DrawEffect -> {

                require(view is ImageView)


                val imageView: ImageView = view
                imageView.setImageBitmap(newEffect.bitmap)
            }


            newEffect is StickerEffect -> {

                require(view is ImageView)


                val imageView: ImageView = view
                imageView.setImageURI(newEffect.uri)
            }


            newEffect is EditorMusicEffect -> {

                require(view is SoundWaveView2)


                // A music view may only be updated from a previous music effect; anything else
                // throws IllegalArgumentException.
                require(previousEffect is EditorMusicEffect)


                // The wave is refreshed only if the wave data, the effect duration or the
                // MusicEffects.b value differ. A change to sourceDurationMs or startOnSourceMs
                // alone does not trigger it.
                if (newEffect.waveData != previousEffect.waveData
                    || newEffect.effectDurationMs != previousEffect.effectDurationMs
                    || MusicEffects.b(newEffect) != MusicEffects.b(previousEffect)
                ) {

                    val waveView: SoundWaveView2 = view
                    val updateRunnable = waveView.updateRunnable


                    // ratio is barSpacing divided by the scale, which gives milliseconds per bar
                    // spacing. For example, barSpacing 4 at 0.05 px/ms gives a ratio of 80.
                    waveView.ratio = waveView.barSpacing / pixelsPerMillisecond.toFloat()
                    waveView.removeCallbacks(updateRunnable)
                    waveView.post(updateRunnable)


                    waveView.waveData = newEffect.waveData
                    waveView.sourceDurationMs = newEffect.sourceDurationMs
                    waveView.effectDurationMs = newEffect.effectDurationMs
                    waveView.startOnSourceMs = newEffect.startOnSourceMs
                    waveView.title = MusicEffects.b(newEffect)


                    // Removing the runnable again before the second post leaves a single pending
                    // update, and that update runs after the new wave fields are set.
                    waveView.removeCallbacks(updateRunnable)
                    waveView.post(updateRunnable)
                }
            }
        }
    }
}
