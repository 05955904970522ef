/*
 * Session state that holds export progress as an int. equals, hashCode and toString depend on that
 * value alone, so two instances with the same progress are interchangeable in comparisons and as
 * keys.
 */
package app.session;

import app.common.view.AppUtils;

public final class ExportVideoProgress extends SessionState {
    public final int progress;

    public ExportVideoProgress(int i) {
        this.progress = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and any other kind of state compare unequal.
        if (!(obj instanceof ExportVideoProgress)) {
            return false;
        }
        ExportVideoProgress exportVideoProgress = (ExportVideoProgress) obj;
        return this.progress == exportVideoProgress.progress;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @Override // java.lang.Object
    public final String toString() {
        return AppUtils.concatWithInt("ExportVideo(progress=", this.progress, ")");
    }
}
