/*
 * A continuation frame for CameraViewModel.applyResourcesSuspend. When resumed, it stores the
 * result, sets the top bit of label, and calls the suspend function again with null arguments and
 * itself, so the function picks up its progress from this frame.
 */
package app.camera.ui;

import app.camera.gallery.GalleryResource;
import app.editor4.ImageLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ProcessingContinuation extends ContinuationImpl {
    /**
     * These slots hold the suspend function's local values while it is suspended. This class only
     * writes result and label.
     */
    public CameraViewModel model;
    public final CameraViewModel outer;
    public Object result;
    public GalleryResource currentItem;
    public ImageLoader source;
    public Iterator iterator;
    public int label;

    public ProcessingContinuation(CameraViewModel cameraViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = cameraViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumed call before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        // Both null arguments mean the function relies on this frame, not on fresh inputs.
        return CameraViewModel.applyResourcesSuspend(this.outer, null, null, this);
    }
}
