// Stand-in for a Firebase internal value (not served): a session entry of a type ("S" or "U") and
// a session id.
package sd;

public final class SessionEntry {
    public final String type;
    public final String sessionId;

    public SessionEntry(String type, String sessionId) {
        this.type = type;
        this.sessionId = sessionId;
    }
}
