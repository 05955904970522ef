/*
 * Immutable description of a stored session that can be recovered: local ID and optional backend
 * ID, verified remote settings, session folder, creation time, optional video config and an
 * offline reason. isLocalOnly is worked out once from whether a backend ID is present. Equality
 * compares all seven constructor values, and toString prints under the label SessionContext.
 */
package app.session4;

import java.io.File;

public final class RecoverableSession {
    public final File sessionFolder;
    public final long createdTime;
    /**
     * True exactly when backendSessionId is null; it is set in the constructor and is not a
     * constructor argument.
     */
    public final boolean isLocalOnly;
    public final OfflineReason offlineReason;
    public final String backendSessionId;
    public final String localSessionId;
    public final VideoSessionConfig videoConfig;
    public final RemoteSettings verifiedSettings;

    /**
     * Argument order is local ID, backend ID, settings, folder, creation time, video config,
     * offline reason.
     */
    public RecoverableSession(String str, String str2, RemoteSettings remoteSettings, File file, long j2, VideoSessionConfig videoSessionConfig, OfflineReason reason) {
        Ul.l.f(str, "localSessionId");
        this.localSessionId = str;
        this.backendSessionId = str2;
        this.verifiedSettings = remoteSettings;
        this.sessionFolder = file;
        this.createdTime = j2;
        this.videoConfig = videoSessionConfig;
        this.offlineReason = reason;
        // Example: a null backend ID gives isLocalOnly true, and any non-null backend ID gives
        // false.
        this.isLocalOnly = str2 == null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoverableSession)) {
            return false;
        }
        RecoverableSession recoverableSession = (RecoverableSession) obj;
        // offlineReason is compared by identity with ==, and createdTime must match exactly.
        // isLocalOnly is left out because it follows from backendSessionId.
        return Ul.l.a(this.localSessionId, recoverableSession.localSessionId) && Ul.l.a(this.backendSessionId, recoverableSession.backendSessionId) && Ul.l.a(this.verifiedSettings, recoverableSession.verifiedSettings) && Ul.l.a(this.sessionFolder, recoverableSession.sessionFolder) && this.createdTime == recoverableSession.createdTime && Ul.l.a(this.videoConfig, recoverableSession.videoConfig) && this.offlineReason == recoverableSession.offlineReason;
    }

    @Override
    public final int hashCode() {
        // Hashing reads backendSessionId, videoConfig and offlineReason as 0 when null.
        // localSessionId, sessionFolder and verifiedSettings are dereferenced, so they must be
        // non-null.
        int iHashCode = this.localSessionId.hashCode() * 31;
        String str = this.backendSessionId;
        int iHashCode2 = this.sessionFolder.hashCode();
        RemoteSettings remoteSettings = this.verifiedSettings;
        int iEncodeLong = SessionUtils.encodeLong(this.createdTime, ((iHashCode2 + (((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + remoteSettings.hashCode()) * 31)) * 31);
        VideoSessionConfig videoSessionConfig = this.videoConfig;
        int iHashCode3 = (iEncodeLong + (videoSessionConfig == null ? 0 : videoSessionConfig.hashCode())) * 31;
        OfflineReason reason = this.offlineReason;
        return iHashCode3 + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionContext(localSessionId=" + this.localSessionId + ", backendSessionId=" + this.backendSessionId + ", verifiedSettings=" + this.verifiedSettings + ", sessionFolder=" + this.sessionFolder + ", createdTime=" + this.createdTime + ", videoConfig=" + this.videoConfig + ", offlineReason=" + this.offlineReason + ")";
    }
}
