/*
 * Descriptor for cancelling a starting or running session. It carries the local session id, the
 * session context and an optional backend id. getName reports the backend id and getCategory
 * reports the local id.
 */
package app.session4;

public final class StartOrRunningCancel extends Descriptor {
    public final String localSessionId;
    public final RecoverableSession sessionContext;
    public final String backendSessionId;

    public StartOrRunningCancel(String localSessionId, RecoverableSession sessionContext, String backendSessionId) {
        this.localSessionId = localSessionId;
        this.sessionContext = sessionContext;
        this.backendSessionId = backendSessionId;
    }

    @Override
    public String getName() {
        // May return null, since backendSessionId is allowed to be null (hashCode handles that
        // case).
        return this.backendSessionId;
    }

    @Override
    public String getCategory() {
        return this.localSessionId;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references return true at once. Otherwise all three fields must match through
        // Ul.l.a, checked in declaration order.
        if (this != other) {
            if (!(other instanceof StartOrRunningCancel)) {
                return false;
            }

            StartOrRunningCancel variant = (StartOrRunningCancel) other;
            if (!Ul.l.a(this.localSessionId, variant.localSessionId)) {
                return false;
            } else if (!Ul.l.a(this.sessionContext, variant.sessionContext)) {
                return false;
            } else if (!Ul.l.a(this.backendSessionId, variant.backendSessionId)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // localSessionId and sessionContext are dereferenced, so they must be non-null. A null
        // backendSessionId contributes 0.
        int result = this.localSessionId.hashCode();
        result = result * 31 + this.sessionContext.hashCode();
        return result * 31 + (this.backendSessionId == null ? 0 : this.backendSessionId.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("StartOrRunningCancel(localSessionId=").append(this.localSessionId)
                .append(", sessionContext=").append(this.sessionContext)
                .append(", backendSessionId=")
                .append(backendSessionId)
                .append(')')
                .toString();
    }
}
