package insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** Reads the insets of the given types (a WindowInsetsCompat.Type mask) from window insets. */
public final class InsetsSource {
    public final WindowInsetsCompat insets;

    public InsetsSource(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public graphics.InsetValues getInsets(int typeMask) {
        Insets values = insets.getInsets(typeMask);
        return new graphics.InsetValues(values.left, values.top, values.right, values.bottom);
    }
}
