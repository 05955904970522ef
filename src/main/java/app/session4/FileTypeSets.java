package app.session4;

import java.util.Set;

public abstract class FileTypeSets {
    public static final Set uploadableTypes;

    static {
        Fl.ArrayHelpers.N(new FileType[]{FileType.DATA, FileType.VIDEO});
        // Only icon, debug log and bundle files count as uploadable.
        uploadableTypes = Fl.ArrayHelpers.N(new FileType[]{FileType.ICON, FileType.DEBUG_LOG, FileType.BUNDLE});
    }
}
