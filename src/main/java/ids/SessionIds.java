package ids;

import java.util.UUID;

/** The session id used when no session has one (all zero bits). */
public final class SessionIds {
    public static final UUID DEFAULT = new UUID(0L, 0L);

    private SessionIds() {
    }
}
