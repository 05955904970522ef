/*
 * Pairs an untyped export result with its VideoInfo. Equality needs both to match, and the hash is
 * result.hashCode() * 31 plus info.hashCode().
 */
package app.export;

import app.common.kotlin.Intrinsics;
import app.video.export.VideoInfo;

import core.CoroutineResult;

public final class ExportResultData {

    /**
     * Typed Object, so any value is accepted; equality defers to that value's own equals.
     */
    public final Object result;
    public final VideoInfo info;

    public ExportResultData(Object result, VideoInfo info) {
        this.result = result;
        this.info = info;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportResultData)) {
            return false;
        }
        ExportResultData other = (ExportResultData) obj;
        return Intrinsics.areEqual(this.result, other.result) && Intrinsics.areEqual(this.info, other.info);
    }

    public final int hashCode() {
        return this.info.hashCode() + (this.result.hashCode() * 31);
    }

    public final String toString() {
        // The result is rendered through CoroutineResult.describe rather than its own toString.
        return "ExportResultData(result=" + CoroutineResult.describe(this.result) + ", info=" + this.info + ")";
    }
}
