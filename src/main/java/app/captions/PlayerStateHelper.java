/*
 * Holds one lazily created VideoPlayer and fronts it with guarded calls: prepare builds the player
 * if needed, attaches the surface and listener and applies the output size, and later calls act on
 * the player only while isRunning() is true. When the player is absent or not running, setPlaying,
 * setVideoVolume and setVideoRanges publish false to playingState and log a warning instead of
 * acting, while seekTo and setMusicEffects do nothing without a player. Play-range state is kept
 * here, and setPlaying compares position against the range end.
 */
package app.captions;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.SurfaceHolder;

import app.camera.config2.ConfigSnapshot;
import app.camera.config2.PresetSize;
import app.camera.ui.EffectMapper;
import app.video2.VideoPlayer;
import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.ve.data.EditorAspectSettings;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import editor.model.OutputSizeCalculator;
import app.player.PlayerFactory;

import java.util.List;

public final class PlayerStateHelper {
    public final PlayerFactory playerFactory;
    public final ConfigSnapshot settingsProvider;
    public final OutputSizeCalculator surfaceSizer;
    public Tl.k_2 sizeProvider = new EffectMapper(17);
    public VideoPlayer player;
    /**
     * setPlaying compares this against the range's upper bound to decide whether to seek back to
     * the lower bound before playing.
     */
    public int position;
    public boolean repeat;
    public Range<Integer> playRange;
    public final rn.l0_2<Long> seekFlow = new rn.l0_2<>(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0L));
    public final Handler handler;
    public final androidx.lifecycle.O_2 playingState;
    public final androidx.lifecycle.O_2 playerEvents;
    /** The player's viewport with the position it was laid out at (PlayerViewPortParams), as the player thread reports it. */
    public final androidx.lifecycle.O_2 settingsState = new androidx.lifecycle.O_2();
    public final PlaybackEventHandler playerListener;

    public PlayerStateHelper(PlayerFactory playerFactory, ConfigSnapshot configSnapshot, OutputSizeCalculator outputSizeCalculator) {
        this.playerFactory = playerFactory;
        this.settingsProvider = configSnapshot;
        this.surfaceSizer = outputSizeCalculator;
        this.handler = new Handler(Looper.getMainLooper(), new MessageDispatcher(this, 0));
        this.playingState = new androidx.lifecycle.O_2(Boolean.FALSE);
        this.playerEvents = new androidx.lifecycle.O_2();
        this.playerListener = new PlaybackEventHandler(this, 0);
    }

    public final void prepare(SurfaceHolder surface, AspectSettings aspectSettings) {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer == null) {
            // the player is created lazily with the default 9:16 output size
            PresetSize preset = this.settingsProvider.config.current();
            AspectRatio ratio = EditorAspectSettings._9_16.INSTANCE.getAspectRatio();
            Size size = this.surfaceSizer.getSize(preset, ratio);
            videoPlayer = this.playerFactory.create(size);
            this.player = videoPlayer;
        }
        // The player is stored even when it is not yet running, so a later prepare reuses it
        // instead of creating another; in that case nothing is attached and only a warning is
        // logged.
        if (videoPlayer.isRunning()) {
            Log.d("VEV2PlayerStateHelper", "Player prepared");
            videoPlayer.attachSurface(surface);
            videoPlayer.setEffectsConfig(this.playerListener);
            if (aspectSettings != null) {
                Log.d("VEV2PlayerStateHelper", "Apply settings = " + aspectSettings);
                // The player is paused before being resized, and the new size uses the current
                // preset with the settings' aspect ratio in place of 9:16.
                VideoPlayer paused = this.player;
                if (paused != null) {
                    paused.pause();
                }
                PresetSize preset2 = this.settingsProvider.config.current();
                Size size2 = this.surfaceSizer.getSize(preset2, aspectSettings.getAspectRatio());
                VideoPlayer resized = this.player;
                if (resized != null) {
                    resized.setVideoSize(size2);
                }
            }
            // Every successful prepare leaves the video muted, whether or not settings were
            // applied.
            setVideoVolume(0.0f);
        } else {
            Log.w("VEV2PlayerStateHelper", "Cannot prepare state: Player is not prepared", null);
        }
    }

    public final void setPlayRange(long startAt, long endAt, boolean repeat) {
        // Both bounds are narrowed to int, so values beyond Integer.MAX_VALUE wrap; for startAt
        // 1000 and endAt 5000 the range is [1000, 4880].
        int start = (int) startAt;
        int end = (int) endAt;
        // the range stops 120 short of the requested end
        Range<Integer> range = new Range<>(start, end - 120);
        this.playRange = range;
        this.repeat = repeat;
        Log.d("VEV2PlayerStateHelper", "playRange = " + range + ", repeat = " + repeat);
        VideoPlayer videoPlayer = this.player;
        // Pausing, seeking to start, then calling setPlaying(true, false) restarts the range
        // without audio; with no player, setPlaying only records false.
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
        VideoPlayer videoPlayer2 = this.player;
        if (videoPlayer2 != null) {
            videoPlayer2.seekTo(start, true);
        }
        setPlaying(true, false);
    }

    public final void setPlaying(boolean playing, boolean withAudio) {
        Range<Integer> range = this.playRange;
        androidx.lifecycle.K_2 state = this.playingState;
        VideoPlayer videoPlayer = this.player;
        // Play and pause both require a running player; otherwise playingState is forced to false
        // whatever was requested.
        if (videoPlayer == null || !videoPlayer.isRunning()) {
            state.i(Boolean.FALSE);
            Log.w("VEV2PlayerStateHelper", "Cannot interact with player: not prepared!", null);
            return;
        }
        VideoPlayer videoPlayer2 = this.player;
        if (videoPlayer2 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        if (playing) {
            // restart from the beginning of the range once its end has been reached
            if (range != null && this.position >= ((Number) range.getUpper()).intValue()) {
                VideoPlayer current = this.player;
                if (current != null) {
                    Comparable lower = range.getLower();
                    current.seekTo(((Number) lower).intValue(), true);
                }
            }
            VideoPlayer videoPlayer3 = this.player;
            if (videoPlayer3 != null) {
                videoPlayer3.play(withAudio);
            }
        } else {
            videoPlayer2.pause();
        }
        state.i(Boolean.valueOf(playing));
    }

    public final void setVideoVolume(float volume) {
        Log.d("VEV2PlayerStateHelper", "setVideoVolume = " + volume);
        VideoPlayer videoPlayer = this.player;
        androidx.lifecycle.K_2 state = this.playingState;
        // Volume is applied only to a running player; otherwise playingState is set to false, so a
        // volume call can also report that playback stopped.
        if (videoPlayer != null && videoPlayer.isRunning()) {
            VideoPlayer videoPlayer2 = this.player;
            if (videoPlayer2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            videoPlayer2.setVolume(volume);
            return;
        }
        state.i(Boolean.FALSE);
        Log.w("VEV2PlayerStateHelper", "Cannot interact with player: not prepared!", null);
    }

    /**
     * Unlike the guarded methods, seekTo does not check isRunning and never touches playingState.
     */
    public final void seekTo(int position) {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.seekTo(position, true);
        }
    }

    public final void setMusicEffects(List musicEffects) {
        Log.d("VEV2PlayerStateHelper", "setMusicEffects, count = " + musicEffects.size());
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.setEffectList(musicEffects);
        }
    }

    public final void setVideoRanges(int seekTo, List newRanges) {
        Log.d("VEV2PlayerStateHelper", "setVideoRanges count = " + newRanges.size() + ", seekPositionMs = " + seekTo);
        VideoPlayer videoPlayer = this.player;
        androidx.lifecycle.K_2 state = this.playingState;
        // The new ranges and seek position reach the player together, and only when it is running.
        if (videoPlayer == null || !videoPlayer.isRunning()) {
            state.i(Boolean.FALSE);
            Log.w("VEV2PlayerStateHelper", "Cannot interact with player: not prepared!", null);
            return;
        }
        VideoPlayer current = this.player;
        if (current == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        current.setVideoRanges(seekTo, newRanges);
    }
}
