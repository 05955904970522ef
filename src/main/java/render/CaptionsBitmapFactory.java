package render;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.Gravity;

import app.gallery.model.TextOnVideoTypeface;
import com.google.android.gms.internal.mlkit_vision_face_bundled.TextLinesBitmap;
import common.TextPalette;

import java.util.ArrayList;
import java.util.List;

/** Draws the caption bitmaps made from a transcript in the caption fonts. */
public final class CaptionsBitmapFactory {
    public final Config config;
    public final CaptionsLayoutResolver layoutResolver;
    /** The caption fonts (TextOnVideoTypeface), looked up by name. */
    public final List typefaces;
    /** Cleared while the captions are restarted. */
    public boolean active = true;

    public CaptionsBitmapFactory(List typefaces) {
        this.typefaces = typefaces;
        // The captions are laid out for the 9:16 frame, that is upright.
        config = new Config(true);
        layoutResolver = new CaptionsLayoutResolver(typefaces);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * The lines drawn centred in 80 px text of fontName in the palette's colours (a background
     * behind each line when the palette has one), scaled down to fit width x height when larger.
     */
    public final Bitmap createBitmap(ArrayList lines, TextPalette palette, String fontName, boolean compactMode,
            int width, int height) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(80.0F);
        textPaint.setColor(palette.color());
        Typeface typeface = null;
        for (Object entry : typefaces) {
            if (((TextOnVideoTypeface) entry).name.equals(fontName)) {
                typeface = ((TextOnVideoTypeface) entry).typeface;
                break;
            }
        }
        textPaint.setTypeface(typeface);
        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(palette.getBackgroundColor());
        boolean withBackground = Color.alpha(palette.getBackgroundColor()) != 0;
        Bitmap bitmap = TextLinesBitmap.h(null, lines, null, textPaint, backgroundPaint, withBackground,
                Gravity.CENTER_HORIZONTAL, 15.0F, 15.0F);
        float scale = Math.min(1.0F, Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight()));
        if (scale <= 0.0F || scale >= 1.0F) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    /** How the captions stand: compactMode is set for an upright frame. */
    public static final class Config {
        public final boolean compactMode;

        public Config(boolean compactMode) {
            this.compactMode = compactMode;
        }
    }
}
