package com.fenriro.sdk.veui.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.editor.overlay.CursorPlaybackSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The playback cursor over the template clip strip: a vertical bar at position out of duration
 * (both in milliseconds) across the view's width.
 */
public class CursorPlaybackView extends View {

    /** The position the cursor starts at. */
    public static int f = 0;

    public long duration;
    public long position = f;

    private final Lazy cursorWidth = LazyKt.lazy(new CursorPlaybackSupplier(this, 0));
    private final Lazy cornerRadius = LazyKt.lazy(new CursorPlaybackSupplier(this, 1));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CursorPlaybackView(Context context) {
        this(context, null);
    }

    public CursorPlaybackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (duration <= 0L) {
            return;
        }
        float width = (Float) cursorWidth.getValue();
        float radius = (Float) cornerRadius.getValue();
        float fraction = Math.max(0f, Math.min(1f, position / (float) duration));
        float x = (getWidth() - width) * fraction;
        canvas.drawRoundRect(x, 0f, x + width, getHeight(), radius, radius, paint);
    }
}
