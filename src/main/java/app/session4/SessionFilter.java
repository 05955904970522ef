/*
 * Contract for a filter that reports a mode and a priority and decides whether given SessionStats
 * pass.
 */
package app.session4;

import filter.FilterAttribute;

public interface SessionFilter {
    FilterAttribute getMode();

    boolean accepts(SessionStats sessionStats);

    int getPriority();


}
