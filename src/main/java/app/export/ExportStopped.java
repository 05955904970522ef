/*
 * Export state recording why an export stopped, as one ExportCancelAction reason.
 */
package app.export;

public final class ExportStopped extends ClippingTransitionListener {

    public final ExportCancelAction reason;

    public ExportStopped(ExportCancelAction exportCancelAction) {
        this.reason = exportCancelAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportStopped)) {
            return false;
        }
        // Reasons are compared by reference with ==, not equals, so only the same instance
        // matches.
        return this.reason == ((ExportStopped) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Stopped(reason=" + this.reason + ")";
    }
}
