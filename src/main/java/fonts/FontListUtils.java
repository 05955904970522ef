package fonts;

import java.util.ArrayList;
import java.util.List;

import app.gallery.model.TextOnVideoTypeface;

/** Helpers over font lists. */
public final class FontListUtils {
    private FontListUtils() {
    }

    /**
     * The fonts whose bytes can be read (a ttf file or a raw resource, as readBuffer reads them), in
     * their order: the only fonts the styled-text renderer can draw with.
     */
    public static ArrayList<TextOnVideoTypeface> filterAvailable(List<TextOnVideoTypeface> fonts) {
        ArrayList<TextOnVideoTypeface> available = new ArrayList<>();
        for (TextOnVideoTypeface font : fonts) {
            if (font.ttfFile != null || font.resId != null) {
                available.add(font);
            }
        }
        return available;
    }
}
