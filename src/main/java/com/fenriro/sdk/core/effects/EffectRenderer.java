/*
 * The contract for an effect pass: render draws from an input texture on each call, and release
 * frees its resources.
 */
package com.fenriro.sdk.core.effects;

import java.nio.FloatBuffer;

import app.media6.Releasable;

public interface EffectRenderer extends Releasable {
    @Override
    void release();

    void render(int inputTextureId,
                     int outputTextureId,
                     FloatBuffer renderParams,
                     float data,
                     float ratio);

}
