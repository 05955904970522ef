/*
 * Request that pairs raw settings JSON with an optional verified RemoteSettings. It is stamped
 * with the wall-clock time when constructed, and all three values take part in equality, hashing
 * and text.
 */
package app.session4;

import org.json.JSONObject;
import utils.Extensions;

public final class SettingsUpdateRequest extends RecordingHelper {
    public final JSONObject rawSettings;
    public final RemoteSettings verifiedSettings;
    /**
     * Taken from System.currentTimeMillis in the constructor. Two requests built from the same
     * settings in different milliseconds therefore differ in equals and usually in hashCode.
     */
    public final long timestamp;

    public SettingsUpdateRequest(JSONObject rawSettings, RemoteSettings verifiedSettings) {
        super();
        Ul.l.f(rawSettings, "rawSettings");
        this.rawSettings = rawSettings;
        // verifiedSettings may be null; hashCode treats null as 0.
        this.verifiedSettings = verifiedSettings;
        this.timestamp = System.currentTimeMillis();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsUpdateRequest)) {
            return false;
        }
        SettingsUpdateRequest settingsUpdateRequest = (SettingsUpdateRequest) other;
        if (!Ul.l.a(this.rawSettings, settingsUpdateRequest.rawSettings)) {
            return false;
        }
        if (Ul.l.a(this.verifiedSettings, settingsUpdateRequest.verifiedSettings)) {
            return this.timestamp == settingsUpdateRequest.timestamp;
        }
        return false;
    }

    public final int hashCode() {
        int rawHash = this.rawSettings.hashCode() * 31;
        // The timestamp is folded in last through Long.hashCode, after the raw and verified
        // settings hashes.
        int combinedHash = (rawHash + (this.verifiedSettings == null ? 0 : this.verifiedSettings.hashCode())) * 31;
        long time = this.timestamp;
        return combinedHash + Long.hashCode(time);
    }

    public final String toString() {
        // The text label is SettingsUpdateRequested, followed by all three fields.
        return Extensions.appendAndClose(new StringBuilder("SettingsUpdateRequested(rawSettings=").append(this.rawSettings)
                .append(", verifiedSettings=").append(this.verifiedSettings).append(", timestamp="), this.timestamp, ')');
    }
}
