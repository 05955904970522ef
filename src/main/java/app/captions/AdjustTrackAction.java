package app.captions;

import app.R;

/**
 * Trim entry of the editor V2 music menu: the fragment opens the selected music track for
 * adjusting.
 */
public final class AdjustTrackAction extends ActionItem {
    public AdjustTrackAction(int titleRes, int descRes) {
        super(true, titleRes, descRes, R.color.white, 0);
    }
}
