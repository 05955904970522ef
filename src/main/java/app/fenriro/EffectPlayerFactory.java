/*
 * Builds and caches the SDK effect player used by the rest of the app, each one wrapped in an
 * EffectPlayerWrapper. Construction loads the native library and initializes the utility manager
 * before any player can be made. getPlayer lazily creates one player, sized from the current
 * preset and aspect ratio, configures it and keeps it until reset drops the cache. createPlayer
 * instead returns a fresh, uncached player of a size the caller gives.
 */
package app.fenriro;

import app.camera.config2.ConfigSnapshot;
import app.camera.config2.EffectHost;
import app.camera.config2.EffectPlayer2;
import app.camera.config2.PresetSize;
import app.camera.config2.UtilityManager2;
import app.core3.AspectRatioProvider;
import app.core3.SixteenNineAspectRatioProvider;
import editor.model.OutputSizeCalculator;
import observers.ActivityCountingObserver;

import android.util.Size;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.effect_player.ConsistencyMode;
import com.fenriro.sdk.effect_player.EffectPlayer;
import com.fenriro.sdk.effect_player.EffectPlayerConfiguration;

public final class EffectPlayerFactory implements EffectHost {

    public final ConfigSnapshot sessionSource;
    public final AspectRatioProvider aspectRatioSource;
    public final int maxFaces;
    public final OutputSizeCalculator sizeCalculator;

    public EffectPlayerWrapper cachedPlayer;

    public EffectPlayerFactory(OutputSizeCalculator outputSizeCalculator,
                        ConfigSnapshot sessionSource,
                        AspectRatioProvider aspectRatioSource,
                        int maxFaces,
                        UtilityManager2 utilityManager) {
        this.sizeCalculator = outputSizeCalculator;
        this.sessionSource = sessionSource;
        this.aspectRatioSource = aspectRatioSource;
        this.maxFaces = maxFaces;
        // The native library is loaded in the constructor, so it is present before
        // utilityManager.initialize runs and before either factory method creates a player.
        System.loadLibrary("native-core-sdk");
        utilityManager.initialize();
    }

    @Override
    public void reset() {
        // Only drops the reference; the next getPlayer call builds and configures a new player.
        cachedPlayer = null;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public EffectPlayer2 createPlayer(Size size) {
        // Unlike getPlayer, the result is not cached and gets neither the max-face count nor the
        // consistency mode; a null from the SDK becomes an IllegalStateException.
        EffectPlayer player = EffectPlayer.create(EffectPlayerConfiguration.create(size.getWidth(), size.getHeight()));
        if (player == null) {
            throw new IllegalStateException("EffectPlayer for offline video must be initialized!");
        }
        return new EffectPlayerWrapper(player, new ActivityCountingObserver(12));
    }

    @Override
    public EffectPlayer2 getPlayer() {
        EffectPlayerWrapper player = this.cachedPlayer;
        if (player == null) {
            PresetSize presetSize = sessionSource.config.getPresetSize();
            // The cast assumes the injected provider is a SixteenNineAspectRatioProvider; any
            // other implementation fails here with ClassCastException on the first uncached call.
            AspectRatio ratio = ((SixteenNineAspectRatioProvider) aspectRatioSource).getAspectRatio();
            Size size = sizeCalculator.getSize(presetSize, ratio);
            Size sizeVal = size;
            EffectPlayer created = EffectPlayer.create(EffectPlayerConfiguration.create(sizeVal.getWidth(), sizeVal.getHeight()));
            if (created == null) {
                throw new IllegalStateException("Instance must be initialized!");
            }
            // Configured once at creation: the face limit comes from the constructor, and
            // rendering is synchronous once an effect is loaded.
            created.setMaxFaces(maxFaces);
            created.setRenderConsistencyMode(ConsistencyMode.SYNCHRONOUS_WHEN_EFFECT_LOADED);
            player = new EffectPlayerWrapper(created, new ActivityCountingObserver(12));
            this.cachedPlayer = player;
        }
        return player;
    }
}
