/*
 * Draws an audio waveform as vertical bars, one per value in samples. Each bar is scaled against
 * the largest value and centered in the space above the bottom padding. A trim background is drawn
 * over the bars when the view is selected, and in display mode 0 an icon and a truncated title are
 * drawn as well. Colors, sizes, font and modes come from the waveView attributes, and in measure
 * mode 1 the width follows endTime, barSpacing and ratio. loadWaveform hands rawData to a
 * SuspendBranchLambda together with the IO scheduler and this view's own job, which is also passed
 * to on.C_2.l on detach.
 */
package app.editor.overlay;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;

import com.fenriro.sdk.veui.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import fonts.FontCompat;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import app.multi.SuspendBranchLambda;
import kotlinx.coroutines.CompletableJob;
import app.core3.RawSoundData;
import styleable.Styleables;
import theme.ThemedContext;

/**
 * Sound wave view
 *
 */
public final class SoundWaveView2 extends View implements CoroutineScope {
    public final float textPaddingStart;
    public final CompletableJob scope = on.C_2.c();

    /**
     * This is the horizontal pitch of the bars; each bar is barSpacing minus minBarHeight wide, so
     * minBarHeight also sets the gap between bars.
     */
    public final float barSpacing;
    /**
     * Every bar is raised to at least this height, so silent samples still show a stub.
     */
    public final int minBarHeight;
    public final int barColor;
    public final int textColor;
    public final int textSize;
    public final int measureMode;
    /**
     * When 0, the icon and the text are drawn over the bars.
     */
    public final int displayMode;
    public final float textPaddingTop;
    public Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
    public long startTime;
    public long endTime;
    public long duration;
    public final Paint barPaint;
    /**
     * Divisor of the width in measure mode 1; the attribute default is 0.1.
     */
    public float ratio;
    /**
     * Held as Object but read as a Collection of Numbers. It starts as the empty list, so onDraw
     * draws no bars until it is replaced.
     */
    public Object samples = EmptyList.INSTANCE;
    public final TextPaint textPaint;
    public final Rect textBounds = new Rect();
    public String text = "";
    public int iconResId = R.drawable.ic_music_operation;

    public final AudioVolumeViewModel updateCallback = new AudioVolumeViewModel(this, 1);
    /** The update task, under the name the timeline reads. */
    public final Runnable updateRunnable = updateCallback;

    public final Drawable selectedOverlay;
    public RawSoundData rawData;

    /** The sound shown (rawData), under the name the timeline sets. */
    public final RawSoundData getWaveData() {
        return rawData;
    }

    /**
     * This only stores the data; loadWaveform must be called to process it, and the view is not
     * redrawn here.
     */
    public final void setWaveData(RawSoundData data) {
        this.rawData = data;
    }

    /** The length of the whole sound (duration). */
    public final long getSourceDurationMs() {
        return duration;
    }

    public final void setSourceDurationMs(long durationMs) {
        this.duration = durationMs;
    }

    /** The length the effect takes on the timeline (endTime, which sizes the view). */
    public final long getEffectDurationMs() {
        return endTime;
    }

    /**
     * endTime affects the measured width only in measure mode 1, and only on the next measure
     * pass, because no layout is requested here.
     */
    public final void setEffectDurationMs(long durationMs) {
        this.endTime = durationMs;
    }

    /** Where the effect starts in the sound (startTime). */
    public final long getStartOnSourceMs() {
        return startTime;
    }

    public final void setStartOnSourceMs(long startMs) {
        this.startTime = startMs;
    }

    /** The label drawn over the wave (text). */
    public final String getTitle() {
        return text;
    }

    public final void setTitle(String title) {
        this.text = title;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        on.C_2.l(this.scope);
    }

