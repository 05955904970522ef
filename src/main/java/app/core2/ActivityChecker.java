package app.core2;

import editor.model.ScreenMode;

/** Checks on the screen a video-creation flow was started on. */
public final class ActivityChecker {
    private ActivityChecker() {
    }

    /**
     * Whether the screens shown must be closed before a kept session is restored over them: true
     * unless the flow was started on the drafts list, which stays under the restored screens.
     */
    public static boolean check(ScreenMode mode) {
        return mode != ScreenMode.DRAFTS;
    }
}
