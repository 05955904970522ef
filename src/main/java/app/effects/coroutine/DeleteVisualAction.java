/*
 * EffectTypeAction reported as DeleteVisual. Its isEnabled follows the public enabled field, which
 * is false until set, in place of the base's constant true.
 */
package app.effects.coroutine;

public final class DeleteVisualAction extends EffectTypeAction {
    public boolean enabled;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String toString() {
        return "EffectTypeAction.DeleteVisual";
    }

    public DeleteVisualAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
