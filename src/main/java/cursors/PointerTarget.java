package cursors;

import android.view.PointerIcon;

/** A view whose mouse pointer icon can be set. */
public interface PointerTarget {
    void setPointerIcon(PointerIcon icon);
}
