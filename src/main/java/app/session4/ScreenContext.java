/*
 * Value object grouping a context id, a primary ScreenInfo, a list of overlay screens, a
 * nanosecond start time, an optional stable time and a session epoch. Its equals, hashCode and
 * toString treat one further field, validToNs, as always null, and this shows in the hash factor
 * and the printed text.
 */
package app.session4;

import java.util.List;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContext {
    public final long contextId;
    public final ScreenInfo primaryScreen;
    /**
     * Raw List, null-checked in the constructor and compared with null-tolerant equality.
     */
    public final List overlayScreens;
    public final long validFromNs;
    /**
     * Boxed so it can be null; a null value adds 0 to the hash and prints as null.
     */
    public final Long stableFromNs;
    public final long sessionEpoch;

    public ScreenContext(long contextId, ScreenInfo primaryScreen, List overlayScreens, long validFromNs, Long stableFromNs, long sessionEpoch) {
        Intrinsics.checkNotNullParameter(overlayScreens, "overlayScreens");
        this.contextId = contextId;
        this.primaryScreen = primaryScreen;
        this.overlayScreens = overlayScreens;
        this.validFromNs = validFromNs;
        this.stableFromNs = stableFromNs;
        this.sessionEpoch = sessionEpoch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScreenContext) {
                ScreenContext screenContext = (ScreenContext) other;
                // primaryScreen is dereferenced directly, so equals throws NullPointerException
                // when this object's primaryScreen is null.
                if (this.contextId == screenContext.contextId && this.primaryScreen.equals(screenContext.primaryScreen) && Intrinsics.areEqual(this.overlayScreens, screenContext.overlayScreens) && this.validFromNs == screenContext.validFromNs && Intrinsics.areEqual(this.stableFromNs, screenContext.stableFromNs) && this.sessionEpoch == screenContext.sessionEpoch) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash follows field order: contextId, primaryScreen, overlayScreens, validFromNs,
        // stableFromNs, and finally sessionEpoch, which is added without a further multiply.
        int i = Long.hashCode(this.contextId) * 31;
        int overlayHash = androidx.fragment.app.r_2.c((this.primaryScreen.hashCode() + i) * 31, 31, this.overlayScreens);
        int validFromHash = SessionUtils.encodeLong(this.validFromNs, overlayHash);
        Long l = this.stableFromNs;
        // 961 = 31 * 31: the always-null validToNs adds 0 between the two factors.
        int i1 = (validFromHash + (l == null ? 0 : l.hashCode())) * 961;
        return Long.hashCode(this.sessionEpoch) + i1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScreenContext(contextId=");
        sb.append(this.contextId);
        sb.append(", primaryScreen=");
        sb.append(this.primaryScreen);
        sb.append(", overlayScreens=");
        sb.append(this.overlayScreens);
        sb.append(", validFromNs=");
        sb.append(this.validFromNs);
        sb.append(", stableFromNs=");
        sb.append(this.stableFromNs);
        // validToNs is printed as a fixed null, matching the zero it stands for in hashCode.
        sb.append(", validToNs=null, sessionEpoch=");
        return HashUtils.appendAndClose(sb, this.sessionEpoch, ')');
    }
}
