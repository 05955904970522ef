package flow;

import kotlin.reflect.KClass;

/** An activity that opens the editor screen for an effect class (stickers, captions...). */
public interface EffectScreenHost {
    /** Opens the screen for a new effect of effectClass, or for the given effect when one is passed. */
    void openScreen(KClass<?> effectClass, Object effect);
}
