/*
 * Keeps a playlist player's state on the application thread and forwards each change to the
 * playback thread. setSources and seekToInternal both check the thread and resolve a position on a
 * timeline with resolvePosition. They then build the new PlaybackInfo with applyTimeline, count a
 * pending operation, send a message through internalPlayer.handler and store the info with
 * updatePlaybackInfo. While the timeline is empty, maskingItemIndex and maskingPositionMs hold the
 * requested index and position. getItemIndex, getContentPositionMs and getPositionUs answer with
 * these in place of the info's own values.
 */
package player;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import app.media.core.AbstractDelegate;

import java.util.ArrayList;
import java.util.List;

import messaging.ClipSelectionViewModel;
import messaging.FrameAvailableListener;
import messaging.MessageBuilder;
import render.ShuffleOrder;
import sheet.EffectsSheetItem;
import sheet.ErrorResult;
import sheet.MediaItem;

/**
 * A player of a playlist (AbstractDelegate's player methods: removing entries, is-playing, seek and
 * set-items work on it). Its delegate is the window its timeline fills (AbstractDelegate kind 4);
 * playback itself runs on the playback thread, reached through internalPlayer.handler.
 */
public abstract class MediaPlayer extends AbstractDelegate {
    /**
     * The uid a PlaybackInfo carries when no position was resolved: in the starting state and
     * whenever applyTimeline gets a null position.
     */
    private static final Object PLACEHOLDER_UID = new Object();

    public final ArrayList playlistEntries = new ArrayList();
    public PlaybackInfo playbackInfo;
    /**
     * Goes up by one for each seek or set-sources message sent to the playback thread.
     */
    public int pendingOperations;
    public ShuffleOrder shuffleOrder;
    /** The period the timeline fills (each item is one period here). */
    public final Object period = new Object();
    public int repeatMode;
    public final InternalPlayer internalPlayer;
    public final SourceFactory sourceFactory;
    private final Looper applicationLooper;
    /**
     * Stays -1 until resolvePosition is called on an empty timeline and stores the index that was
     * asked for.
     */
    private int maskingItemIndex = -1;
    private long maskingPositionMs;

    protected MediaPlayer(Looper applicationLooper, Handler playbackHandler, SourceFactory sourceFactory, ShuffleOrder shuffleOrder) {
        super(4);
        this.applicationLooper = applicationLooper;
        this.internalPlayer = new InternalPlayer(new ClipSelectionViewModel(playbackHandler));
        this.sourceFactory = sourceFactory;
        this.shuffleOrder = shuffleOrder;
        // The player starts on an empty timeline at the placeholder uid, position 0, state 1
        // (idle), with play not requested and no suppression.
        this.playbackInfo = new PlaybackInfo(new PlaylistTimeline(new ArrayList(), shuffleOrder), new PlaybackInfo.PeriodId(PLACEHOLDER_UID), 0L, 1, false, 0);
    }

    public static PlaybackInfo withState(PlaybackInfo info, int state) {
        // Copies every field except the state, which is replaced.
        return new PlaybackInfo(info.result, info.periodId, info.positionUs, state, info.playWhenReady, info.suppressionReason);
    }

