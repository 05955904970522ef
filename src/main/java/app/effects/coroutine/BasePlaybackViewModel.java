/*
 * Owns one VideoPlayer at a time and drives it for a playback screen. attachSurface creates the
 * player from playerFactory and binds it to a surface. startPlayer, pausePlayer, togglePlayback
 * and setVolume act on the player only while it exists. detachSurface releases it and clears the
 * field, after which those calls reach no player. currentPosition and renderRange are shared state
 * that startPlayer reads to decide whether to rewind before playing.
 */
package app.effects.coroutine;

import app.captions.PlaybackEventHandler;

import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.SurfaceHolder;

import androidx.lifecycle.O_2;

import com.fenriro.sdk.core.AspectRatio;

import app.camera.config2.ConfigSnapshot;
import app.camera.config2.PresetSize;

import kotlin.jvm.internal.Intrinsics;

import app.common.view.AppUtils;

import app.dialog.BaseViewModel;

import app.video2.VideoPlayer;

import editor.model.OutputSizeCalculator;

import app.player.PlayerFactory;

public abstract class BasePlaybackViewModel extends BaseViewModel {

    /**
     * Null before attachSurface and after detachSurface; every method that uses it checks for null
     * first.
     */
    public VideoPlayer player;
    public final O_2 errorState;

    public final rn.l0_2 positionFlow;
    public final PlayerFactory playerFactory;
    public final OutputSizeCalculator renderSizeCalculator;
    /**
     * Zeroed by resetPosition and compared by startPlayer with the upper end of renderRange.
     */
    public int currentPosition;
    public final O_2 playbackState;
    public final ConfigSnapshot displayInfo;

    public final PlaybackEventHandler positionListener =
            new PlaybackEventHandler(this, 3);
    /**
     * Range of Integer positions; while it is null, startPlayer never seeks.
     */
    public Range renderRange;
    /** The lifecycle of the screen the player shows on, given before the surface is attached. */
    public androidx.lifecycle.Lifecycle screenLifecycle;

    public BasePlaybackViewModel(PlayerFactory playerFactory, ConfigSnapshot displayInfo, OutputSizeCalculator renderSizeCalculator) {
        this.playerFactory = playerFactory;
        this.displayInfo = displayInfo;
        this.renderSizeCalculator = renderSizeCalculator;
        this.playbackState = new O_2(PlayState.PLAYING);
        this.positionFlow = rn.FlowBuilders.b(null);
        this.errorState = new O_2();
    }

    /** Keeps the lifecycle of the screen the player is about to show on. */
    public final void attachScreenLifecycle(androidx.lifecycle.Lifecycle lifecycle) {
        this.screenLifecycle = lifecycle;
    }

    /**
     * The surface is attached only when the new player reports isRunning. Otherwise the player is
     * still stored in the field and only an error is logged.
     */
    public final void attachSurface(SurfaceHolder holder, Size renderSize) {
        Intrinsics.checkNotNullParameter(renderSize, "renderSize");
        PlayerFactory playerFactory = this.playerFactory;

        VideoPlayer player = playerFactory.create(renderSize);
        this.player = player;
        if (player.isRunning()) {
            player.attachSurface(holder);
        } else {
            Log.e("BasePlaybackViewModel", "videoPlayer is not prepared", null);
        }
    }

    /**
     * The player is paused even when updateState is false; the flag only decides whether
     * playbackState is given PAUSED.
     */
    public final void pausePlayer(boolean updateState) {
        AppUtils.logWithFlag("Player [Pause], updateState = ", "message", updateState);
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
        if (updateState) {
            this.playbackState.i(PlayState.PAUSED);
        }
    }

    public final void startPlayer(boolean updateState) {
        AppUtils.logWithFlag("Player [Play], updateState = ", "message", updateState);
        // Rewind rule: when currentPosition has reached the upper end of renderRange, seek to its
        // lower end, or to 0 if the lower end is null, before playing. Example: with range [1000,
        // 5000], position 5000 seeks to 1000, while position 4999 plays on without seeking.
        int i = this.currentPosition;
        Range range = this.renderRange;
        if (range != null && i >= ((Number) range.getUpper()).intValue()) {
            Range range2 = this.renderRange;
            Integer lower;
            int i2;
            if (range2 != null && (lower = (Integer) range2.getLower()) != null) {
                i2 = lower;
            } else {
                i2 = 0;
            }
            Intrinsics.checkNotNullParameter("ensureRangeFromPosition = " + i2, "message");
            VideoPlayer videoPlayer = this.player;
            if (videoPlayer != null) {
                videoPlayer.seekTo(i2, true);
            }
        }
        VideoPlayer videoPlayer2 = this.player;
        if (videoPlayer2 != null) {
            videoPlayer2.play(true);
        }
        if (updateState) {
            this.playbackState.i(PlayState.PLAYING);
        }
    }

    /**
     * Combines the preset size from the display config with the requested aspect ratio through
     * renderSizeCalculator.getSize.
     */
    public final Size calculateRenderSize(AspectRatio aspectRatio) {
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        PresetSize optimalSize = this.displayInfo.config.getPresetSize();
        String message = "Optimal render size = " + optimalSize;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("BasePlaybackViewModel", message);
        return this.renderSizeCalculator.getSize(optimalSize, aspectRatio);
    }

    /**
     * The player is detached from the surface, handed back to the factory, then released. The
     * field is cleared so later calls see null.
     */
    public final void detachSurface(SurfaceHolder holder) {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.detachSurface(holder);
            this.playerFactory.release(videoPlayer);
        }
        VideoPlayer videoPlayer2 = this.player;
        if (videoPlayer2 != null) {
            videoPlayer2.release(false);
        }
        this.player = null;
    }

    /**
     * Reads the current value of positionFlow and calls h with that value and null, repeating
     * until h returns true; only then is currentPosition zeroed.
     */
    public final void resetPosition() {
        rn.l0_2 flow;

        Object obj;
        do {
            flow = this.positionFlow;
            obj = flow.getValue();
            Integer value = (Integer) obj;
        } while (!flow.h(obj, null));

        this.currentPosition = 0;
    }

    public final void setVolume(float f) {
        Intrinsics.checkNotNullParameter("setVideoVolume = " + f, "message");
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.setVolume(f);
        }
    }

    /**
     * Only a PAUSED playbackState starts playback; any other value, PLAYING included, pauses. Both
     * paths update playbackState.
     */
    public final void togglePlayback() {
        Log.d("BasePlaybackViewModel", "Toggle play");
        if (this.playbackState.d() == PlayState.PAUSED) {
            startPlayer(true);
            return;
        }
        pausePlayer(true);
    }
}