    public SoundWaveView2(final ThemedContext ctx) {
        super(ctx, null, 0);
        minBarHeight = getResources().getDimensionPixelSize(R.dimen.min_bar_height);

        // The indices are positions within Styleables.waveView, and the attribute set is null, so
        // theme values or the given resource defaults apply.
        TypedArray attrs = ctx.obtainStyledAttributes(null, Styleables.waveView);
        measureMode = attrs.getInteger(10, 0);
        ratio = attrs.getFloat(1, 0.1f);
        barSpacing = attrs.getDimensionPixelSize(2, ctx.getResources().getDimensionPixelSize(R.dimen.small_waves_text_padding));
        barColor = attrs.getColor(0, ctx.getColor(R.color.editor_bar));
        textColor = attrs.getColor(5, ctx.getColor(R.color.editor_body_text_color));
        textSize = attrs.getDimensionPixelSize(7, ctx.getResources().getDimensionPixelSize(R.dimen.small_waves_text_size));
        displayMode = attrs.getInt(8, 0);
        int fontId = attrs.getResourceId(6, -1);
        // Resource ids are positive, so the -1 default skips font loading. A missing font resource
        // is logged and leaves typeface null.
        if (fontId > 0) {
            Typeface typeface2;
            try {
                typeface2 = FontCompat.getFont(ctx, fontId);
            } catch (Resources.NotFoundException e) {
                Log.w("CoreContextEx", "Cannot get font resource", e);
                typeface2 = null;
            }

            this.typeface = typeface2;
        }

        this.textPaddingTop = attrs.getDimension(9, (float) 0);
        this.textPaddingStart = attrs.getDimension(4, (float) 0);
        attrs.getDimension(3, (float) 0);
        attrs.recycle();

        // Initialize paint
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(barColor);
        barPaint.setStyle(Paint.Style.FILL);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.LEFT);
        selectedOverlay = getResources().getDrawable(R.drawable.edit_trim_background, ctx.getTheme());
    }

    /**
     * Cancels running work of the view and launches the processing of its raw sound data.
     */
    public static final void loadWaveform(final SoundWaveView2 view) {
        // Without rawData the method logs a warning that includes the title and returns before
        // touching the job.
        RawSoundData rawData = view.rawData;
        if (rawData == null) {
            String message = view.text + " no raw data!";
            Intrinsics.checkNotNullParameter(message, "message");
            Log.w("SoundEffectView", message, null);
            return;
        }
        on.C_2.l(view.scope);
        kotlinx.coroutines.CoroutineDispatcher scheduler = on.DefaultDispatcher.a;
        on.C_2.z(view, kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE, null, new SuspendBranchLambda(view, rawData, null, 20), 2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // With no samples, the bars and the selected overlay are skipped, but the label below can
        // still be drawn.
        if (!((Collection) this.samples).isEmpty()) {
            float padding = getResources().getDimensionPixelSize(R.dimen.small_waves_padding_vertical);
            // The bars get the height above the bottom padding minus the vertical padding. For
            // example, height 100, bottom padding 4 and padding 8 give maxBarHeight 88 and
            // baseline 96.
            float maxBarHeight = getHeight() - getPaddingBottom() - padding;

            float baseline = getHeight() - getPaddingBottom();

            Iterator iterator = ((Iterable) this.samples).iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // The first pass finds the largest sample, so every bar is scaled relative to it.
            float maxVolume = ((Number) iterator.next()).floatValue();
            while (iterator.hasNext()) {
                maxVolume = Math.max(maxVolume, ((Number) iterator.next()).floatValue());
            }

            int i = 0;
            for (Object sample : (Iterable) this.samples) {
                int left = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                float volume = ((Number) sample).floatValue();
                // Bar i starts i * barSpacing after the start padding. For example, spacing 10,
                // minBarHeight 3 and padding 0 make bar 2 span x 20 to 27.
                float start = (float) i * barSpacing + (float) getPaddingStart();
                float end = barSpacing - (float) minBarHeight + start;
                // A zero maximum gives flat bars, later raised to minBarHeight, instead of
                // dividing by zero. For example, volume 0.5 of maximum 1 with maxBarHeight 88
                // gives 44.
                float barHeight = maxVolume == 0f ? 0f : Math.min(volume / maxVolume * maxBarHeight, maxBarHeight);

                barHeight = Math.max(barHeight, (float) minBarHeight);

                // The bar is centered in the band from baseline - maxBarHeight to baseline. With
                // baseline 96, maxBarHeight 88 and height 44, top is 30 and bottom is 74, inside
                // the band from 8 to 96.
                float top = baseline - barHeight - (maxBarHeight - barHeight) / 2;
                float bottom = baseline - (maxBarHeight - barHeight) / 2;

                canvas.drawRect(start, top, end, bottom, barPaint);
                i = left;
            }
            // The overlay is drawn after the bars so that it covers them, and it is only drawn
            // when samples exist.
            if (isSelected()) {
                selectedOverlay.setBounds(0, 0,
                        getWidth(),
                        getHeight());
                selectedOverlay.draw(canvas);
            }
        }
        if (displayMode == 0) {
            // Measure and calculate the length of the text for drawing
            String text = this.text;
            textPaint.getTextBounds(text, 0, text.length(), this.textBounds);
            // breakText counts how many leading characters fit in 80% of the view width, and the
            // substring below cuts the title at that count.
            int textFitCharCount = textPaint.breakText(this.text, true, ((float) getWidth() * .8f), null);

            // The icon and its padding dimension are fetched on every draw. The icon is scaled to
            // 75% of its intrinsic size at the padding offset; for example, a 32 px icon with 8 px
            // padding spans 8 to 32.
            Drawable icon = getResources().getDrawable(iconResId, getContext().getTheme());
            int iconPadding = getResources().getDimensionPixelSize(2131166300);
            Rect destRect = new Rect(iconPadding,
                    iconPadding,
                    iconPadding + (int) (icon.getIntrinsicWidth() * 0.75),
                    iconPadding + (int) (icon.getIntrinsicHeight() * 0.75));
            icon.setBounds(destRect);
            icon.draw(canvas);

            text = this.text.substring(0, textFitCharCount);
            Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
            // y is measured from the top of the view: the height of the full title's bounds plus
            // textPaddingTop.
            canvas.drawText(text,
                    textPaddingStart,
                    (float) this.textBounds.height() + this.textPaddingTop,
                    textPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specifiedWidth = 0;
        // Measure mode 1 derives the width from endTime: for example, endTime 2000, spacing 10 and
        // ratio 100 give 200 px. Every other mode takes the spec size, and the height always comes
        // from the spec.
        switch (measureMode) {
            case 0:
                specifiedWidth = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case 1:
                specifiedWidth = MathKt.roundToInt((float) endTime * barSpacing / ratio);
                break;
            default:
                specifiedWidth = MeasureSpec.getSize(widthMeasureSpec);
                break;
        }

        int specifiedHeight = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(specifiedWidth, specifiedHeight);
    }
}
