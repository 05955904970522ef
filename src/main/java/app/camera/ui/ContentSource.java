/*
 * Represents a Source backed by a single content Uri with value semantics: equality, hashing and
 * the Content(sourceUri=...) text all depend only on sourceUri.
 */
package app.camera.ui;

import android.net.Uri;

public final class ContentSource extends Source {
    public final Uri sourceUri;

    public ContentSource(Uri sourceUri) {
        Ul.l.f(sourceUri, "sourceUri");
        this.sourceUri = sourceUri;
    }

    /**
     * Two instances are equal when their Uris compare equal through Ul.l.a, whatever their
     * identity.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSource)) {
            return false;
        }
        ContentSource contentSource = (ContentSource) obj;
        return Ul.l.a(this.sourceUri, contentSource.sourceUri);
    }

    public final int hashCode() {
        return this.sourceUri.hashCode();
    }

    public final String toString() {
        return "Content(sourceUri=" + this.sourceUri + ")";
    }
}
