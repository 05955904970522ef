/*
 * Replays one undo or redo step on the editor view model, chosen by the actionId given at
 * construction, usually from a Snapshot of the edit. Most steps hand the snapshot to
 * viewModel.applyEdit with a flag and a follow-up callback. The video delete, insert, update and
 * split steps instead drive timelineManager directly, then restore selection, view mode, durations
 * and playback. Action 0 is a test on a VideoPlaylist, and actions 5 and 6 launch a coroutine for
 * a music effect. Some branches return a boolean that reports whether the step was applied, others
 * return Unit, and branches that break out of the switch return Boolean.TRUE.
 */
package app.captions2;

import android.os.ParcelUuid;
import android.util.Log;

import functions.Callback;
import kotlin.Unit;
import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.EmptyList;
import app.captions.TimelineManager;
import app.common.kotlin.Intrinsics;
import app.editor.effects.EffectsManager;
import app.editor.effects.Snapshot;
import app.editor4.VideoPlaylist;
import app.media4.AutoCutConfig;
import app.tasks.AsyncTask;
import app.transition.TransitionData;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import drafts.LazyValueProvider;
import editor.model.VideoRecordRange;
import java.util.Iterator;
import java.util.List;
import concurrency.CoroutineUtils;
import concurrency.DefaultsProvider;
import androiddispatch.FontDescriptor;
import coroutines.internal.MainDispatcherHolder;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HistoryActionHandler implements Callback {

    /**
     * Log tag for every warning written when a snapshot lacks the data a step needs.
     */
    private static final String TAG = "VEV2VM";

    public final EditorV2ViewModel viewModel;
    /**
     * Fixed at construction, so a handler always performs the same step.
     */
    public final int actionId;

    public HistoryActionHandler(EditorV2ViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p) {
        // Stays false unless a branch that reports success sets it.
        int action = actionId;
        boolean result = false;
        Unit unit = Unit.INSTANCE;
        EditorV2ViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                VideoPlaylist playlist = (VideoPlaylist) p;
                // True only for a non-null playlist that is still below the view model's
                // media-source limit. With a limit of 10, nine videos gives true and ten gives
                // false.
                if (playlist != null && playlist.videos.size() < viewModel.durationRange.maxMediaSources) {
                    result = true;
                }
                return result;
            case 1:
                Snapshot snapshot8 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot8, "s");
                // applyEdit receives the snapshot, a flag and the callback to run next. Every
                // branch that passes true returns Unit, and every branch that passes false breaks
                // and returns Boolean.TRUE.
                viewModel.applyEdit(snapshot8, true, new ActionCallbackA(snapshot8, viewModel, 1));
                return unit;
            case 2:
                Snapshot snapshot7 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot7, "s");
                Long position1 = snapshot7.playerPositionMs;
                // Without a recorded player position the deletion cannot be replayed, so this step
                // only logs and leaves the timeline untouched.
                if (position1 == null) {
                    Log.w(TAG, "Cannot undo and delete videos: unknown position!", null);
                } else {
                    TimelineManager manager1 = viewModel.timelineManager;
                    List videos = snapshot7.redoVideos;
                    long position = position1.longValue();

                    // The position is narrowed to int, so millisecond values above
                    // Integer.MAX_VALUE wrap. All of the snapshot's redo videos are deleted in one
                    // call, with no transition.
                    manager1.deleteVideos(videos, (int) position, null, true);

                    // After the deletion, selection returns to the snapshot's selected video in
                    // range-editing mode, or the view resets if none was recorded. Durations are
                    // then recomputed before playback is refreshed.
                    VideoRecordRange video = snapshot7.selectedVideo;
                    if (video == null) {
                        viewModel.resetViewState();

                    } else {
                        viewModel.setViewState(EditorMode.EDIT_VIDEO_RANGES, true);
                        viewModel.selectVideo(video);
                    }
                    viewModel.notifyDurationChanges();
                    viewModel.refreshPlayback();
                }
                return unit;
            case 3:
                Snapshot snapshot6 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot6, "s");

                viewModel.applyEdit(snapshot6, true, new ActionCallbackA(viewModel, snapshot6, 2));
                return unit;
            case 4:
                Snapshot snapshot5 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot5, "s");
                viewModel.applyEdit(snapshot5, false, new ActionCallbackA(snapshot5, viewModel, 3));
                break;
            case 5:
                EditorMusicEffect voiceEffect1 = (EditorMusicEffect) p;
                Intrinsics.checkNotNullParameter(voiceEffect1, "voiceEffect");
                CoroutineDispatcher defaultDispatcher1 = DefaultsProvider.defaultDispatcher;
                FontDescriptor mainDispatcher1 = MainDispatcherHolder.mainDispatcher;
                // Actions 5 and 6 run identical code. Each builds an AsyncTask holding the view
                // model and the voice effect and passes it, with the main dispatcher and the
                // result of e0_2.m(viewModel), to CoroutineUtils.launchTask.
                CoroutineUtils.launchTask(androidx.lifecycle.e0_2.m(viewModel), mainDispatcher1, null, new AsyncTask(null, viewModel, voiceEffect1,  4), 2);
                return unit;
            case 6:
                EditorMusicEffect voiceEffect = (EditorMusicEffect) p;
                Intrinsics.checkNotNullParameter(voiceEffect, "voiceEffect");
                CoroutineDispatcher defaultDispatcher = DefaultsProvider.defaultDispatcher;
                FontDescriptor mainDispatcher = MainDispatcherHolder.mainDispatcher;
                CoroutineUtils.launchTask(androidx.lifecycle.e0_2.m(viewModel), mainDispatcher, null, new AsyncTask(null, viewModel, voiceEffect,  4), 2);
                return unit;
            case 7:
                Snapshot snapshot4 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot4, "s");
                viewModel.applyEdit(snapshot4, true, new ActionCallbackA(snapshot4, viewModel, 6));
                return unit;
            case 8:
                Snapshot snapshot3 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot3, "s");
                viewModel.applyEdit(snapshot3, false, new ActionCallbackA(viewModel, snapshot3, 4));
                break;
            case 9:
                Snapshot snapshot2 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot2, "s");

                viewModel.applyEdit(snapshot2, true, new EditorTask(viewModel, 5));
                return unit;
            case 10:
                Snapshot snapshot1 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot1, "s");
                viewModel.applyEdit(snapshot1, false, new EditorTask(viewModel, 3));
                break;
            case 11:
                Snapshot snapshot = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot, "s");

                viewModel.applyEdit(snapshot, false, new EditorTask(viewModel, 4));
                break;
            case 12:
                Snapshot param = (Snapshot) p;
                Intrinsics.checkNotNullParameter(param, "s");
                // Redoing a single-video update needs the one video that singleOrNull returns.
                // When it returns null, the step logs and reports false.
                VideoRecordRange redoVideo = (VideoRecordRange) CollectionUtils.singleOrNull(param.redoVideos);
                if (redoVideo == null) {
                    Log.w(TAG, "Cannot redo update video: unknown video", null);
                } else {
                    // Replaces the video in the timeline, selects it and refreshes durations. The
                    // true result tells the caller the redo was applied.
                    viewModel.timelineManager.updateVideo(redoVideo, true);
                    viewModel.selectVideo(redoVideo);
                    viewModel.notifyDurationChanges();
                    result = true;
                }
                return result;
            case 13:
                Snapshot p1 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(p1, "s");
                VideoRecordRange selectedVideo1 = p1.selectedVideo;
                // Undoing a video update restores the previously selected version of the video
                // and, if they were recorded, the caption effects from before the update.
                List undoCaptionEffects = p1.undoCaptionEffects;

                if (selectedVideo1 == null) {
                    Log.w(TAG, "Cannot undo update video: unknown video", null);
                } else {
                    viewModel.timelineManager.updateVideo(selectedVideo1, true);

                    if (undoCaptionEffects != null) {
                        viewModel.effectsController.updateCaptions(undoCaptionEffects, true);

                    }
                    viewModel.selectVideo(selectedVideo1);
                    viewModel.notifyDurationChanges();
                }
                return unit;
            case 14:
                Snapshot param6 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(param6, "s");
                List effects1 = param6.redoCaptionEffects;
                // A null list and an empty list are both treated as nothing to redo, so the result
                // stays false.
                if (effects1 == null || effects1.isEmpty()) {
                    Log.w(TAG, "Cannot redo caption positions: no effects", null);
                } else {
                    viewModel.effectsController.updateCaptions(effects1, false);
                    result = true;
                }
                return result;
            case 15:
                Snapshot param5 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(param5, "s");
                List effects = param5.undoCaptionEffects;
                // Mirrors the redo above, but returns Unit whether or not captions were restored.
                if (effects == null || effects.isEmpty()) {
                    Log.w(TAG, "Cannot undo captions positions: no effects", null);
                } else {
                    viewModel.effectsController.updateCaptions(effects, false);
                }
                return unit;
            case 16:
                Snapshot snapshot15 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot15, "s");

                // Actions 16, 20 and 21 pass a LazyValueProvider built with 29 as the follow-up,
                // instead of a view-model callback.
                viewModel.applyEdit(snapshot15, true, new LazyValueProvider(29));
                return unit;
            case 17:
                Snapshot snapshot14 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot14, "s");

                viewModel.applyEdit(snapshot14, false, new ActionCallbackA(viewModel, snapshot14, 5));
                break;
            case 18:
                Snapshot snapshot13 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot13, "s");

                viewModel.applyEdit(snapshot13, true, new EditorTask(viewModel, 2));
                return unit;
            case 19:
                Snapshot snapshot12 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot12, "s");
                viewModel.applyEdit(snapshot12, false, new EditorTask(viewModel, 1));
                break;
            case 20:
                Snapshot snapshot11 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot11, "s");

                viewModel.applyEdit(snapshot11, true, new LazyValueProvider(29));
                return unit;
            case 21:
                Snapshot snapshot10 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot10, "s");

                viewModel.applyEdit(snapshot10, false, new LazyValueProvider(29));
                break;
            case 22:
                Snapshot snapshot9 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot9, "s");

                // Actions 22 and 23 replace the timeline with the snapshot's undo video list or
                // redo video list respectively.
                viewModel.applyTimelineChange(snapshot9.undoVideos);
                return unit;
            case 23:
                Snapshot snapshot19 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot19, "s");

                viewModel.applyTimelineChange(snapshot19.redoVideos);
                break;
            case 24:
                Snapshot snapshot16 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot16, "s");

                Long position = snapshot16.playerPositionMs;
                // Redoing a video deletion; the deleted video is the snapshot's selected one.
                VideoRecordRange videoRecordRange = snapshot16.selectedVideo;
                if (videoRecordRange == null) {
                    Log.w(TAG, "Cannot redo deleted video: no video", null);
                } else {
                    ParcelUuid videoId = videoRecordRange.mediaId;
                    VideoPlaylist videoPlaylist = (VideoPlaylist) viewModel.videosState.d();
                    TransitionData transition1 = null;
                    // With no current playlist the transition list is null, so no transition is
                    // passed on.
                    List transitions = videoPlaylist != null ? videoPlaylist.transitions : null;
                    if (transitions != null) {
                        Iterator iter = transitions.iterator();
                        // Scans for the first transition whose left or right side is the deleted
                        // video. It ends with transition1 null when none matches.
                        do {
                            if (!iter.hasNext()) {
                                transition1 = null;
                                break;
                            }
                            transition1 = (TransitionData) iter.next();
                            ParcelUuid leftId = transition1.leftVideoRecordId;
                            ParcelUuid rightId = transition1.rightVideoRecordId;
                            if (Intrinsics.areEqual(leftId, videoId) || Intrinsics.areEqual(rightId, videoId)) {
                                break;
                            }
                        } while (true);
                    }
                    if (position == null) {
                        Log.w(TAG, "Cannot redo deleted video: unknown position!", null);
                    } else {
                        TimelineManager manager = viewModel.timelineManager;
                        List singtonList = CollectionUtils.toSingletonList(videoRecordRange);
                        long position2 = position.longValue();

                        // Removes the video together with the transition found above.
                        // updateMediaVolume is then called with an empty list and the current
                        // videos.
                        manager.deleteVideos(singtonList, (int) position2, transition1, true);
                        viewModel.updateMediaVolume(EmptyList.INSTANCE, viewModel.getVideos());
                        viewModel.refreshPlayback();
                        viewModel.notifyDurationChanges();
                    }
                    // The view resets whenever a video was recorded, even when a missing position
                    // stopped the deletion.
                    viewModel.resetViewState();
                }
                // Success needs both a video and a position, which are exactly the conditions
                // under which deleteVideos ran.
                if (videoRecordRange != null && position != null) {
                    result = true;
                }
                return result;
            case 25:
                Snapshot snapshot17 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot17, "s");
                // The video list is fetched before insertVideos runs, and it is later passed to
                // updateMediaVolume together with the restored clip.
                List videoList1 = viewModel.getVideos();
                Integer selectedVideoIndex = snapshot17.selectedVideoIndex;
                VideoRecordRange selectedVideo2 = snapshot17.selectedVideo;

                // Reinsertion needs both the clip and its former index. If either is missing, the
                // step logs and changes nothing.
                if (selectedVideo2 == null || selectedVideoIndex == null) {
                    Log.w(TAG, "Cannot undo deleted video: selectedVideoIndex or video unknown!", null);
                } else {
                    TimelineManager manager9 = viewModel.timelineManager;
                    List singtonList2 = CollectionUtils.toSingletonList(selectedVideo2);

                    // Puts the deleted clip back at its old index, restores its captions if they
                    // were recorded, and returns to range editing with the clip selected.
                    manager9.insertVideos(selectedVideoIndex, singtonList2);
                    viewModel.updateMediaVolume(CollectionUtils.toSingletonList(selectedVideo2), videoList1);
                    viewModel.refreshPlayback();
                    List undoCaptionEffects2 = snapshot17.undoCaptionEffects;
                    if (undoCaptionEffects2 != null) {
                        viewModel.effectsController.updateCaptions(undoCaptionEffects2, true);

                    }
                    viewModel.notifyDurationChanges();
                    viewModel.setViewState(EditorMode.EDIT_VIDEO_RANGES, true);
                    viewModel.selectVideo(selectedVideo2);
                }
                return unit;
            case 26:
                Snapshot snapshot18 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot18, "s");

                viewModel.applyEdit(snapshot18, true, new ActionCallbackA(snapshot18, viewModel, 0));
                return unit;
            case 27:
                Snapshot historyState = (Snapshot) p;
                Intrinsics.checkNotNullParameter(historyState, "it");

                // The snapshot is only null-checked. This step removes whatever effect is selected
                // now, passing 3 to removeSelectedEffectWithDefaults, and then resets the view.
                EffectsManager.removeSelectedEffectWithDefaults(viewModel.effectsController, 3);
                viewModel.resetViewState();
                break;
            case 28:
                Snapshot param2 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(param2, "s");
                // Redoing a split; a missing selected video stops the step and reports false.
                if (param2.selectedVideo == null) {
                    Log.w(TAG, "Cannot redo splited video: unknown video", null);
                    AutoCutConfig config = com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2.a;
                } else {
                    VideoRecordRange redoVideo2 = (VideoRecordRange) CollectionUtils.singleOrNull(param2.redoVideos);
                    Integer selectedVideoIndex2 = param2.selectedVideoIndex;
                    VideoRecordRange undoVideo = (VideoRecordRange) CollectionUtils.singleOrNull(param2.undoVideos);

                    // Needs the recorded index plus exactly one redo video and one undo video. The
                    // undo video updates the existing clip, and the redo video is inserted at the
                    // recorded index and selected.
                    if (selectedVideoIndex2 != null && redoVideo2 != null && undoVideo != null) {
                        viewModel.timelineManager.updateVideo(undoVideo, true);
                        viewModel.timelineManager.insertVideos(selectedVideoIndex2, CollectionUtils.toSingletonList(redoVideo2));
                        viewModel.selectVideo(redoVideo2);
                        viewModel.pausePlayer();
                        viewModel.notifyDurationChanges();
                        viewModel.refreshPlayback();
                        result = true;
                    } else {
                        Log.w(TAG, "Cannot redo splitted video: unknown index or videos!", null);
                        AutoCutConfig config = com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2.a;
                    }

                }
                return result;
            default:
                // Every actionId above 28 lands here: undoing a split. It removes the clip just
                // before the selected one and restores the selected video's state.
                Snapshot snapshot21 = (Snapshot) p;
                Intrinsics.checkNotNullParameter(snapshot21, "s");
                Long position4 = snapshot21.playerPositionMs;
                VideoRecordRange video = snapshot21.selectedVideo;
                if (video != null) {
                    TimelineManager manager = viewModel.timelineManager;
                    List videos = manager.getTimelineSource().getCurrentVideoList();
                    // index is the position of the first clip whose mediaId equals the selected
                    // video's, or -1 if none matches.
                    int index = -1;
                    Iterator iterator = videos.iterator();
                    int current = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (Intrinsics.areEqual(((VideoRecordRange) item).mediaId, video.mediaId)) {
                            index = current;
                            break;
                        }
                        current++;
                    }
                    // For example, a match at index 2 gives index2 = 1, so clip 1 is deleted. A
                    // match at 0 gives -1 and no match gives -2, and both take the warning path.
                    int index2 = index - 1;
                    if (index2 < 0 && index2 < videos.size()) {
                        Log.w(TAG, "Cannot undo splitted video: unknown index", null);
                    } else if (position4 == null) {
                        Log.w(TAG, "Cannot undo splitted video: unknown position", null);
                    } else {
                        long position3 = position4.longValue();

                        // The deletion passes no transition, and false where the redo path passes
                        // true. The selected video is then updated in place and selected again in
                        // range-editing mode.
                        manager.deleteVideos(CollectionUtils.toSingletonList(videos.get(index2)), (int) position3, null, false);
                        manager.updateVideo(video, false);
                        viewModel.setViewState(EditorMode.EDIT_VIDEO_RANGES, true);
                        viewModel.selectVideo(video);
                        viewModel.pausePlayer();
                        viewModel.notifyDurationChanges();
                        viewModel.refreshPlayback();
                    }
                } else {
                    Log.w(TAG, "Cannot undo splitted video: unknown video!", null);
                }
                return unit;
        }
        // Reached only by the branches that break: actions 4, 8, 10, 11, 17, 19, 21, 23 and 27.
        return Boolean.TRUE;
    }
}
