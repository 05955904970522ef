package app.core2;

import editor.model.ScreenMode;

/** The draft flag of a session: whether it was opened from the drafts screen. */
public final class DraftFlagMapper {
    private DraftFlagMapper() {
    }

    public static Boolean map(ScreenMode entryPoint) {
        return Boolean.valueOf(entryPoint == ScreenMode.DRAFTS);
    }
}
