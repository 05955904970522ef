package app.clips;

import java.util.List;

/**
 * One screen's clips in the restored session stack: which screen, its clips (the camera's
 * recordings or the clip ranges) and the clip configuration they were made with.
 */
public final class ClipSession {
    public final ClipSessionType type;
    public final List items;
    public final Object config;

    public ClipSession(ClipSessionType type, List items, Object config) {
        this.type = type;
        this.items = items;
        this.config = config;
    }

    @Override
    public String toString() {
        return "ClipSession(type=" + type + ", items=" + items + ", config=" + config + ")";
    }
}
