package app.gallery.ui;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d6;

import media.SortableItem;

import java.util.Comparator;

public final class ReverseValueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return d6.a(((SortableItem) obj2).value, ((SortableItem) obj).value);
    }
}
