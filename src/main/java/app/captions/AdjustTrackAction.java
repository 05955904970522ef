package app.captions;

/**
 * Trim entry of the editor V2 music menu: the fragment opens the selected music track for
 * adjusting.
 */
public final class AdjustTrackAction extends ActionItem {
    public AdjustTrackAction(int titleRes, int descRes) {
        super(true, titleRes, descRes, 2131100797, 0);
    }
}
