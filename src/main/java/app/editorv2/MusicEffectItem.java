package app.editorv2;

import app.R;
import app.captions.ActionItem;

/**
 * Effects entry of the editor V2 music menu.
 */
public final class MusicEffectItem extends ActionItem {
    public MusicEffectItem(int titleRes, int descRes) {
        super(true, titleRes, descRes, R.color.white, 0);
    }
}
