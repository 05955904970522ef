/*
 * Holds the result of a finished import: the selected video ranges and an accompanying Bundle.
 * equals compares the range list first and then the bundle, using null-tolerant checks.
 */
package app.session;

import android.os.Bundle;

import app.common.kotlin.Intrinsics;

import editor.model.VideoRangeList;

public final class Success extends ImportState {
    public final Bundle bundle;
    public final VideoRangeList videoRangeList;

    public Success(VideoRangeList videoRangeList, Bundle bundle) {
        this.videoRangeList = videoRangeList;
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (!Intrinsics.areEqual(videoRangeList, success.videoRangeList)) {
            return false;
        }
        return Intrinsics.areEqual(bundle, success.bundle);
    }

    @Override
    public final int hashCode() {
        // Hashing reads videoRangeList.data and bundle directly, so both fields must be non-null
        // here. It multiplies the data's hash by 31 and adds the bundle's hash.
        return (videoRangeList.data.hashCode() * 31) + bundle.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(videoRangeList=" + videoRangeList + ", bundle=" + bundle + ")";
    }
}
