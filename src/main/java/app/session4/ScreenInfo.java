/*
 * Immutable value describing one screen: its name, the owning activity's identity code, four kind
 * flags, the tagging mode, the wall-clock tag time and whether the record is complete. equals,
 * hashCode and toString use the same nine fields in the same order.
 */
package app.session4;

import app.common.kotlin.Intrinsics;
import util.LogUtils;

public final class ScreenInfo {
    public final int activityId;
    public final boolean isComplete;
    public final boolean isCompose;
    public final boolean isDialog;
    public final boolean isFragment;
    public final boolean isUserTagged;
    public final String screenName;
    public final TagMode taggingMode;
    public final long taggedAt;

    /**
     * Only taggingMode is null-checked here; callers must also pass a non-null screenName, since
     * equals and hashCode call methods on it.
     */
    public ScreenInfo(String str, int i, boolean z, boolean z2, boolean z3, boolean z4, TagMode tagMode, long j, boolean z5) {
        Intrinsics.checkNotNullParameter(tagMode, "taggingMode");
        this.screenName = str;
        this.activityId = i;
        this.isUserTagged = z;
        this.isFragment = z2;
        this.isDialog = z3;
        this.isCompose = z4;
        this.taggingMode = tagMode;
        this.taggedAt = j;
        this.isComplete = z5;
    }

    /**
     * Equal only when every field matches, including taggedAt, so two captures of the same screen
     * made in different milliseconds differ.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScreenInfo) {
                ScreenInfo screenInfo = (ScreenInfo) obj;
                if (this.screenName.equals(screenInfo.screenName) && this.activityId == screenInfo.activityId && this.isUserTagged == screenInfo.isUserTagged && this.isFragment == screenInfo.isFragment && this.isDialog == screenInfo.isDialog && this.isCompose == screenInfo.isCompose && this.taggingMode == screenInfo.taggingMode && this.taggedAt == screenInfo.taggedAt && this.isComplete == screenInfo.isComplete) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the name hash times 31, the activity id, the four flags, the tagging mode hash
        // times 31 and taggedAt through SessionUtils helpers, then adds the hash of isComplete.
        int iEncodeIntValue = SessionUtils.encodeIntValue(this.activityId, this.screenName.hashCode() * 31);
        int iEncodeFlag = SessionUtils.encodeFlag(iEncodeIntValue, this.isUserTagged);
        int iEncodeFlag2 = SessionUtils.encodeFlag(iEncodeFlag, this.isFragment);
        int iEncodeFlag3 = SessionUtils.encodeFlag(iEncodeFlag2, this.isDialog);
        int iEncodeFlag4 = SessionUtils.encodeFlag(iEncodeFlag3, this.isCompose);
        int iEncodeLong = SessionUtils.encodeLong(this.taggedAt, (this.taggingMode.hashCode() + iEncodeFlag4) * 31);
        return Boolean.hashCode(this.isComplete) + iEncodeLong;
    }

    /**
     * Produces text such as ScreenInfo(screenName=Home, activityId=0, ..., isComplete=true).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScreenInfo(screenName=");
        sb.append(this.screenName);
        sb.append(", activityId=");
        sb.append(this.activityId);
        sb.append(", isUserTagged=");
        sb.append(this.isUserTagged);
        sb.append(", isFragment=");
        sb.append(this.isFragment);
        sb.append(", isDialog=");
        sb.append(this.isDialog);
        sb.append(", isCompose=");
        sb.append(this.isCompose);
        sb.append(", taggingMode=");
        sb.append(this.taggingMode);
        sb.append(", taggedAt=");
        sb.append(this.taggedAt);
        sb.append(", isComplete=");
        return LogUtils.appendChar(sb, this.isComplete, ')');
    }
}
