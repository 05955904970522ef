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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One Handler.Callback whose target type depends on kind: 0 PlayerStateHelper, 1
 * VideoTrimmerViewModel, 2 Y2.m, and any other value s3.t_2. A mismatched target fails the cast.
 */
public final class MessageDispatcher implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                PlayerStateHelper playerStateHelper = (PlayerStateHelper) target;
                Ul.l.f(message, "it");
                // arg1 is an int, so positions beyond the int range cannot arrive here.
                long position = message.arg1;
                Range playRange = playerStateHelper.playRange;
                if (playRange != null &&
                    !playRange.contains(Integer.valueOf((int) position))
                ) {
                    Log.d("VEV2PlayerStateHelper", "Playback limit! Pause");
                    // The seek is still emitted after pausing on an out-of-range position.
                    playerStateHelper.setPlaying(playerStateHelper.repeat, false);
                }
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
                if (inRecordMode) {
                    VideoRecordRange trimRange = viewModel.trimRange;
                    // In record mode the playhead is offset by the trim start, truncated to int.
                    // For example, playFromMs 2000 and arg1 500 give 2500. With no trim range the
                    // offset is 0.
                    playhead = (trimRange != null
                        ? (int) trimRange.playFromMs
                        : 0) + position;
                } else {
                    playhead = position;
                }
                if (viewModel.trimmerStateLive.d() instanceof Preview) {
                    // The range update, segment lookup and seek below use the raw position, not
                    // the offset playhead.
                    viewModel.updateInRange(position);
                }
                int previousIndex = viewModel.selectedIndex;
                int newIndex = viewModel.effectStacks.getPageInfo((int) position).trackIndex;
                viewModel.selectedIndex = newIndex;
                // A seek is enqueued only when the selection changes into segment 0.
                if (previousIndex != newIndex && newIndex == 0) {
                    long playheadUs = VideoTrimmerViewModel.computePlayheadUs(viewModel, position);
                    videoPlayerController.getClass();
                    videoPlayerController.enqueue(new ActionRunnable(videoPlayerController, playheadUs, 1));
                }
                Long previousPlayhead = (Long) playheadLive.d();
                long rangeEndUs = 0L;
                // Compared against the value still published, with null counted as 0. It must be
                // computed before playheadLive.l(playhead) below overwrites that value.
                boolean movedBack = playhead < (previousPlayhead != null
                    ? previousPlayhead.longValue()
                    : 0L);
                // Camera segments keep playing from the new playhead; anything else pauses the player
                controlPlayback:
                {
                    // When paused, control falls through to the pause check, which acts only if
                    // the player reports O1.
                    if (viewModel.playbackStateLive.d() != PlayState.PAUSED) {
                        VideoRecordRange trimRange = viewModel.trimRange;
                        if (trimRange == null) {
                            List timeline = viewModel.getTimeline();
                            trimRange = (VideoRecordRange) Fl.o_2.K(viewModel.selectedIndex, timeline);
                        }
                        if (trimRange != null) {
                            CameraMode cameraMode = trimRange.type;
                            if (cameraMode != null && (cameraMode == CameraMode.CAMERA ||
                                    cameraMode == CameraMode.CAMERA_SLIDESHOW)
                            ) {
                                long playheadUs = VideoTrimmerViewModel.computePlayheadUs(viewModel, playhead);
                                ThumbRange thumbRange = viewModel.mediaSource;
                                if (thumbRange != null) {
                                    rangeEndUs = thumbRange.toMs;
                                }
                                // The player is left running when it reports O1 and either the
                                // playhead did not move back, or the trimmer is neither in record
                                // mode nor on a single-entry timeline. Otherwise playback restarts
                                // at playheadUs.
                                if ((!viewModel.isInRecordMode() || !movedBack) &&
                                    (viewModel.getTimeline().size() != 1 || !movedBack)
                                ) {
                                    c3.E_2 player = videoPlayerController.player;
                                    if (player != null && player.O1()) {
                                        break controlPlayback;
                                    }
                                }
                                thumbRange = viewModel.mediaSource;
                                if (thumbRange != null && thumbRange.hasToMs()) {
                                    videoPlayerController.playLoop(playheadUs, rangeEndUs);
                                } else {
                                    videoPlayerController.play(playheadUs);
                                }
                                break controlPlayback;
                            }
                        }
                    }
                    c3.E_2 player = videoPlayerController.player;
                    if (player != null && player.O1()) {
                        videoPlayerController.pause();
                    }
                }
                playheadLive.l(playhead);
                if (viewModel.isInRecordMode()) {
                    viewModel.refreshThumbsAt(playhead);
                } else {
                    com.fenriro.sdk.ve.thumbs.n_2 thumbsParams = viewModel.thumbsParams;
                    if (thumbsParams != null) {
                        ArrayList thumbRanges = viewModel.computeTrimThumbs(
                            playhead,
                            thumbsParams,
                            viewModel.getTimeline(),
                            false
                        );
                        com.fenriro.sdk.ve.thumbs.h_2 thumbsLoader = viewModel.thumbsLoader;
                        if (thumbsLoader != null) {
                            thumbsLoader.g(thumbRanges);
                        }
                    }
                }
                return true;
            }
            case 2: {
                Y2.m manager = (Y2.m) target;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so concurrent adds and removes
                // do not throw here.
                for (Y2.l syncData : (CopyOnWriteArraySet<Y2.l>) manager.d) {
                    Y2.k_2 callback = manager.c;
                    // Only entries with c set and d clear are flushed. The buffer is swapped and c
                    // cleared before the callback, so the callback gets only the taken snapshot.
                    if (!syncData.d && syncData.c) {
                        V2.m snapshot = syncData.b.e();
                        syncData.b = new Cb.c_2(4);
                        syncData.c = false;
                        callback.c(syncData.a, snapshot);
                    }
                    // Stops early while another what == 1 message is queued on manager.b.a,
                    // leaving the remaining entries unflushed in this call.
                    if (manager.b.a.hasMessages(1)) break;
                }
                return true;
            }
            default: {
                s3.t_2 sequence = (s3.t_2) target;
                ArrayList items = sequence.n;
                switch (message.what) {
                    case 1: {
                        Object obj = message.obj;
                        String line = Y2.z_2.a;
                        s3.s_2 data = (s3.s_2) obj;
                        s3.j0_2 state = sequence.Q;
                        int start = data.a;
                        ArrayList payload = data.b;
                        // Q is updated before the items are inserted by B.
                        sequence.Q = state.b(start, payload.size());
                        sequence.B(data.a, payload);
                        sequence.H(null);
                        break;
                    }
                    case 2: {
                        Object obj = message.obj;
                        String line = Y2.z_2.a;
                        s3.s_2 data = (s3.s_2) obj;
                        int start = data.a;
                        int end = (Integer) (Object) data.b;
                        // Removing the whole range resets Q through a() rather than c(start, end);
                        // end is exclusive.
                        if (start == 0 && end == sequence.Q.b.length) {
                            sequence.Q = sequence.Q.a();
                        } else {
                            sequence.Q = sequence.Q.c(start, end);
                        }
                        // Removes from the highest index down so the lower indices in [start, end)
                        // stay valid. E is called with the negated entry.a.o.b.o() value, which
                        // presumably adjusts the offsets that follow.
                        for (int index = end - 1; index >= start; index--) {
                            s3.r_2 removed = (s3.r_2) items.remove(index);
                            sequence.x.remove(removed.b);
                            sequence.E(index, -1, -removed.a.o.b.o());
                            removed.f = true;
                            // The tracker registration is released only once removed.c is empty. A
                            // missing h mapping throws at getClass.
                            if (removed.c.isEmpty()) {
                                sequence.y.remove(removed);
                                s3.k_2 wrapper = (s3.k_2) sequence.h.remove(removed);
                                wrapper.getClass();
                                s3.a_2 tracker = wrapper.a;
                                tracker.p(wrapper.b);
                                s3.j_2 callback = wrapper.c;
                                tracker.s(callback);
                                tracker.r(callback);
                            }
                        }
                        sequence.H(null);
                        break;
                    }
                    case 3: {
                        Object obj = message.obj;
                        String line = Y2.z_2.a;
                        s3.s_2 data = (s3.s_2) obj;
                        s3.j0_2 state = sequence.Q;
                        int start = data.a;
                        ArrayList payload = data.b;
                        // A move is recorded in Q as removing one slot at start and inserting one
                        // at the target.
                        sequence.Q = state.c(start, start + 1);
                        sequence.Q = sequence.Q.b((Integer) (Object) payload, 1);
                        int fromStart = data.a;
                        int toStart = (Integer) (Object) payload;
                        // The names are crossed: fromEnd is the lower bound of the affected span
                        // and toEnd is the upper bound.
                        int fromEnd = Math.min(fromStart, toStart);
                        int toEnd = Math.max(fromStart, toStart);
                        // The span's starting offset is read before the move. Entries are then
                        // renumbered, and each e becomes the running total of entry.a.o.b.o().
                        // Example: offset 10 and values 2, 5, 7 give e = 10, 12, 17.
                        int offset = ((s3.r_2) items.get(fromEnd)).e;
                        items.add(toStart, (s3.r_2) items.remove(fromStart));
                        for (int startIndex = fromEnd; startIndex <= toEnd; startIndex++) {
                            s3.r_2 entry = (s3.r_2) items.get(startIndex);
                            entry.d = startIndex;
                            entry.e = offset;
                            offset = entry.a.o.b.o() + offset;
                        }
                        sequence.H(null);
                        break;
                    }
                    case 4: {
                        Object obj = message.obj;
                        String line = Y2.z_2.a;
                        sequence.Q = (s3.j0_2) (Object) ((s3.s_2) obj).b;
                        sequence.H(null);
                        break;
                    }
                    case 5:
                        sequence.I();
                        break;
                    case 6: {
                        Object obj = message.obj;
                        String line = Y2.z_2.a;
                        sequence.G((Set) obj);
                        break;
                    }
                    default:
                        // Only what values 1 to 6 are handled.
                        throw new IllegalStateException();
                }
                return true;
            }
        }
    }
}
