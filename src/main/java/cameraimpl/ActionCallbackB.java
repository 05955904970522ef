package cameraimpl;

import java.util.ArrayList;
import java.util.List;

/** Collects the session configs of a camera's use cases into one bundle. */
public final class ActionCallbackB {
    public final List<SessionSettings> sessionConfigs = new ArrayList<>();

    public void add(SessionSettings sessionConfig) {
        sessionConfigs.add(sessionConfig);
    }
}
