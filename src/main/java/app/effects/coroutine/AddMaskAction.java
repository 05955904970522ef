/*
 * EffectTypeAction whose toString reports AddMask; its three constructor values go to the base
 * unchanged.
 */
package app.effects.coroutine;

public final class AddMaskAction extends EffectTypeAction {
    public AddMaskAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final String toString() {
        return "EffectTypeAction.AddMask";
    }
}
