/*
 * Routes handler messages to one of four behaviours, chosen by the kind given at construction,
 * against the target object passed with it. Kinds 0 and 1 read message.arg1 as a playback
 * position. Kind 0 pauses a player helper when that position leaves its play range, then pushes
 * the position into the helper's seek flow. Kind 1 moves the trimmer view model's playhead,
 * selected track, player state and thumbnails. Kind 2 flushes pending flag snapshots of a media3
 * ListenerSet. Any other kind applies media3 ConcatenatingMediaSource messages (what 1 to 6),
 * reading and writing the library's private fields and methods through LibraryInternals.
 */
package app.captions;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Range;

import app.core3.CameraMode;
import app.editor4.ActionRunnable;
import app.editor4.ExoAudioPlayer;
import app.effects.coroutine.PlayState;
import app.media2.ThumbRange;
import app.trimmer.Preview;
import app.trimmer.VideoTrimmerViewModel;
import editor.model.VideoRecordRange;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.MaskingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ShuffleOrder;

import app.common.reflect.LibraryInternals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One Handler.Callback whose target type depends on kind: 0 PlayerStateHelper, 1
 * VideoTrimmerViewModel, 2 media3 ListenerSet, and any other value media3 ConcatenatingMediaSource. A
 * mismatched target fails the cast.
 */
public final class MessageDispatcher implements Handler.Callback {
    /**
     * Picks the branch in handleMessage for every message. It is fixed with target at construction
     * and never changes, so one dispatcher always serves one target type.
     */
    public final int kind;
    /**
     * Held as Object and cast on each message to the type that kind requires.
     */
    public final Object target;

