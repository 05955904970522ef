/*
 * Parcelable arguments for a media preview: a request key, a selection flag, the media URI and
 * size, a video flag and the thumbnail's rectangle. PreviewArgsProvider reads an instance from the
 * fragment arguments under EXTRA_PREVIEW_ARGS, and PreviewDrawListener uses thumbPos as the
 * starting point of the opening animation. All four object fields are null-checked in the
 * constructor, which is what lets hashCode call their hashCode directly.
 */
package app.gallery.preview;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;
import app.editor.music.ActionCreator;

import hashing.HashUtils;

public final class PreviewArgs implements Parcelable {

    public static final Parcelable.Creator<PreviewArgs> CREATOR = new ActionCreator(14);
    public final Size mediaSize;
    /**
     * PreviewDrawListener compares this rectangle with the view's on-screen location. It uses left
     * and top as offsets, and right and bottom divided by the view's size as scales.
     */
    public final Rect thumbPos;
    public final String requestKey;
    public final boolean isSelected;
    public final boolean isVideo;
    public final Uri uri;

    public PreviewArgs(String requestKey, boolean isSelected, Uri uri, Size mediaSize, boolean isVideo, Rect thumbPos) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mediaSize, "mediaSize");
        Intrinsics.checkNotNullParameter(thumbPos, "thumbPos");
        this.requestKey = requestKey;
        this.isSelected = isSelected;
        this.uri = uri;
        this.mediaSize = mediaSize;
        this.isVideo = isVideo;
        this.thumbPos = thumbPos;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewArgs)) {
            return false;
        }
        PreviewArgs that = (PreviewArgs) other;
        if (!Intrinsics.areEqual(this.requestKey, that.requestKey)) {
            return false;
        }
        if (this.isSelected != that.isSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, that.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaSize, that.mediaSize)) {
            return false;
        }
        return this.isVideo == that.isVideo &&
            Intrinsics.areEqual(this.thumbPos, that.thumbPos);
    }

    public final int hashCode() {
        // Fold order is requestKey, isSelected, uri, mediaSize and isVideo with factor 31, then
        // thumbPos's hash is added last.
        return this.thumbPos.hashCode() + HashUtils.mixBoolean((this.mediaSize.hashCode() + AppUtils.combineHashUri(this.uri, HashUtils.mixBoolean(this.requestKey.hashCode() * 31, 31, this.isSelected), 31)) * 31, 31, this.isVideo);
    }

    public final String toString() {
        return "PreviewArgs(requestKey=" + this.requestKey + ", isSelected=" + this.isSelected + ", uri=" + this.uri + ", mediaSize=" + this.mediaSize + ", isVideo=" + this.isVideo + ", thumbPos=" + this.thumbPos + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Booleans go out as 1 or 0 ints and mediaSize via writeSize. The CREATOR must read a
        // String, int, Parcelable, Size, int and Parcelable in exactly this order.
        dest.writeString(this.requestKey);
        dest.writeInt(this.isSelected ? 1 : 0);
        dest.writeParcelable(this.uri, flags);
        dest.writeSize(this.mediaSize);
        dest.writeInt(this.isVideo ? 1 : 0);
        dest.writeParcelable(this.thumbPos, flags);
    }
}
