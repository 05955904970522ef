/*
 * Keeps the state of CheckableGalleryThumbs.updateThumbs across a suspension: the item and checked
 * lists, the scope and input, plus label as the resume point. invokeSuspend stores the result and
 * calls updateThumbs again with null lists and this object, so the resumed call relies only on
 * these fields.
 */
package app.camera3;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB extends ContinuationImpl {
    public Object input;
    public List items;
    public List checked;
    public xn.c_2 scope;
    public Object resumeValue;
    public int label;
    public final CheckableGalleryThumbs thumbs;

    public ContinuationB(CheckableGalleryThumbs thumbs, ContinuationImpl continuation) {
        super(continuation);
        this.thumbs = thumbs;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.resumeValue = resumeValue;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return thumbs.updateThumbs(null, null, this);
    }
}
