/*
 * Immutable bundle of the data gathered for a verification request: environment, device, app and
 * session info, network status, pending counts and a force-refresh flag.
 * VerificationContextBuilder fills it in both of its build paths. equals, hashCode and toString
 * compare, hash and print all seven fields in declaration order.
 */
package app.session4;

import logging.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationContext {
    public final VerificationEnvironment environment;
    public final DeviceInfo deviceInfo;
    public final AppInfo appInfo;
    public final SessionInfo sessionInfo;
    public final NetworkStatus networkStatus;
    public final PendingCounts pendingCounts;
    /**
     * True from buildVerificationContext, and from buildTriggerContext only for ManualStart or
     * AutomaticStart triggers.
     */
    public final boolean forceRefresh;

    public VerificationContext(VerificationEnvironment environment, DeviceInfo deviceInfo, AppInfo appInfo, SessionInfo sessionInfo, NetworkStatus networkStatus, PendingCounts pendingCounts, boolean forceRefresh) {
        // hashCode dereferences environment, deviceInfo and appInfo, so those must be non-null as
        // well; sessionInfo and pendingCounts may be null.
        Intrinsics.checkNotNullParameter(networkStatus, "networkStatus");
        this.environment = environment;
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
        this.sessionInfo = sessionInfo;
        this.networkStatus = networkStatus;
        this.pendingCounts = pendingCounts;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerificationContext)) {
            return false;
        }
        VerificationContext verificationContext = (VerificationContext) other;
        // networkStatus is compared by identity and every other reference null-tolerantly.
        if (!Intrinsics.areEqual(this.environment, verificationContext.environment) || !Intrinsics.areEqual(this.deviceInfo, verificationContext.deviceInfo) || !Intrinsics.areEqual(this.appInfo, verificationContext.appInfo) || !Intrinsics.areEqual(this.sessionInfo, verificationContext.sessionInfo) || this.networkStatus != verificationContext.networkStatus || !Intrinsics.areEqual(this.pendingCounts, verificationContext.pendingCounts) || this.forceRefresh != verificationContext.forceRefresh) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based chain in field order, where a null sessionInfo or pendingCounts adds 0.
        // forceRefresh is added last through Boolean.hashCode without a further multiply.
        int hash = ((this.environment.hashCode() * 31) + this.deviceInfo.hashCode()) * 31;
        int hashCode = (this.appInfo.hashCode() + hash) * 31;
        SessionInfo sessionInfo = this.sessionInfo;
        int hashCode3 = (hashCode + (sessionInfo == null ? 0 : sessionInfo.hashCode())) * 31;
        int iHashCode3 = (this.networkStatus.hashCode() + hashCode3) * 31;
        PendingCounts pendingCounts = this.pendingCounts;
        return Boolean.hashCode(this.forceRefresh) + ((iHashCode3 + (pendingCounts != null ? pendingCounts.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerificationContext(environment=");
        sb.append(this.environment);
        sb.append(", deviceInfo=");
        sb.append(this.deviceInfo);
        sb.append(", appInfo=");
        sb.append(this.appInfo);
        sb.append(", sessionInfo=");
        sb.append(this.sessionInfo);
        sb.append(", networkStatus=");
        sb.append(this.networkStatus);
        sb.append(", pendingCounts=");
        sb.append(this.pendingCounts);
        sb.append(", forceRefresh=");
        return LogUtils.appendAndClose(sb, this.forceRefresh, ')');
    }
}
