package cameraimpl;

import java.util.List;

/** The capture-session config of one use case: the surfaces it streams to. */
public final class SessionSettings {
    public final List surfaces;

    public SessionSettings(List surfaces) {
        this.surfaces = surfaces;
    }
}
