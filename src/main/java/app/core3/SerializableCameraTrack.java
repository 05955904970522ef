/*
 * Value holder for a track attached to a camera recording: an id, local and remote URIs, title,
 * artist and a millisecond range. equals covers every field in declaration order, and hashCode
 * folds them in the same order with factor 31. hashCode and toString also include a consumed value
 * fixed at false. It has no field behind it, so it never affects equality. id, localUri and title
 * are null-checked, while artist and remoteUri may be null.
 */
package app.core3;

import android.net.Uri;

import androidx.fragment.app.r_2;

import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;

import hashing.HashUtils;

import java.util.UUID;

import strings.DefinitionFactory;

public final class SerializableCameraTrack {
    public final UUID id;
    public final Uri localUri;
    public final String title;
    public final String artist;
    /**
     * fromMs and toMs bound the used part of the track in milliseconds; the constructor does not
     * check their order.
     */
    public final long fromMs;
    public final long toMs;
    public final Uri remoteUri;

    public SerializableCameraTrack(UUID id, Uri localUri, String title, String artist, long fromMs, long toMs, Uri remoteUri) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(localUri, "localUri");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.localUri = localUri;
        this.title = title;
        // A null artist or remoteUri is handled by equals, hashCode and toString alike.
        this.artist = artist;
        this.fromMs = fromMs;
        this.toMs = toMs;
        this.remoteUri = remoteUri;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerializableCameraTrack)) {
            return false;
        }
        SerializableCameraTrack that = (SerializableCameraTrack) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localUri, that.localUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, that.artist)) {
            return false;
        }
        if (this.fromMs != that.fromMs) {
            return false;
        }
        return this.toMs == that.toMs &&
            Intrinsics.areEqual(this.remoteUri, that.remoteUri);
    }

    public final int hashCode() {
        // Fold order is id, localUri, title, artist (0 if null), fromMs, toMs, the fixed false,
        // and finally remoteUri added last (0 if null).
        int hash = AppUtils.combineHashString(AppUtils.combineHashUri(this.localUri, this.id.hashCode() * 31, 31), 31, this.title);
        String str = this.artist;
        // the constant "consumed" flag is always false
        int h3 = HashUtils.mixBoolean(HashUtils.mixLong(this.toMs, HashUtils.mixLong(this.fromMs, (hash + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31, false);
        Uri uri = this.remoteUri;
        return h3 + (uri != null ? uri.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder res = new StringBuilder();
        res.append("SerializableCameraTrack(id=");
        res.append(this.id);
        res.append(", localUri=");
        res.append(this.localUri);
        res.append(", title=");
        r_2.u(res, this.title, ", artist=", this.artist, ", fromMs=");
        res.append(this.fromMs);
        // consumed=false is literal text, matching the constant false used in hashCode.
        DefinitionFactory.appendLong(res, ", toMs=", this.toMs, ", consumed=false, remoteUri=");
        res.append(this.remoteUri);
        res.append(")");

        return res.toString();
    }
}
