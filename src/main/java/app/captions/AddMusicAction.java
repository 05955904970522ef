package app.captions;

import app.R;

/**
 * Add entry of the editor V2 music menu: the fragment asks for a track to add (not in replace
 * mode), unless no more music may be added.
 */
public final class AddMusicAction extends ActionItem {
    public AddMusicAction(int titleRes, int descRes) {
        super(true, titleRes, descRes, R.color.white, 0);
    }
}
