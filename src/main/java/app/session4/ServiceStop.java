/*
 * Value record carrying a session, a manual flag, an optional crash log and a skip-upload flag;
 * getSdkName returns the session's localSessionId, and equals, hashCode and toString cover all
 * four fields.
 */
package app.session4;

import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;
import util.LogUtils;

public final class ServiceStop extends RecordingHelper {
    public final String crashLog;
    public final boolean isManual;
    public final RecoverableSession sessionContext;
    public final boolean skipUpload;

    public ServiceStop(RecoverableSession sessionContext, boolean isManual, String crashLog, boolean skipUpload) {
        this.sessionContext = sessionContext;
        this.isManual = isManual;
        this.crashLog = crashLog;
        this.skipUpload = skipUpload;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceStop)) {
            return false;
        }
        ServiceStop stopService = (ServiceStop) obj;
        // sessionContext and crashLog go through Intrinsics.areEqual, so two null crash logs count
        // as equal.
        if (!Intrinsics.areEqual(this.sessionContext, stopService.sessionContext) || this.isManual != stopService.isManual || !Intrinsics.areEqual(this.crashLog, stopService.crashLog)) {
            return false;
        }
        return this.skipUpload == stopService.skipUpload;
    }

    @Override
    public final String getSdkName() {
        return this.sessionContext.localSessionId;
    }

    /**
     * Folds the session hash times 31, then isManual, then crashLog through
     * AppUtils.combineHashString, and adds the hash of skipUpload; sessionContext must be non-null
     * here, as in getSdkName.
     */
    public final int hashCode() {
        int iEncodeFlag = SessionUtils.encodeFlag(this.sessionContext.hashCode() * 31, this.isManual);
        return Boolean.hashCode(this.skipUpload) + AppUtils.combineHashString(iEncodeFlag, 31, this.crashLog);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StopService(sessionContext=");
        sb.append(this.sessionContext);
        sb.append(", isManual=");
        sb.append(this.isManual);
        sb.append(", crashLog=");
        sb.append(this.crashLog);
        sb.append(", skipUpload=");
        return LogUtils.appendChar(sb, this.skipUpload, ')');
    }
}
