/*
 * Keeps the state of CheckableGalleryThumbs.updateThumbState across a suspension: the media item,
 * the checked flag, the selection event, the scope and input, plus label as the resume point.
 * invokeSuspend stores the result and calls updateThumbState again with null and false arguments
 * and this object, so the resumed call takes everything from these fields.
 */
package app.camera3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import mediapicker.MediaItem;
import selection.SelectionState;

public final class ContinuationC extends ContinuationImpl {
    public Object input;
    public MediaItem mediaItem;
    public SelectionState cancelledEvent;
    public xn.c_2 scope;
    public boolean checked;
    public Object resumeValue;
    public int label;
    public final CheckableGalleryThumbs thumbs;

    public ContinuationC(CheckableGalleryThumbs thumbs, ContinuationImpl continuation) {
        super(continuation);
        this.thumbs = thumbs;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.resumeValue = resumeValue;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return thumbs.updateThumbState(null, false, null, this);
    }
}
