/*
 * Chooses which of two UriLoader instances imports a uri, based on the mime type the context's
 * ContentResolver reports. resolve maps that type to a MediaType and dispatches on its ordinal;
 * ordinals other than 0, 1 and 2 fall back to checking the uri string.
 */
package app.media2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.camera.config2.MediaType;
import app.camera.config2.MediaTypeResolver;
import kotlin.jvm.internal.Intrinsics;
import app.text.Strings;

public final class UriRouter implements ClippingState {

    public final Context context;
    public final UriLoader primaryLoader;
    public final UriLoader secondaryLoader;

    public UriRouter(Context context, UriLoader primaryLoader, UriLoader secondaryLoader) {
        this.context = context;
        this.primaryLoader = primaryLoader;
        this.secondaryLoader = secondaryLoader;
    }

    /**
     * Uri.EMPTY returns null without querying the resolver; for any other uri, exactly one loader
     * runs or UNSUPPORTED_FORMAT comes back.
     */
    public final ImportStatus resolve(Uri uri) {
        String mimeType;
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (uri.equals(Uri.EMPTY)) {
            return null;
        }
        ContentResolver cr = this.context.getContentResolver();
        mimeType = cr.getType(uri);
        // getType may return null, so an unknown type becomes the empty string and fromMimeType
        // always gets a non-null value.
        if (mimeType == null) {
            mimeType = "";
        }
        MediaType mediaType = MediaTypeResolver.fromMimeType(mimeType);
        switch (mediaType.ordinal()) {
            case 0:
                return this.primaryLoader.load(uri);
            case 1:
                return this.secondaryLoader.load(uri);
            case 2:
                return ImportStatus.UNSUPPORTED_FORMAT;
            default:
                // Unknown type: fall back to looking at the uri itself
                String uriString = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                ImportStatus object;
                if (Strings.t(uriString, "video", false)) {
                    object = this.primaryLoader.load(uri);
                } else {
                    object = this.secondaryLoader.load(uri);
                }
                return object;
        }
    }
}
