/*
 * Wraps a platform InputContentInfo from a keyboard and hands every query straight to it: the
 * content and link URIs, the clip description and the permission request.
 */
package inputinfo;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** The content a keyboard commits (InputContentInfo). */
public class ContentInfoImpl {
    private final InputContentInfo info;

    public ContentInfoImpl(InputContentInfo info) {
        this.info = info;
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    /**
     * Asks the platform for temporary read access to the content URI.
     */
    public void requestPermission() {
        info.requestPermission();
    }

    /** The platform object, to put in the extras. */
    public Object getInputContentInfo() {
        return info;
    }
}
