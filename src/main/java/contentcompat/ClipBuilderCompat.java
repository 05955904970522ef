package contentcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import app.content.ContentBuilder;
import app.content.ContentPayload;

/** The content builder before API 31: it keeps the clip, source, flags, link and extras itself. */
public class ClipBuilderCompat implements ContentBuilder {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri uri) {
        this.linkUri = uri;
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(this);
    }
}
