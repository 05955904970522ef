/*
 * Value pair of a MIME type string and a frame size, with equality, hashing and text built from
 * both.
 */
package com.fenriro.sdk.ve.media;

import android.util.Size;

import Ul.l;

public final class VideoInfo {
    public final String mimeType;
    public final Size size;

    public VideoInfo(String mimeType, Size size) {
        this.mimeType = mimeType;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof accepts only VideoInfo objects.
        if (!(obj instanceof VideoInfo)) {
            return false;
        }
        VideoInfo videoInfo = (VideoInfo) obj;
        return l.a(this.mimeType, videoInfo.mimeType) && l.a(this.size, videoInfo.size);
    }

    public final int hashCode() {
        // Computed as mimeType*31 + size. Both fields must be non-null, since hashCode is called
        // on each directly.
        return this.size.hashCode() + (this.mimeType.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("VideoInfo(mimeType=");
        builder.append(this.mimeType);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(')');
        return builder.toString();
    }
}
