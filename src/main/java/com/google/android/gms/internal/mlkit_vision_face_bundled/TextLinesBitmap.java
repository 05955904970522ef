package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;

/** Text lines drawn to a bitmap: each line aligned by gravity, with an optional rounded background behind it. */
public final class TextLinesBitmap {

    private TextLinesBitmap() {
    }

    /** Size (width, height) of the bitmap that {@link #h} draws for these lines with this padding. */
    public static Pair<Float, Float> g(TextPaint textPaint, float padding, int extra, List<String> lines) {
        float pad = padding + extra;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float maxWidth = 0f;
        for (String line : lines) {
            maxWidth = Math.max(maxWidth, textPaint.measureText(line));
        }
        return new Pair<>(maxWidth + 2 * pad, lines.size() * lineHeight + 2 * pad);
    }

    /**
     * Draws the lines (or only the link host where one is given). With a background, each non-blank line sits on a
     * rounded rectangle of the background paint, widened by padding and rounded by radius.
     */
    public static Bitmap h(Context context, List<String> lines, String urlHost, TextPaint textPaint, Paint backgroundPaint, boolean withBackground, int gravity, float radius, float padding) {
        List<String> drawn = urlHost != null ? Collections.singletonList(urlHost) : lines;
        Pair<Float, Float> size = g(textPaint, padding, 0, drawn);
        int width = Math.max(1, (int) Math.ceil(size.getFirst()));
        int height = Math.max(1, (int) Math.ceil(size.getSecond()));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        int horizontal = Gravity.getAbsoluteGravity(gravity, View.LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < drawn.size(); i++) {
            String line = drawn.get(i);
            float lineWidth = textPaint.measureText(line);
            float x;
            if (horizontal == Gravity.CENTER_HORIZONTAL) {
                x = (width - lineWidth) / 2f;
            } else if (horizontal == Gravity.RIGHT) {
                x = width - padding - lineWidth;
            } else {
                x = padding;
            }
            float top = padding + i * lineHeight;
            if (withBackground && !line.trim().isEmpty()) {
                canvas.drawRoundRect(new RectF(x - padding, top - padding, x + lineWidth + padding, top + lineHeight + padding), radius, radius, backgroundPaint);
            }
            canvas.drawText(line, x, top - fm.ascent, textPaint);
        }
        return bitmap;
    }
}
