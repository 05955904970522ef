package app.content;

import android.net.Uri;
import android.os.Bundle;

/** Builds the content handed to a view (ContentInfoCompat.Builder's parts). */
public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);

    ContentPayload build();
}
