/*
 * Keeps music players in step with a video player that plays a list of timeline clips. Player
 * positions are a clip index and an offset within that clip, carried in a Dimensions as width and
 * height. For the music players, seekTo turns them into one offset by adding
 * durationHelper.sumBefore of the index. updateSpeed applies the speed from the speed rules at the
 * current position to the video player and primaryPlayer. ensureDecodeParams caches decode
 * parameters per media id, reading the source's first video track format only when no entry
 * exists.
 */
package app.timeline2;

import app.common.kotlin.Intrinsics;

import collections.CollectionUtils;

import kotlin.collections.EmptyList;

import app.playback.CaptionsOutcome;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Size;
import android.view.Surface;

import c3.E_2;

import app.core2.SegmentsKt;

import app.heartbeat.HeartbeatStore;

import com.fenriro.sdk.ve.media.DecodeParams;

import app.video.PageSizeIndex;

import app.video.export.VideoDrawParams;

import app.text.NumberParser;

import app.platform.MultiPlatformHandler;

import app.pip.player.FrameAvailableAdapter;

import editor.model.Dimensions;

import editor.model.VideoRecordRange;

import effects.timed.SpeedTimedEffect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class TimelineMusicController {
    public final Context context;
    /**
     * Used by seekTo to convert a clip index into the music offset where that clip begins.
     */
    public final PageSizeIndex durationHelper;
    /**
     * Clips of type VideoRecordRange, looked up by the player's current window index.
     */
    public final ArrayList tracks;
    public E_2 player;
    public final ArrayList musicPlaylist;
    public final FrameAvailableAdapter updateHandler;
    public final ExoPlayerListener sourceResolver;
    public Surface outputSurface;
    public int frameIndex;
    public MultiPlatformHandler clipSource;
    public SurfaceTexture surfaceTexture;
    public Size outputSize;
    /**
     * Maps media id to DecodeParams; entries are added and updated here but never removed.
     */
    public final LinkedHashMap decodeParamsCache;
    public HeartbeatStore trackRenderer;
    /**
     * Last speed pushed to the players; starts at 1.
     */
    public float playbackSpeed;
    /**
     * When false, updateSpeed forces speed 1 and ignores speedRules.
     */
    public boolean useTimelineSpeed;
    /**
     * Iterated as SpeedTimedEffect rules; starts as an empty list, so the speed stays 1 until
     * rules are set.
     */
    public Object speedRules;
    public MusicEffectPlayer musicPlayer;
    /**
     * When true, a non-empty playlist set through setMusicPlaylist starts playing at the current
     * timeline position.
     */
    public boolean autoSeek;
    /**
     * Receives speed changes and seeks, while musicPlayer receives seeks and playlists.
     */
    public MusicEffectPlayer primaryPlayer;
    public float scaleFactor;

    public TimelineMusicController(Context context, PageSizeIndex durationHelper) {
        Intrinsics.checkNotNullParameter(durationHelper, "durationHelper");
        this.context = context;
        this.durationHelper = durationHelper;
        this.tracks = new ArrayList();
        this.musicPlaylist = new ArrayList();
        // Default output size until the field is replaced; new DecodeParams take the size current
        // at creation.
        this.outputSize = new Size(720, 1280);
        this.decodeParamsCache = new LinkedHashMap();
        this.playbackSpeed = 1.0f;
        this.useTimelineSpeed = true;
        this.speedRules = EmptyList.INSTANCE;
        this.updateHandler = new FrameAvailableAdapter(this, 1);
        this.sourceResolver = new ExoPlayerListener(this);
    }

    public final void updateSpeed() {
        if (!this.useTimelineSpeed) {
            // Nothing is pushed when the speed is already 1, so repeated calls do no player work.
            if (this.playbackSpeed != 1.0f) {
                this.playbackSpeed = 1.0f;
                E_2 mediaPlayer = this.player;
                if (mediaPlayer != null) {
                    mediaPlayer.setPlaybackParameters(new CaptionsOutcome(this.playbackSpeed));
                }
                MusicEffectPlayer musicEffectPlayer = this.primaryPlayer;
                if (musicEffectPlayer != null) {
                    musicEffectPlayer.setSpeed(this.playbackSpeed);
                }
            }
            return;
        }
        Dimensions playbackPosition = getPlaybackPosition();
        if (playbackPosition != null) {
            float speed = 1.0f;
            // When several rules contain the position, the last one in the list wins, because each
            // match overwrites speed.
            for (SpeedTimedEffect speedTimedEffect : (Iterable<SpeedTimedEffect>) this.speedRules) {
                if (speedTimedEffect.contains(playbackPosition)) {
                    speed = speedTimedEffect.getSpeed2();
                }
            }
            // Changes of 0.1 or less are ignored. For example, at speed 1.0 a rule of 1.05 changes
            // nothing, while a rule of 2.0 is applied to both players.
            if (Math.abs(speed - this.playbackSpeed) > 0.1f) {
                this.playbackSpeed = speed;
                E_2 mediaPlayer2 = this.player;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.setPlaybackParameters(new CaptionsOutcome(this.playbackSpeed));
                }
                MusicEffectPlayer musicEffectPlayer2 = this.primaryPlayer;
                if (musicEffectPlayer2 != null) {
                    musicEffectPlayer2.setSpeed(this.playbackSpeed);
                }
            }
        }
    }

    public final void ensureDecodeParams() {
        E_2 mediaPlayer = this.player;
        // Without a player, or when no clip is found for the current window, nothing is done.
        VideoRecordRange videoRecordRange = mediaPlayer != null ? (VideoRecordRange) CollectionUtils.getOrNull(mediaPlayer.getCurrentWindowIndex(), this.tracks) : null;
        if (videoRecordRange != null) {
            VideoDrawParams videoDrawParams = videoRecordRange.drawParams;
            ParcelUuid mediaId = videoRecordRange.mediaId;
            LinkedHashMap linkedHashMap = this.decodeParamsCache;
            DecodeParams decodeParams = (DecodeParams) linkedHashMap.get(mediaId);
            if (decodeParams != null) {
                Size size = this.outputSize;
                // Matrices are recomputed only when the draw size or the draw params differ; the
                // rotation is set on every call.
                if (!size.equals(decodeParams.drawSize)) {
                    decodeParams.drawSize = size;
                    decodeParams.updateMatrices();
                }
                if (!videoDrawParams.equals(decodeParams.drawParams)) {
                    decodeParams.drawParams = videoDrawParams;
                    decodeParams.updateMatrices();
                }
                decodeParams.setRotation(videoRecordRange.rotation.getAngle());
                return;
            }
            Context context = this.context;
            Uri uri = videoRecordRange.sourceUri;
            MediaExtractor mediaExtractor = new MediaExtractor();
            MediaFormat mediaFormat = null;
            // Use the format of the first video track of the source
            try {
                mediaExtractor.setDataSource(context, uri, null);
                int trackCount = mediaExtractor.getTrackCount();
                int i = 0;
                while (true) {
                    if (i >= trackCount) {
                        break;
                    }
                    MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
                    Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
                    String string = trackFormat.getString("mime");
                    // A track without a mime string is compared as an empty string, so it is never
                    // taken as video.
                    if (NumberParser.startsWith(string != null ? string : "", "video/", false)) {
                        mediaFormat = trackFormat;
                        break;
                    }
                    i++;
                }
            } catch (IOException ignored) {
            } finally {
                // The extractor is released on every path, after a success or a failure.
                mediaExtractor.release();
            }
            if (mediaFormat != null) {
                DecodeParams decodeParams2 = new DecodeParams(mediaFormat, videoDrawParams, this.outputSize);
                decodeParams2.setRotation(videoRecordRange.rotation.getAngle());
                linkedHashMap.put(mediaId, decodeParams2);
            }
        }
    }

    /** Prepares the media player, once its surface, listeners and size are set. */
    public final void prepare() {
        E_2 mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.V1();
        }
    }

    public final long getTimelinePosition() {
        E_2 mediaPlayer = this.player;
        if (mediaPlayer == null) {
            return 0L;
        }
        // The clip offset is added to the summed durations of the tracks sublist taken from the
        // current window index.
        return mediaPlayer.getCurrentPosition() + SegmentsKt.sumDurations(CollectionUtils.sublistFrom(this.tracks, mediaPlayer.getCurrentWindowIndex()));
    }

    public final Dimensions getPlaybackPosition() {
        E_2 mediaPlayer = this.player;
        if (mediaPlayer != null) {
            int currentWindowIndex = mediaPlayer.getCurrentWindowIndex();
            long currentPosition = mediaPlayer.getCurrentPosition();
            VideoRecordRange videoRecordRange = (VideoRecordRange) CollectionUtils.getOrNull(mediaPlayer.getCurrentWindowIndex(), this.tracks);
            // The offset is capped at the clip's playToMs: a position of 5200 with playToMs 5000
            // gives 5000. With no clip the cap is 0.
            return new Dimensions(currentWindowIndex, (int) Math.min(currentPosition, videoRecordRange != null ? videoRecordRange.playToMs : 0L));
        }
        return null;
    }

    public final void seekTo(Dimensions dimensions, boolean pause) {
        // The Dimensions carries the clip offset in height and the clip index in width.
        int positionMs = dimensions.height;
        int windowIndex = dimensions.width;
        E_2 mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.seekToInternal(positionMs, windowIndex);
        }
        if (pause) {
            E_2 mediaPlayer2 = this.player;
            if (mediaPlayer2 != null) {
                mediaPlayer2.setPlayWhenReady(false);
            }
        }
        MusicEffectPlayer musicEffectPlayer = this.primaryPlayer;
        if (musicEffectPlayer != null) {
            // Music position is the start of the clip plus the offset: sumBefore(2) = 8000 with
            // offset 1500 seeks to 9500.
            musicEffectPlayer.seek(this.durationHelper.sumBefore(windowIndex) + positionMs);
        }
        MusicEffectPlayer musicEffectPlayer2 = this.musicPlayer;
        if (musicEffectPlayer2 != null) {
            musicEffectPlayer2.seek(this.durationHelper.sumBefore(windowIndex) + positionMs);
        }
    }

    public final void setMusicPlaylist(List list) {
        ArrayList arrayList = this.musicPlaylist;
        // The list's items are copied into the existing playlist, so the player is always given
        // the same list object.
        arrayList.clear();
        arrayList.addAll(list);
        MusicEffectPlayer musicEffectPlayer = this.musicPlayer;
        if (musicEffectPlayer != null) {
            musicEffectPlayer.prepare(arrayList);
        } else {
            // The music player is created on the first playlist and reused afterwards.
            MusicEffectPlayer musicEffectPlayer2 = new MusicEffectPlayer(this.context, "Music");
            musicEffectPlayer2.prepare(arrayList);
            this.musicPlayer = musicEffectPlayer2;
        }
        // Music starts here only when the playlist is non-empty and autoSeek is set; otherwise it
        // is only prepared.
        if (arrayList.isEmpty() || !this.autoSeek) {
            return;
        }
        MusicEffectPlayer musicEffectPlayer3 = this.musicPlayer;
        if (musicEffectPlayer3 != null) {
            musicEffectPlayer3.start(getTimelinePosition());
        }
    }
}
