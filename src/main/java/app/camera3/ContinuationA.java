/*
 * Keeps the state of CheckableGalleryThumbs.addThumb across a suspension: the fields hold its
 * media item, scope and input, and label records where to resume. invokeSuspend stores the result
 * and calls addThumb again with a null item and this object, so the resumed call works only from
 * these fields.
 */
package app.camera3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import mediapicker.MediaItem;

public final class ContinuationA extends ContinuationImpl {
    public Object input;
    public MediaItem mediaItem;
    public xn.c_2 scope;
    public Object resumeValue;
    public int label;
    public final CheckableGalleryThumbs thumbs;

    public ContinuationA(CheckableGalleryThumbs thumbs, ContinuationImpl continuation) {
        super(continuation);
        this.thumbs = thumbs;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.resumeValue = resumeValue;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return thumbs.addThumb(null, this);
    }
}
