package app.editor.callbacks;

/**
 * A player's position listener (app.captions.PlayerStateHelper.sizeProvider, told each position
 * in milliseconds), picked by kind. Only kind 12 is made: the adjust-audio screen's preview
 * (target: its app.captions2.VideoPreviewViewModel), which replaces the helper's default listener;
 * that screen follows the position through the helper's seekFlow (progressTime), so the position
 * needs nothing more here.
 */
public final class PlayerCallback implements Tl.k_2 {
    public final Object target;
    public final int kind;

    public PlayerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object a(Object position) {
        ((Integer) position).intValue();
        return kotlin.Unit.INSTANCE;
    }
}
