package timeline;

import app.camera.ui.HandsFreeFragment;

/**
 * Connects the hands-free sheet's duration timeline to the sheet: when the timeline's cursor moves,
 * the timeline asks the sheet (the delegate) to move its timer label to the cursor's time.
 */
public final class HandsFreeTimelineController {
    public final HandsFreeFragment delegate;

    public HandsFreeTimelineController(HandsFreeFragment delegate) {
        this.delegate = delegate;
    }
}
