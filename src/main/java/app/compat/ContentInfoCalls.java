/*
 * Static wrappers over ContentInfo.Builder; ContentInfo exists only from API 31, so callers must
 * reach these only on such devices.
 */
package app.compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** ContentInfo.Builder calls (API 31) under plain names. */
public final class ContentInfoCalls {
    private ContentInfoCalls() {
    }

    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        // Returns the builder unbuilt, so that the setters below can fill it in first; source is
        // one of ContentInfo's SOURCE_ constants.
        return new ContentInfo.Builder(clip, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        // flags is a bit set of ContentInfo's FLAG_ constants.
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
