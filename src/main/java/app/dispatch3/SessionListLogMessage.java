/*
 * Builds one log line that gives the number of sessions and their ids joined by commas. The list
 * is read only when build runs, not when the message is made.
 */
package app.dispatch3;

import app.session4.SegmentState;
import com.uxcam.screenaction.log.LogMessage;

import java.util.List;

/** A log line listing sessions: kind 3 the legacy .usid sessions migrated, kind 4 the sessions collected for upload. */
public final class SessionListLogMessage implements LogMessage {
    public final int kind;
    public final List sessions;

    public SessionListLogMessage(int kind, List sessions) {
        this.kind = kind;
        this.sessions = sessions;
    }

    @Override
    public String build() {
        StringBuilder ids = new StringBuilder();
        for (Object session : sessions) {
            // The separator goes before every id except the first, so ids a, b and c give "a, b,
            // c".
            if (ids.length() != 0) {
                ids.append(", ");
            }
            // Every element must be a SegmentState, or the cast throws ClassCastException.
            ids.append(((SegmentState) session).id);
        }
        if (kind == 3) {
            return "[LEGACY] Migrated " + sessions.size() + " .usid session(s): " + ids;
        }
        // Any kind other than 3 gets the upload wording. An empty list gives "Collected 0
        // session(s) for upload: ".
        return "Collected " + sessions.size() + " session(s) for upload: " + ids;
    }
}
