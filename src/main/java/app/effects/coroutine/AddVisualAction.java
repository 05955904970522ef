/*
 * EffectTypeAction whose toString reports AddVisual; its three constructor values go to the base
 * unchanged.
 */
package app.effects.coroutine;

public final class AddVisualAction extends EffectTypeAction {
    public AddVisualAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final String toString() {
        return "EffectTypeAction.AddVisual";
    }
}
