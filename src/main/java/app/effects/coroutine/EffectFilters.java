/*
 * Holds two shared DraftDiffCallback constants and a list filter for TextOnVideoTypeface entries.
 */
package app.effects.coroutine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.gallery.model.TextOnVideoTypeface;

import drafts.DraftDiffCallback;

public abstract class EffectFilters {
    public static final DraftDiffCallback primaryFilter = new DraftDiffCallback(26);
    public static final DraftDiffCallback secondaryFilter = new DraftDiffCallback(27);

    // Keeps typefaces backed by a resource or by a font file that exists.
    public static final ArrayList filterAvailable(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList result = new ArrayList();

        // Order is kept and nothing is deduplicated. A typeface with a resource id is kept without
        // its file being checked. Every element must be a TextOnVideoTypeface, or the cast throws.
        for (Object item : (Iterable) list) {
            TextOnVideoTypeface it = (TextOnVideoTypeface) item;
            if (it.resId != null) {
                result.add(item);
            } else {
                File file = it.ttfFile;
                if (file != null && file.exists()) {
                    result.add(item);
                }
            }
        }
        return result;
    }
}
