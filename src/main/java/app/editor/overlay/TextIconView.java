/*
 * Draws an icon and a single-line label that is cut to the characters fitting in 80% of the view
 * width. Both are shifted right by startX. Text color, display mode, measure mode and font come
 * from the waveView attributes, while sizes and paddings come from fixed dimensions. Each draw in
 * display mode 0 records visibleCharCount, textWidth and contentOffset in public fields. The view
 * acts as a CoroutineScope backed by its own job.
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

import fonts.FontCompat;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import styleable.Styleables;
import theme.ThemedContext;

/**
 * Draws an icon followed by a single line of text.
 *
 */
public final class TextIconView extends View implements CoroutineScope {

    /**
     * getCoroutineContext returns this job, so coroutines launched in this view's scope run under
     * it.
     */
    public final CompletableJob scope = on.C_2.c();

    public final int iconSize;
    public final int iconPadding;

    public final int mode;
    public final int textColor;
    public final int displayMode;
    /**
     * In onDraw this is added to the text bounds height to give the baseline y of the label.
     */
    public final float textBaseline;
    public Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);

    public final TextPaint textPaint;
    public final Rect textBounds = new Rect();
    public String text = "";
    public final Drawable icon;


    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        on.C_2.i(this, null);
    }

    /**
     * Reads the attributes against waveView with a null attribute set, so only theme values or the
     * given defaults apply. Icon size, padding, baseline and text size come from fixed dimensions
     * instead.
     */
    public TextIconView(final ThemedContext ctx) {
        super(ctx, null, 0);
        icon = getResources().getDrawable(R.drawable.ic_music_operation, ctx.getTheme());
        this.iconSize = getResources().getDimensionPixelSize(R.dimen.text_icon_size);
        this.iconPadding = getResources().getDimensionPixelSize(R.dimen.text_icon_padding_horizontal);

        TypedArray attrs = ctx.obtainStyledAttributes(null, Styleables.waveView);
        mode = attrs.getInteger(10, 0);
        textColor = attrs.getColor(5, ctx.getColor(R.color.editor_body_text_color));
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
        attrs.recycle();
        this.textBaseline = getResources().getDimension(R.dimen.text_icon_text_baseline);

        float textPaddingTop =  getResources().getDimension(R.dimen.text_icon_padding_vertical);
        float textPaddingStart = getResources().getDimension(R.dimen.text_icon_padding_vertical);
        int textSize =  getResources().getDimensionPixelSize(R.dimen.text_icon_text_size);

        // Initialize paint
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.LEFT);

        getResources().getDrawable(R.drawable.edit_trim_background, ctx.getTheme());
    }

    /**
     * This horizontal shift moves both the icon and the text; onDraw reads it but never changes
     * it.
     */
    public int startX;
    public int contentOffset;
    public int visibleCharCount;
    public int textWidth;

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        if (displayMode == 0) {
            // Measure and calculate the length of the text for drawing
            String text = this.text;
            textPaint.getTextBounds(text, 0, text.length(), this.textBounds);
            // The count is stored so that other code can read how many characters were shown; for
            // example, width 500 allows 400 px of text.
            this.visibleCharCount = textPaint.breakText(this.text, true, ((float) getWidth() * .8f), null);
            text = this.text.substring(0, this.visibleCharCount);
            Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
            this.textWidth = (int) textPaint.measureText(text);

            // Width left over after the paddings, the icon and the text
            this.contentOffset = getWidth() - (textWidth + iconSize + (iconSize / 2) + iconPadding + iconSize);

            // Draw icon
            int iconTop = (getHeight() - iconPadding) / 2;
            int iconBottom = getHeight() - iconTop;

            Rect destRect = new Rect(startX + iconSize, iconTop, startX + iconSize + iconPadding, iconBottom);
            icon.setBounds(destRect);
            icon.draw(canvas);

            // Draw adjusted text
            int textStartX = this.startX + iconSize + iconPadding + iconSize / 2;
            text = this.text.substring(0, this.visibleCharCount);
            Intrinsics.checkNotNullExpressionValue(text, "substring(...)");

            // y is measured from the top of the view, so it does not depend on the view's height.
            canvas.drawText(text, textStartX, textBounds.height() + textBaseline, textPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specifiedWidth = mode == 0 ? MeasureSpec.getSize(widthMeasureSpec) :MeasureSpec.getSize(widthMeasureSpec);
        int specifiedHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Start and end padding are added on top of the spec width, not taken from it; for
        // example, 300 px with 8 px on each side measures 316.
        setMeasuredDimension(getPaddingEnd() + specifiedWidth + getPaddingStart(), specifiedHeight);
    }
}
