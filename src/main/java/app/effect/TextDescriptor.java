package app.effect;

import descriptors.EffectDescriptor;

/**
 * Text descriptor built from a plain string, such as the empty fallback line of a bullet.
 */
public final class TextDescriptor extends EffectDescriptor {
    public TextDescriptor(String text) {
        super(text);
    }
}
