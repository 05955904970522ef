/*
 * Compares SortableItem objects by their value fields with the arguments swapped, so sorting gives
 * the reverse of the order NullSafeCompare.a defines.
 */
package app.gallery.ui;

import com.google.android.gms.internal.mlkit_vision_face_bundled.NullSafeCompare;

import media.SortableItem;

import java.util.Comparator;

public final class ReverseValueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return NullSafeCompare.a(((SortableItem) obj2).value, ((SortableItem) obj).value);
    }
}
