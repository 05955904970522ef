package app.captions;

import app.R;

/**
 * Replace entry of the editor V2 music menu: the fragment asks for a new track in replace mode.
 */
public final class TrackRequestAction extends ActionItem {
    public TrackRequestAction(int titleRes, int descRes) {
        super(true, titleRes, descRes, R.color.white, 0);
    }
}
