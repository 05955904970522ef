/*
 * Outcome that stops the session and carries only whether upload is skipped.
 */
package app.session4;

import kotlin.jvm.internal.Intrinsics;

public final class StopSession extends Outcome {

    public final boolean skipUpload;

    /**
     * The stop reason is always BACKGROUND. It is not stored; toString and hashCode use the
     * constant directly.
     */
    public StopSession(boolean skipUpload) {
        super();
        StopReason stopReason = StopReason.BACKGROUND;
        Intrinsics.checkNotNullParameter(stopReason, "stopReason");
        this.skipUpload = skipUpload;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Equality compares skipUpload alone, which matches hashCode, since its reason part is the
        // same for every instance.
        if (!(obj instanceof StopSession other)) return false;
        StopReason stopReason = StopReason.MANUAL;
        return skipUpload == other.skipUpload;
    }

    @Override
    public int hashCode() {
        int result = StopReason.BACKGROUND.hashCode();
        result = 31 * result + Boolean.hashCode(skipUpload);
        return result;
    }

    @Override
    public String toString() {
        return "StopSession(" +
                "stopReason=" + StopReason.BACKGROUND + ", " +
                "skipUpload=" + skipUpload +
                ')';
    }
}
