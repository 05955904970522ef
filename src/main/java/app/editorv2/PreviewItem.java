package app.editorv2;

import app.R;
import app.captions.ActionItem;

/**
 * Preview entry of the editor V2 menus; like the volume entry it leaves playback running.
 */
public final class PreviewItem extends ActionItem {
    public PreviewItem(int titleRes, int descRes) {
        super(true, titleRes, descRes, R.color.white, 0);
    }
}
