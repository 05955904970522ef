/*
 * Immutable thumbnail record of an id, a Uri, optional text and an angle, compared and hashed over
 * all four fields.
 */
package editor.model;

import Ul.l;

import android.net.Uri;

import app.common.view.AppUtils;

import java.util.UUID;

public final class ThumbItem {
    public final float angle;
    public final String text;
    public final Uri uri;
    public final UUID uuid;

    /**
     * uuid must be non-null for hashCode to work, because its hashCode is called directly. text
     * may be null, and it then adds 0 to the hash.
     */
    public ThumbItem(UUID uuid, Uri uri, String text, float angle) {
        l.f(uri, "uri");
        this.uuid = uuid;
        this.uri = uri;
        this.text = text;
        this.angle = angle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbItem)) {
            return false;
        }
        ThumbItem thumbItem = (ThumbItem) obj;
        if (!l.a(this.uuid, thumbItem.uuid)) {
            return false;
        }
        if (!l.a(this.uri, thumbItem.uri)) {
            return false;
        }
        if (!l.a(this.text, thumbItem.text)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN but treats 0.0f and -0.0f as different, unlike
        // ==.
        return Float.compare(this.angle, thumbItem.angle) == 0;
    }

    public int hashCode() {
        int combineHashUri = (AppUtils.combineHashUri(this.uri, this.uuid.hashCode() * 31, 31) + (this.text == null ? 0 : this.text.hashCode())) * 31;
        float angle = this.angle;
        return Float.hashCode(angle) + combineHashUri;
    }

    public String toString() {
        return "ThumbItem(uuid=" + this.uuid + ", uri=" + this.uri + ", text=" + this.text + ", angle=" + this.angle + ")";
    }
}
