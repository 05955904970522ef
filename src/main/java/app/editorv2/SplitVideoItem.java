package app.editorv2;

import app.R;
import app.captions.ActionItem;

/**
 * Split entry of the editor V2 video menu; the view model cuts the selected video at the playhead.
 */
public final class SplitVideoItem extends ActionItem {
    public SplitVideoItem(int titleRes, int descRes) {
        super(true, titleRes, descRes, R.color.white, 0);
    }
}
