/*
 * View that draws one centered string, the countdown digit, with a size and alpha that change over
 * time. start launches a Timer whose AnimationTickTask writes the public fields from the timer
 * thread and posts a ViewUpdateTask. That task either invalidates the view, so onDraw paints the
 * latest values, or at the end tells the listener. The listener hears onAnimationStart from start,
 * onAnimationUpdate at each wrapped second and onAnimationEnd at the finish.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import java.text.NumberFormat;
import java.util.Timer;

import androidx.appcompat.view.ContextThemeWrapper;

public final class CountdownView extends View {
    public int alpha;
    public float baseTextSize;
    public int elapsed;
    public int frame;
    public CountdownListener listener;
    public final TextPaint paint;
    public float textSize;
    public Timer timer;
    public String text = "";
    public boolean running;
    public final float baseline;
    public final NumberFormat numberFormat = NumberFormat.getInstance();

    public CountdownView(ContextThemeWrapper themedContext) {
        super(themedContext, null, 0);
        this.alpha = 255;
        this.baseTextSize = 120.0f;
        TypedArray typedArray = themedContext.obtainStyledAttributes(null, AttributeIds.countdownView);
        // The size falls back to 120 px and the color to -1, opaque white, when the theme does not
        // set them.
        float texSizePx = typedArray.getDimensionPixelSize(1, 120);
        this.baseTextSize = texSizePx;
        int textColor = typedArray.getColor(0, -1);
        this.textSize = texSizePx;
        typedArray.recycle();
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(texSizePx);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.paint = textPaint;
        // Offset that centers the text vertically around the baseline
        this.baseline = (this.paint.descent() + this.paint.ascent()) / 2;
    }

    public final void start(long startTime) {
        this.elapsed = 0;
        this.frame = 0;
        this.running = true;
        Animator.AnimatorListener animatorListener = this.listener;
        if (animatorListener != null) {
            animatorListener.onAnimationStart(new ValueAnimator());
        }
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        // Any earlier timer is cancelled first, so an old task stops advancing the same counters.
        // The new one ticks every 1 ms starting now, so startTime is counted in ticks.
        Timer newTimer = new Timer();
        this.timer = newTimer;
        newTimer.scheduleAtFixedRate(new AnimationTickTask(this, startTime), 0L, 1L);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setTextSize(this.textSize);
        this.paint.setAlpha(this.alpha);
        // Example: with ascent -90 and descent 20, baseline is -35, so in a 400 px tall view the
        // text is drawn at y = 200 + 35 = 235, which centers the glyphs.
        canvas.drawText(this.text, getWidth() / 2.0f, (getHeight() / 2) - this.baseline, this.paint);
    }
}
