package app.session4;

import filter.FilterAttribute;

/**
 * Decides per SessionStats whether a session matches; each filter also exposes a mode and a
 * priority.
 */
public interface SessionFilter {
    FilterAttribute getMode();

    boolean matches(SessionStats sessionStats);

    int getPriority();


}
