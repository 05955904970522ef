/*
 * Adapts tap and scale events onto the GestureCallbacks held in a CaptionsRepository's callbacks
 * field, casting that field on each call.
 */
package app.gesture;

public final class GestureForwarder implements TapListener, ScaleListener {
    public final CaptionsRepository controller;

    public GestureForwarder(CaptionsRepository captionsRepository) {
        this.controller = captionsRepository;
    }

    @Override // app.gesture.TapListener
    public void onTap() {
        ((GestureCallbacks) this.controller.callbacks).onClick();
    }

    /**
     * Scale end is reported as onScaleCancel; GestureCallbacks has no separate scale-end method.
     */
    @Override
    public void onScaleEnd() {
        ((GestureCallbacks) this.controller.callbacks).onScaleCancel();
    }

    @Override
    public void onScale(float scale) {
        CaptionsRepository captionsRepository = this.controller;
        // The scaled flag is set before forwarding, recording that at least one scale step
        // happened.
        captionsRepository.scaled = true;
        ((GestureCallbacks) captionsRepository.callbacks).onScale(scale);
    }

    /**
     * Maps to onScaleStart, not to the general onStart.
     */
    @Override
    public void onStart() {
        ((GestureCallbacks) this.controller.callbacks).onScaleStart();
    }
}
