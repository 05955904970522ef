/*
 * Builds a MaskRenderer2 by having the EffectHost create a player at the given size and passing
 * the shorter side as the renderer's size limit; for 1080x1920 the limit is 1080, before the
 * renderer applies its own 9:16 sizing.
 */
package app.mask.render;

import app.camera.config2.EffectHost;
import app.camera.config2.EffectPlayer2;

import editor.model.OutputSizeCalculator;

import media.types.SyncMode;

import android.util.Size;

public final class MaskRendererFactory {

    public final EffectHost effectPlayerFactory;
    public final OutputSizeCalculator sizeCalculator;

    public MaskRendererFactory(EffectHost playerFactory, OutputSizeCalculator sizeCalculator) {
        this.effectPlayerFactory = playerFactory;
        this.sizeCalculator = sizeCalculator;
    }

    public final MaskRenderer2 create(int width, int height, SyncMode consistencyMode) {

        EffectPlayer2 player = this.effectPlayerFactory.createPlayer(new Size(width, height));

        return new MaskRenderer2(player, sizeCalculator, Math.min(width, height), consistencyMode);
    }
}
