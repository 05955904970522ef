package contentcompat;

import android.view.View;

import app.content.ContentPayload;

/** Hands content to a view. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * What the view did not take of payload, or null when it took it all. No receiver is set on
     * the views here, so the content comes back as it was.
     */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        return payload;
    }
}
