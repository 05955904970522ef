/*
 * Exposes the TextColor palette as Android color resource ids and converts in two directions: from
 * a resource id to the resource id of its paired color, and from a resolved color value back to
 * the palette resource that produces it.
 */
package app.gallery.model;

import Ul.l;

import android.content.Context;

import java.util.ArrayList;

public final class TextColorPalette {

    /**
     * Resource ids of TextColor.getAvailableColors, boxed as Integers and kept in the same order.
     */
    public final ArrayList colorIds;
    /**
     * The resource id of the default foreground, WHITE.
     */
    public final int defaultColorRes;

    public TextColorPalette() {
        TextColor.Companion.getClass();
        TextColor[] colors = TextColor.getAvailableColors();
        ArrayList arrayList = new ArrayList(colors.length);
        for (TextColor color : colors) {
            arrayList.add(Integer.valueOf(color.getColorRes()));
        }
        this.colorIds = arrayList;
        TextColor.Companion.getClass();
        this.defaultColorRes = TextColor.getDefaultForeground().getColorRes();
    }

    /**
     * Searches all constants, not only the palette. For example, BROWN's resource id with false
     * gives BLACK's resource id.
     */
    public static int pairedColorRes(int colorRes, boolean backgroundOrForeground) {
        TextColor.Companion.getClass();
        TextColor color = TextColor.getDefaultForeground();
        l.f(color, "defaultColor");
        TextColor[] colors = TextColor.values();
        int length = colors.length;
        TextColor match = null;
        int i = 0;
        while (true) {
            if (i < length) {
                TextColor candidate = colors[i];
                if (candidate.getColorRes() == colorRes) {
                    match = candidate;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // Unknown resources fall back to the default foreground color.
        if (match != null) {
            color = match;
        }
        return color.pairedColor(backgroundOrForeground).getColorRes();
    }

    /**
     * Here colorRes is a resolved color value, not a resource id. Each palette entry is resolved
     * through context.getColor, and the first equal one wins. Returns that entry's resource id, or
     * null if none matches. BROWN's own resource id is never returned, because BROWN is not in the
     * palette.
     */
    public static Integer findAvailableColor(Context context, int colorRes) {
        TextColor color;
        l.f(context, "context");
        TextColor.Companion.getClass();
        TextColor[] colors = TextColor.getAvailableColors();
        int length = colors.length;
        int i = 0;
        while (true) {
            if (i < length) {
                color = colors[i];
                if (colorRes == context.getColor(color.getColorRes())) {
                    break;
                }
                i++;
            } else {
                color = null;
                break;
            }
        }
        if (color != null) {
            return Integer.valueOf(color.getColorRes());
        }
        return null;
    }
}