    public MessageDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch that completes returns true, so the Handler treats every message as consumed.
     * Only the ConcatenatingMediaSource branch rejects input, throwing IllegalStateException for
     * an unknown what.
     */
    @Override
    public final boolean handleMessage(Message message) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                PlayerStateHelper playerStateHelper = (PlayerStateHelper) target;
                Ul.l.f(message, "it");
                // arg1 is an int widened to long, so the later (int) cast back for the Integer
                // range check is lossless.
                long position = message.arg1;
                Range playRange = playerStateHelper.playRange;
                // A null playRange means no limit. With a range of 1000..5000, a position of 6000
                // fails contains and pauses; 3000 passes untouched.
                if (playRange != null &&
                    !playRange.contains(Integer.valueOf((int) position))
                ) {
                    Log.d("VEV2PlayerStateHelper", "Playback limit! Pause");
                    playerStateHelper.setPlaying(playerStateHelper.repeat, false);
                }
                // The position is still emitted after a pause, so listeners of the seek flow see
                // the out-of-range position too.
                playerStateHelper.seekFlow.k(
                    null,
                    (Long) position
                );
                return true;
            }
            case 1: {
                VideoTrimmerViewModel viewModel = (VideoTrimmerViewModel) target;
                Ul.l.f(message, "it");
                long position = message.arg1;
                boolean inRecordMode = viewModel.isInRecordMode();
                androidx.lifecycle.K_2 playheadLive = viewModel.playheadLive;
                ExoAudioPlayer videoPlayerController = viewModel.videoPlayerController;
                long playhead;
                // In record mode the playhead is offset by the trim range start, truncated to int.
                // playFromMs 2000 with arg1 500 gives 2500; with no trimRange it gives 500.
                // Outside record mode the playhead is the raw position.
                if (inRecordMode) {
                    VideoRecordRange trimRange = viewModel.trimRange;
                    playhead = (trimRange != null
                        ? (int) trimRange.playFromMs
                        : 0) + position;
                } else {
                    playhead = position;
                }
                // updateInRange gets the raw position, not the offset playhead, and runs only
                // while the trimmer state is a Preview.
                if (viewModel.trimmerStateLive.d() instanceof Preview) {
                    viewModel.updateInRange(position);
                }
                int previousIndex = viewModel.selectedIndex;
                // The page lookup also uses the raw position. selectedIndex is written before the
                // playback block, which reads it again when trimRange is null.
                int newIndex = viewModel.effectStacks.getPageInfo((int) position).trackIndex;
                viewModel.selectedIndex = newIndex;
                // Only a switch onto track 0 enqueues the action. Staying on one track, or
                // switching to any other track, enqueues nothing.
                if (previousIndex != newIndex && newIndex == 0) {
                    long playheadUs = VideoTrimmerViewModel.computePlayheadUs(viewModel, position);
                    videoPlayerController.getClass();
                    videoPlayerController.enqueue(new ActionRunnable(videoPlayerController, playheadUs, 1));
                }
                Long previousPlayhead = (Long) playheadLive.d();
                long rangeEndUs = 0L;
                // A missing previous playhead counts as 0. A new playhead of 300 after a previous
                // one of 500 sets movedBack; 700 after 500 does not.
                boolean movedBack = playhead < (previousPlayhead != null
                    ? previousPlayhead.longValue()
                    : 0L);
                // Camera segments keep playing from the new playhead; anything else pauses the player
                controlPlayback:
                {
                    // A PAUSED state skips straight to the bottom check, which can only pause,
                    // never start, the player.
                    if (viewModel.playbackStateLive.d() != PlayState.PAUSED) {
                        VideoRecordRange trimRange = viewModel.trimRange;
                        // Without a trim range, the segment comes from the timeline at the
                        // just-updated selectedIndex; a null result falls through to the bottom
                        // check.
                        if (trimRange == null) {
                            List timeline = viewModel.getTimeline();
                            trimRange = (VideoRecordRange) Fl.o_2.K(viewModel.selectedIndex, timeline);
                        }
                        if (trimRange != null) {
                            CameraMode cameraMode = trimRange.type;
                            if (cameraMode != null && (cameraMode == CameraMode.CAMERA ||
                                    cameraMode == CameraMode.CAMERA_SLIDESHOW)
                            ) {
                                // Unlike the track-switch action above, this computes from the
                                // offset playhead rather than the raw position.
                                long playheadUs = VideoTrimmerViewModel.computePlayheadUs(viewModel, playhead);
                                ThumbRange thumbRange = viewModel.mediaSource;
                                if (thumbRange != null) {
                                    // rangeEndUs stays 0 when there is no media source. It is only
                                    // used by playLoop, which is only reached when mediaSource has
                                    // a toMs.
                                    rangeEndUs = thumbRange.toMs;
                                }
                                // Moving back in record mode, or on a single-item timeline, fails
                                // this test, so playback is always restarted at the new playhead.
                                // Otherwise the restart is skipped when the player exists and its
                                // O1 check returns true.
                                if ((!viewModel.isInRecordMode() || !movedBack) &&
                                    (viewModel.getTimeline().size() != 1 || !movedBack)
                                ) {
                                    c3.E_2 player = videoPlayerController.player;
                                    if (player != null && player.O1()) {
                                        break controlPlayback;
                                    }
                                }
                                thumbRange = viewModel.mediaSource;
                                // A media source with an end gives a looped play between
                                // playheadUs and rangeEndUs; otherwise play runs from playheadUs
                                // with no end.
                                if (thumbRange != null && thumbRange.hasToMs()) {
                                    videoPlayerController.playLoop(playheadUs, rangeEndUs);
                                } else {
                                    videoPlayerController.play(playheadUs);
                                }
                                break controlPlayback;
                            }
                        }
                    }
                    // Reached when paused, when no segment is found, or when the segment is not a
                    // camera type. The pause is called only if a player exists and O1 returns
                    // true.
                    c3.E_2 player = videoPlayerController.player;
                    if (player != null && player.O1()) {
                        videoPlayerController.pause();
                    }
                }
                // The playhead is published only after movedBack was computed against the old
                // value, so the comparison always sees the previous message's playhead.
                playheadLive.l(playhead);
                // Record mode refreshes thumbnails at the playhead. Otherwise trim thumbnails are
                // computed from the full timeline and handed to the loader, and a null
                // thumbsParams or loader silently skips that step.
                if (viewModel.isInRecordMode()) {
                    viewModel.refreshThumbsAt(playhead);
                } else {
                    com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig thumbsParams = viewModel.thumbsParams;
                    if (thumbsParams != null) {
                        ArrayList thumbRanges = viewModel.computeTrimThumbs(
                            playhead,
                            thumbsParams,
                            viewModel.getTimeline(),
                            false
                        );
                        com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase thumbsLoader = viewModel.thumbsLoader;
                        if (thumbsLoader != null) {
                            thumbsLoader.g(thumbRanges);
                        }
                    }
                }
                return true;
            }
            case 2: {
                // media3's ListenerSet: its holders and handler are private to the library, read
                // through LibraryInternals by their real names.
                ListenerSet manager = (ListenerSet) target;
                // The listeners set is a CopyOnWriteArraySet, so the loop walks a snapshot;
                // listeners added or removed inside a callback do not change this pass.
                for (Object syncData : (CopyOnWriteArraySet<?>) LibraryInternals.get(manager, ListenerSet.class, "listeners")) {
                    ListenerSet.IterationFinishedEvent callback =
                        (ListenerSet.IterationFinishedEvent) LibraryInternals.get(manager, ListenerSet.class, "iterationFinishedEvent");
                    Class<?> holder = syncData.getClass();
                    // Only entries with needsIterationFinishedEvent set and released clear are
                    // flushed. The builder is swapped and the flag cleared before the callback, so
                    // the callback gets only the taken snapshot.
                    if (!(Boolean) LibraryInternals.get(syncData, holder, "released")
                        && (Boolean) LibraryInternals.get(syncData, holder, "needsIterationFinishedEvent")) {
                        FlagSet snapshot = ((FlagSet.Builder) LibraryInternals.get(syncData, holder, "flagsBuilder")).build();
                        LibraryInternals.set(syncData, holder, "flagsBuilder", new FlagSet.Builder());
                        LibraryInternals.set(syncData, holder, "needsIterationFinishedEvent", false);
                        callback.invoke(LibraryInternals.get(syncData, holder, "listener"), snapshot);
                    }
                    // Stops early while another what == 1 message is queued on the handler,
                    // leaving the remaining entries unflushed in this call.
                    if (((HandlerWrapper) LibraryInternals.get(manager, ListenerSet.class, "handler")).hasMessages(1)) break;
                }
                return true;
            }
            default: {
                // media3's ConcatenatingMediaSource: its holders, shuffle order and internal steps
                // are private to the library, reached through LibraryInternals by their real names.
                ConcatenatingMediaSource sequence = (ConcatenatingMediaSource) target;
                // items is the library's own live holder list, so the removals and moves below
                // change the source's order directly.
                Class<?> owner = ConcatenatingMediaSource.class;
                List items = (List) LibraryInternals.get(sequence, owner, "mediaSourceHolders");
                // what selects the operation: 1 add, 2 remove, 3 move, 4 replace shuffle order, 5
                // update the timeline, 6 dispatch completion actions.
                switch (message.what) {
                    case 1: {
                        Object data = message.obj;
                        String line = Util.DEVICE_DEBUG_INFO;
                        ShuffleOrder state = (ShuffleOrder) LibraryInternals.get(sequence, owner, "shuffleOrder");
                        // For add, the message object carries the insert index in index and the
                        // list of new sources in customData.
                        int start = (Integer) LibraryInternals.get(data, data.getClass(), "index");
                        ArrayList payload = (ArrayList) LibraryInternals.get(data, data.getClass(), "customData");
                        // The shuffle order is updated before the items are inserted.
                        LibraryInternals.set(sequence, owner, "shuffleOrder", state.cloneAndInsert(start, payload.size()));
                        // Sources are inserted at start in list order. Adding 3 sources at start 2
                        // puts them at positions 2, 3 and 4 and pushes later holders back.
                        LibraryInternals.call(sequence, owner, "addMediaSourcesInternal", new Class<?>[]{int.class, Collection.class}, start, payload);
                        // fieldType supplies the parameter type from the declared field, because
                        // that type is private to the library and cannot be named here.
                        LibraryInternals.call(sequence, owner, "scheduleTimelineUpdate", new Class<?>[]{fieldType(data, "onCompletionAction")}, LibraryInternals.get(data, data.getClass(), "onCompletionAction"));
                        break;
                    }
                    case 2: {
                        Object data = message.obj;
                        String line = Util.DEVICE_DEBUG_INFO;
                        int start = (Integer) LibraryInternals.get(data, data.getClass(), "index");
                        // For remove, customData holds the exclusive end index of the range.
                        int end = (Integer) LibraryInternals.get(data, data.getClass(), "customData");
                        ShuffleOrder state = (ShuffleOrder) LibraryInternals.get(sequence, owner, "shuffleOrder");
                        // Removing the whole range resets the order through cloneAndClear() rather
                        // than cloneAndRemove(start, end); end is exclusive.
                        if (start == 0 && end == state.getLength()) {
                            LibraryInternals.set(sequence, owner, "shuffleOrder", state.cloneAndClear());
                        } else {
                            LibraryInternals.set(sequence, owner, "shuffleOrder", state.cloneAndRemove(start, end));
                        }
                        // Removes from the highest index down so the lower indices in [start, end)
                        // stay valid. correctOffsets gets the negated window count of the removed
                        // source, moving the offsets that follow back.
                        for (int index = end - 1; index >= start; index--) {
                            Object removed = items.remove(index);
                            Class<?> holder = removed.getClass();
                            ((Map) LibraryInternals.get(sequence, owner, "mediaSourceByUid")).remove(LibraryInternals.get(removed, holder, "uid"));
                            // The window count is read before the holder is flagged, and negated
                            // for the offset shift. Removing a holder with 3 windows at index 1
                            // calls correctOffsets(1, -1, -3).
                            int windowCount = ((MaskingMediaSource) LibraryInternals.get(removed, holder, "mediaSource")).getTimeline().getWindowCount();
                            LibraryInternals.call(sequence, owner, "correctOffsets", new Class<?>[]{int.class, int.class, int.class}, index, -1, -windowCount);
                            LibraryInternals.set(removed, holder, "isRemoved", true);
                            // The child source is released only once it has no active periods. A
                            // missing childSources mapping throws at getClass.
                            if (((List) LibraryInternals.get(removed, holder, "activeMediaPeriodIds")).isEmpty()) {
                                ((Set) LibraryInternals.get(sequence, owner, "enabledMediaSourceHolders")).remove(removed);
                                // The wrapper removed from CompositeMediaSource's childSources
                                // holds the child source, its caller and the listener object used
                                // below.
                                Object wrapper = ((Map) LibraryInternals.get(sequence, CompositeMediaSource.class, "childSources")).remove(removed);
                                Class<?> wrapperClass = wrapper.getClass();
                                MediaSource tracker = (MediaSource) LibraryInternals.get(wrapper, wrapperClass, "mediaSource");
                                // The child is released first, then one listener object is
                                // detached both as a media source listener and as a DRM listener.
                                tracker.releaseSource((MediaSource.MediaSourceCaller) LibraryInternals.get(wrapper, wrapperClass, "caller"));
                                Object callback = LibraryInternals.get(wrapper, wrapperClass, "eventListener");
                                tracker.removeEventListener((MediaSourceEventListener) callback);
                                tracker.removeDrmEventListener((DrmSessionEventListener) callback);
                            }
                        }
                        // The timeline update is scheduled once after the whole range is removed,
                        // not once per holder.
                        LibraryInternals.call(sequence, owner, "scheduleTimelineUpdate", new Class<?>[]{fieldType(data, "onCompletionAction")}, LibraryInternals.get(data, data.getClass(), "onCompletionAction"));
                        break;
                    }
                    case 3: {
                        Object data = message.obj;
                        String line = Util.DEVICE_DEBUG_INFO;
                        ShuffleOrder state = (ShuffleOrder) LibraryInternals.get(sequence, owner, "shuffleOrder");
                        int start = (Integer) LibraryInternals.get(data, data.getClass(), "index");
                        // For move, customData holds the destination index of the single holder
                        // being moved.
                        int target2 = (Integer) LibraryInternals.get(data, data.getClass(), "customData");
                        // A move is recorded in the shuffle order as removing one slot at start and
                        // inserting one at the target.
                        state = state.cloneAndRemove(start, start + 1);
                        LibraryInternals.set(sequence, owner, "shuffleOrder", state.cloneAndInsert(target2, 1));
                        int fromStart = start;
                        int toStart = target2;
                        // fromEnd and toEnd are the low and high ends of the span whose indices
                        // change; moving 4 to 1 renumbers holders 1 through 4.
                        int fromEnd = Math.min(fromStart, toStart);
                        int toEnd = Math.max(fromStart, toStart);
                        // The span's starting offset is read before the move. Entries are then
                        // renumbered, and each firstWindowIndexInChild becomes the running total of
                        // the window counts. Example: offset 10 and counts 2, 5, 7 give 10, 12, 17.
                        Object first = items.get(fromEnd);
                        int offset = (Integer) LibraryInternals.get(first, first.getClass(), "firstWindowIndexInChild");
                        // Removing first shortens the list, so inserting at toStart leaves the
                        // holder exactly at toStart. Moving index 3 to 1 in A,B,C,D,E gives
                        // A,D,B,C,E.
                        items.add(toStart, items.remove(fromStart));
                        for (int startIndex = fromEnd; startIndex <= toEnd; startIndex++) {
                            Object entry = items.get(startIndex);
                            Class<?> holder = entry.getClass();
                            LibraryInternals.set(entry, holder, "childIndex", startIndex);
                            LibraryInternals.set(entry, holder, "firstWindowIndexInChild", offset);
                            // Each holder's window count is added after its start is stored, so
                            // the next holder starts where this one ends.
                            offset = ((MaskingMediaSource) LibraryInternals.get(entry, holder, "mediaSource")).getTimeline().getWindowCount() + offset;
                        }
                        LibraryInternals.call(sequence, owner, "scheduleTimelineUpdate", new Class<?>[]{fieldType(data, "onCompletionAction")}, LibraryInternals.get(data, data.getClass(), "onCompletionAction"));
                        break;
                    }
                    case 4: {
                        Object data = message.obj;
                        String line = Util.DEVICE_DEBUG_INFO;
                        // The shuffle order in customData replaces the current one as is, with no
                        // holder changes.
                        LibraryInternals.set(sequence, owner, "shuffleOrder", (ShuffleOrder) LibraryInternals.get(data, data.getClass(), "customData"));
                        LibraryInternals.call(sequence, owner, "scheduleTimelineUpdate", new Class<?>[]{fieldType(data, "onCompletionAction")}, LibraryInternals.get(data, data.getClass(), "onCompletionAction"));
                        break;
                    }
                    case 5:
                        // This message carries no payload and calls the library step with no
                        // arguments.
                        LibraryInternals.call(sequence, owner, "updateTimelineAndScheduleOnCompletionActions");
                        break;
                    case 6: {
                        Object obj = message.obj;
                        String line = Util.DEVICE_DEBUG_INFO;
                        // obj must be the Set of completion actions; any other type fails the
                        // cast.
                        LibraryInternals.call(sequence, owner, "dispatchOnCompletionActions", new Class<?>[]{Set.class}, (Set) obj);
                        break;
                    }
                    default:
                        // Any what outside 1 to 6 is rejected here rather than ignored.
                        throw new IllegalStateException();
                }
                return true;
            }
        }
    }

    /**
     * Returns the declared type of the named field on data's runtime class. getDeclaredField does
     * not search superclasses, and a missing field is rethrown as IllegalStateException wrapping
     * the NoSuchFieldException.
     */
    private static Class<?> fieldType(Object data, String name) {
        try {
            return data.getClass().getDeclaredField(name).getType();
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
