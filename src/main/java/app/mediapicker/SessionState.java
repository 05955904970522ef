package app.mediapicker;

import app.common.kotlin.Intrinsics;

import java.util.List;

/**
 * Index of the current draft and the list of available drafts.
 */
public final class SessionState {
    public final List available;
    /**
     * saveSessions writes -1 here when no draft matches the current one.
     */
    public final int currentIndex;

    public SessionState(int i, List list) {
        Intrinsics.checkNotNullParameter(list, "available");
        this.currentIndex = i;
        this.available = list;
    }
}
