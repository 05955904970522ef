package app.core2;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

/** View-group helpers of androidx core-ktx under the name the editor's overlay reads them by. */
public final class ViewGroups {
    private ViewGroups() {
    }

    /** The child at index; IndexOutOfBoundsException when the group has none there. */
    public static View childAt(ViewGroup group, int index) {
        return ViewGroupKt.get(group, index);
    }
}
