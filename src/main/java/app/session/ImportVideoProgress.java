/*
 * Session state that holds import progress as an int, with value-based equals and hashCode.
 * ImportVideoProgress(40) equals another ImportVideoProgress(40) but never an
 * ExportVideoProgress(40), because the type is checked first.
 */
package app.session;

import app.common.view.AppUtils;

public final class ImportVideoProgress extends SessionState {
    public final int progress;

    public ImportVideoProgress(int i) {
        this.progress = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null fails the instanceof test, so it compares unequal.
        if (!(obj instanceof ImportVideoProgress)) {
            return false;
        }
        ImportVideoProgress importVideoProgress = (ImportVideoProgress) obj;
        return this.progress == importVideoProgress.progress;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @Override // java.lang.Object
    public final String toString() {
        return AppUtils.concatWithInt("ImportVideo(progress=", this.progress, ")");
    }
}
