package app.captions;

import com.fenriro.sdk.veui.R;

/**
 * The volume entry of the editor V2 music and voice menus. The editor fragment opens the volume
 * sheet after the view model has seen it, and the view model keeps playback running for it.
 */
public final class VolumeAction extends ActionItem {
    public VolumeAction() {
        // Title is string action_volume, the same text as the V1 music menu's volume action.
        super(true, R.drawable.ve_ic_trimmer_volume, R.string.action_volume, R.color.white, 0);
    }
}
