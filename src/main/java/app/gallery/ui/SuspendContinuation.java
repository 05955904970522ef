/*
 * Continuation state for GalleryViewModel2.updateResources: it holds locals across suspension and,
 * on resume, stores the result, sets the sign bit of label and calls updateResources again with
 * itself.
 */
package app.gallery.ui;

import java.util.Iterator;

public final class SuspendContinuation extends Ll.c_2 {
    public GalleryViewModel2 viewModel;
    public Iterator iterator;
    public final GalleryViewModel2 owner;
    public Object result;
    public int label;

    public SuspendContinuation(GalleryViewModel2 galleryViewModel2, Ll.c_2 continuation) {
        super(continuation);
        this.owner = galleryViewModel2;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GalleryViewModel2.updateResources(this.owner, null, this);
    }
}
