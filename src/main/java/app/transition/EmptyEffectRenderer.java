/*
 * An EffectRenderer whose render and release do nothing; EmptyEffectDrawable creates it.
 */
package app.transition;

import com.fenriro.sdk.core.effects.EffectRenderer;

import java.nio.FloatBuffer;

public final class EmptyEffectRenderer implements EffectRenderer {
    @Override
    public final void render(int width, int height, FloatBuffer transformMatrix, float alpha, float progress) {
        // Do nothing
    }

    @Override
    public final void release() {
        // Do nothing
    }
}
