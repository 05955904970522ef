/*
 * Success case of UiState carrying the resulting Uri, compared and hashed by that Uri alone.
 */
package app.editor.effects;

import android.net.Uri;

public final class UriSuccessState extends UiState {

    public final Uri uri;

    public UriSuccessState(Uri uri) {
        Ul.l.f(uri, "uri");
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriSuccessState)) {
            return false;
        }
        return Ul.l.a(this.uri, ((UriSuccessState) obj).uri);
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        // The log label reads Success, not the class name.
        return "Success(uri=" + this.uri + ")";
    }
}
