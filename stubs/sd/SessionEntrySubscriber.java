// Stand-in for a Firebase internal subscriber (not served): d records a session entry and gives
// the task that completes when it is stored; f ends the exchange.
package sd;

import qb.CompletableTask;

public interface SessionEntrySubscriber {
    CompletableTask d(SessionEntry entry);

    void f();
}
