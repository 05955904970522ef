package app.session4;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A session's upload manifest, kept as upload_manifest.json beside its files: the session and
 * segment ids, the upload status, the last error and when it last changed.
 */
public final class SessionState3 {
    public String localSessionId;
    public String sessionId;
    public String status;
    public String lastError;
    public long createdAt;
    public long lastUpdated;
    public int retryCount;
    /** Set when the session was cancelled: its files are discarded instead of uploaded. */
    public boolean cancelled;

    /** The manifest of a segment as it stands now. */
    public static SessionState3 fromRecord(SegmentState record) {
        SessionState3 manifest = new SessionState3();
        manifest.localSessionId = record.id;
        manifest.sessionId = record.sessionId;
        manifest.status = record.status != null ? record.status.name() : RecordingState.WAITING_FOR_DATA.name();
        manifest.createdAt = record.createdAt;
        manifest.lastUpdated = record.lastUpdated;
        manifest.retryCount = record.retryCount;
        return manifest;
    }

    public static SessionState3 fromJson(JSONObject json) {
        SessionState3 manifest = new SessionState3();
        manifest.localSessionId = json.optString("id", null);
        manifest.sessionId = json.optString("sessionId", null);
        manifest.status = json.optString("status", RecordingState.WAITING_FOR_DATA.name());
        manifest.lastError = json.has("lastError") && !json.isNull("lastError") ? json.optString("lastError") : null;
        manifest.createdAt = json.optLong("createdAt");
        manifest.lastUpdated = json.optLong("lastUpdated");
        manifest.retryCount = json.optInt("retryCount");
        manifest.cancelled = json.optBoolean("cancelled");
        return manifest;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.localSessionId);
        json.put("sessionId", this.sessionId);
        json.put("status", this.status);
        json.put("lastError", this.lastError);
        json.put("createdAt", this.createdAt);
        json.put("lastUpdated", this.lastUpdated);
        json.put("retryCount", this.retryCount);
        json.put("cancelled", this.cancelled);
        return json;
    }
}
