package app.core2;

import editor.model.ScreenMode;

/** Checks on the entry point a session was opened from. */
public final class DraftChecks {
    private DraftChecks() {
    }

    /** Whether the session was opened from the drafts screen. */
    public static boolean isDraftSession(ScreenMode entryPoint) {
        return entryPoint == ScreenMode.DRAFTS;
    }
}
