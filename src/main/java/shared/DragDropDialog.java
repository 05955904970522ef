package shared;

import java.util.Collections;

import surface.FormatSet;

/** Camera output defaults: the default output formats (none beyond the camera's own). */
public final class DragDropDialog {
    public static final FormatSet defaultFormats = new FormatSet(Collections.emptySet());

    private DragDropDialog() {
    }
}
