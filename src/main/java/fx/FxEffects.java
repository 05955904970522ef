package fx;

import android.util.Size;

import app.effects.EffectRegistry;

import effect.lut.LutEffectDrawable;

/** Effect-catalogue look-ups used when the editor restores a saved session's effects. */
public final class FxEffects {

    private FxEffects() {
    }

    /** The catalogue name (resource key) of the effect whose drawable class has this simple name; null if none. */
    public static String nameKeyOf(String simpleName) {
        return EffectRegistry.getNameBySimpleName(simpleName);
    }

    /** A colour (LUT) effect rebuilt from its stored file, sized for the video. */
    public static LutEffectDrawable restoreColorEffect(String path, Size videoSize) {
        return EffectRegistry.createImageSource(path, videoSize);
    }
}
