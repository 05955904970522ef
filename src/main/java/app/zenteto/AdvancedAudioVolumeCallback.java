package app.zenteto;

import kotlin.jvm.functions.Function1;

/**
 * The effect list's item-tap listener: EffectAdapter hands each tapped item to a, which runs the
 * function's body (the equalizer dialog passes its EditorEventHandler).
 */
public interface AdvancedAudioVolumeCallback extends Function1 {
    default Object a(Object item) {
        return invoke(item);
    }
}
