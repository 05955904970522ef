package app.captions;

import app.R;

/**
 * Entry of the editor V2 main tools that switches the editor back to video mode.
 */
public final class VideoModeAction extends ActionItem {
    public VideoModeAction(int titleRes, int descRes) {
        super(true, titleRes, descRes, R.color.white, 0);
    }
}
