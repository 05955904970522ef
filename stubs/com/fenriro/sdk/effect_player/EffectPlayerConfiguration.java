// Stand-in for the configuration of the native AR effect player (a native library, not part of
// this build): the size of the frames it renders.
package com.fenriro.sdk.effect_player;

public final class EffectPlayerConfiguration {
    private final int fxWidth;
    private final int fxHeight;

    private EffectPlayerConfiguration(int fxWidth, int fxHeight) {
        this.fxWidth = fxWidth;
        this.fxHeight = fxHeight;
    }

    public static EffectPlayerConfiguration create(int fxWidth, int fxHeight) {
        return new EffectPlayerConfiguration(fxWidth, fxHeight);
    }
}
