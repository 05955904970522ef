package com.fenriro.sdk.core.effects;

import java.nio.FloatBuffer;

/**
 * Supplies the per-frame parameters a visual effect hands to its renderer (for example the four
 * corners of a placed rectangle); null when the effect takes none.
 */
public interface RenderParamsProvider {
    FloatBuffer getRenderParams();
}
