package app.editorv2;

import app.captions.ActionItem;

/**
 * Preview entry of the editor V2 menus; like the volume entry it leaves playback running.
 */
public final class PreviewItem extends ActionItem {
    public PreviewItem(int titleRes, int descRes) {
        super(true, titleRes, descRes, 2131100797, 0);
    }
}