    public void checkState() {
        // Every public player call must run on the looper given at construction; any other thread
        // fails at once.
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public int getItemIndex(PlaybackInfo info) {
        // For example, with entries [a, b] and a current uid of b this gives 1; on an empty
        // timeline it gives the masking index, which is -1 if nothing was stored.
        return info.result.isEmpty() ? maskingItemIndex : info.result.indexOf(info.periodId.uid);
    }

    public long getContentPositionMs(PlaybackInfo info) {
        return info.result.isEmpty() ? maskingPositionMs : FrameAvailableListener.toMillis(info.positionUs);
    }

    public long getPositionUs(PlaybackInfo info) {
        return info.result.isEmpty() ? FrameAvailableListener.toMicros(maskingPositionMs) : info.positionUs;
    }

    public int getCurrentItemIndex() {
        checkState();
        int index = getItemIndex(playbackInfo);
        // An unresolved index (-1) is reported as item 0.
        return index == -1 ? 0 : index;
    }

    public boolean isPlayRequested() {
        checkState();
        return playbackInfo.playWhenReady;
    }

    // An empty timeline keeps the index and position asked for until items come (null); else an
    // index outside it starts again at its first item's default position.
    public Pair resolvePosition(ErrorResult timeline, int index, long positionMs) {
        if (timeline.isEmpty()) {
            maskingItemIndex = index;
            // TIME_UNSET is stored as 0, so a later masked position reads as the item's start.
            maskingPositionMs = positionMs == ErrorResult.TIME_UNSET ? 0L : positionMs;
            return null;
        }
        // For example, index 5 on a 3-item timeline, or index -1, becomes item 0.
        if (index == -1 || index >= timeline.getItemCount()) {
            index = 0;
            positionMs = ErrorResult.TIME_UNSET;
        }
        // The delegate is passed as the window to fill, and the period object is reused for each
        // lookup; the position goes in as microseconds.
        return timeline.getPositionFor((EffectsSheetItem) delegate, period, index, FrameAvailableListener.toMicros(positionMs));
    }

    public PlaybackInfo applyTimeline(PlaybackInfo info, ErrorResult timeline, Pair position) {
        if (position == null) {
            // State, play request and suppression reason carry over; only the timeline, the item
            // and the position change.
            return new PlaybackInfo(timeline, new PlaybackInfo.PeriodId(PLACEHOLDER_UID), 0L, info.state, info.playWhenReady, info.suppressionReason);
        }
        return new PlaybackInfo(timeline, new PlaybackInfo.PeriodId(position.first), (Long) position.second, info.state, info.playWhenReady, info.suppressionReason);
    }

    public void updatePlaybackInfo(PlaybackInfo newInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int seekItemIndex) {
        // Only newInfo is kept; it becomes the state the getters read.
        this.playbackInfo = newInfo;
    }

    // Message 17 carries the new sources to the playback thread.
    public void setSources(List sources, boolean resetPosition) {
        checkState();
        // With resetPosition the request becomes (-1, TIME_UNSET), so resolvePosition picks item
        // 0; otherwise the current item and position are kept, and they fall back to item 0 when
        // that index no longer fits the new list.
        int itemIndex = resetPosition ? -1 : getItemIndex(playbackInfo);
        long positionMs = resetPosition ? ErrorResult.TIME_UNSET : getContentPositionMs(playbackInfo);
        playlistEntries.clear();
        playlistEntries.addAll(sources);
        // The timeline wraps playlistEntries itself, not a copy of it.
        PlaylistTimeline timeline = new PlaylistTimeline(playlistEntries, shuffleOrder);
        PlaybackInfo newInfo = applyTimeline(playbackInfo, timeline, resolvePosition(timeline, itemIndex, positionMs));
        pendingOperations++;
        MessageBuilder builder = ClipSelectionViewModel.newMessage();
        // The playback thread gets its own copy of the sources list.
        builder.message = internalPlayer.handler.target.obtainMessage(17, new ArrayList(sources));
        builder.send();
        updatePlaybackInfo(newInfo, 0, false, 4, getPositionUs(newInfo), -1);
    }

    // Message 3 carries the seek (item index, position) to the playback thread.
    @Override
    public void seekToInternal(long positionMs, int index) {
        checkState();
        PlaybackInfo newInfo = applyTimeline(playbackInfo, playbackInfo.result, resolvePosition(playbackInfo.result, index, positionMs));
        pendingOperations++;
        MessageBuilder builder = ClipSelectionViewModel.newMessage();
        // The item index travels as arg1 and the boxed millisecond position as the message object.
        builder.message = internalPlayer.handler.target.obtainMessage(3, index, 0, positionMs);
        builder.send();
        updatePlaybackInfo(newInfo, 0, true, 1, getPositionUs(newInfo), index);
    }

    /** The playback thread's side of the player. */
    public static final class InternalPlayer {
        public final ClipSelectionViewModel handler;

        public InternalPlayer(ClipSelectionViewModel handler) {
            this.handler = handler;
        }
    }

    /** Turns a media item into the source the playlist holds. */
    public interface SourceFactory {
        Object create(MediaItem item);
    }
}
