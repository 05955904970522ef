package render;

import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextPaint;

import app.gallery.model.TextOnVideoTypeface;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import textstyle.FontInfo;

/**
 * Lays out the captions made from a transcript: 80 px text in the caption fonts, no wider than
 * the screen.
 */
public final class CaptionsLayoutResolver {
    /** The screen the captions are laid out for. */
    public final ScreenInfo screenInfo;
    /** The caption fonts by name (FontInfo), the first being the default. */
    public final Lazy<List<FontInfo>> fonts;

    public CaptionsLayoutResolver(List typefaces) {
        screenInfo = new ScreenInfo(Resources.getSystem().getDisplayMetrics().widthPixels);
        fonts = LazyKt.lazy(() -> {
            ArrayList<FontInfo> names = new ArrayList<>();
            for (Object typeface : typefaces) {
                names.add(new FontInfo(((TextOnVideoTypeface) typeface).name));
            }
            return names;
        });
    }

    /**
     * The box (width, height) of a caption line: maxWidth wide and one 80 px line (with the 15 px
     * padding the bitmap is drawn with) high.
     */
    public final Pair<Integer, Integer> resolveSize(int maxWidth, boolean compactMode) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(80.0F);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent + 2 * 15.0F);
        return new Pair<>(maxWidth, height);
    }

    /** The screen's width in pixels. */
    public static final class ScreenInfo {
        public final int width;

        public ScreenInfo(int width) {
            this.width = width;
        }
    }
}
