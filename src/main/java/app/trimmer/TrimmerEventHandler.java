/*
 * Callback object for VideoTrimmerFragment: the kind chosen at construction picks which branch of
 * a(Object) handles the argument, and every branch that returns gives back El.C_2.a. The branches
 * link three parties: clicks and data pushed in from views and observers, the fragment's
 * TrimmerBinding views and adapters, and VideoTrimmerViewModel, whose state holders they read and
 * set. The last branch edits the timeline for thumb actions. It finds the selected range by
 * mediaId, rebuilds the range list and republishes it with recomputed transitions, then runs the
 * view model's refresh steps.
 */
package app.trimmer;

import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.ui.widget.TrimmerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.DrawableTint;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import app.camera3.SdkAdapter;
import app.core2.SegmentsKt;
import app.core3.EffectRequestType;
import app.dialog.OneShot;
import app.editor.effects.ThumbActionType;
import app.editor.overlay.TaskRunner;
import app.editor4.DurationResult;
import app.editor4.VideoPlaylist;
import app.effects.coroutine.PlayState;
import app.media2.GalleryResultHandler;
import app.media2.SoundVolumeParams;
import app.timeline.TimelineController;
import tools.EditorTool;
import app.transition.TransitionData;
import app.video2.VideoPlayer;
import app.binding.layouts.TrimmerBinding;
import animation.UiUtils;
import editor.model.VideoRecordRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Each instance serves one callback role, and a(Object) casts obj to the type that role expects,
 * so an argument of another type fails with ClassCastException.
 */
public final class TrimmerEventHandler implements Tl.k_2 {

    public final int kind;
    public final VideoTrimmerFragment host;

    public TrimmerEventHandler(VideoTrimmerFragment videoTrimmerFragment, int i) {
        this.kind = i;
        this.host = videoTrimmerFragment;
    }

    @Override
    public final Object a(Object obj) {
        // list2 starts as Fl.w_2.a and is the fallback list in two places: in case 14 when a null
        // list arrives, and for the volume sheet when the timeline has no playlist or no videos.
        List list2 = Fl.w_2.a;
        El.C_2 unit = El.C_2.a;
        int i = this.kind;
        VideoTrimmerFragment videoTrimmerFragment = this.host;
        switch (i) {
            // Play button click: the current play state is mapped through the generated ordinal
            // table, and only a mapped value of 1 starts playback. Every other state pauses,
            // including a missing one, which maps to -1.
            case 0:
                View view = (View) obj;
                VideoTrimmerFragment.Companion sdkAdapter = VideoTrimmerFragment.Companion;
                Ul.l.f(view, "it");
                VideoTrimmerViewModel viewModel = videoTrimmerFragment.getViewModel();
                PlayState playState = (PlayState) viewModel.playbackStateLive.d();
                if ((playState == null ? -1 : VideoTrimmerViewModel_WhenMappings.$EnumSwitchMapping$0[playState.ordinal()]) == 1) {
                    viewModel.startPlayback();
                } else {
                    viewModel.pausePlayback();
                }
                return unit;
            // Hands the list to bottomAdapter.y unchanged, with no null check.
            case 1:
                videoTrimmerFragment.bottomAdapter.y((List) obj);
                return unit;
            // Transitions list: ListUpdateRunnable kind 0 goes in with the list, so the submit
            // also schedules ScrollToSelectedTask in mode 1 for the same list.
            case 2:
                List list4 = (List) obj;
                VideoTrimmerFragment.Companion sdkAdapter2 = VideoTrimmerFragment.Companion;
                Ul.l.f(list4, "transitions");
                videoTrimmerFragment.middleAdapter.submitList(list4, new ListUpdateRunnable(videoTrimmerFragment, list4, 0));
                return unit;
            // Clip list: F4_2.c converts the range list together with the view model's
            // videoInfoStore before the range adapter receives it.
            case 3:
                List list5 = (List) obj;
                VideoTrimmerFragment.Companion sdkAdapter3 = VideoTrimmerFragment.Companion;
                ClipAdapter value = videoTrimmerFragment.getRangeAdapter();
                Ul.l.c(list5);
                value.y(F4_2.c(list5, videoTrimmerFragment.getViewModel().videoInfoStore));
                return unit;
            // Playlist update: the videos and their transitions reach the timeline container
            // together in a single call to z.
            case 4:
                VideoPlaylist videoPlaylist = (VideoPlaylist) obj;
                VideoTrimmerFragment.Companion sdkAdapter4 = VideoTrimmerFragment.Companion;
                videoTrimmerFragment.getBinding().timelineContainer.z(videoPlaylist.videos, videoPlaylist.transitions);
                return unit;
            case 5:
                VideoRecordRange videoRecordRange = (VideoRecordRange) obj;
                VideoTrimmerFragment.Companion sdkAdapter5 = VideoTrimmerFragment.Companion;
                TimelineVideoContainerView timelineVideoContainerView = videoTrimmerFragment.getBinding().timelineContainer.v0.videoContainer;
                timelineVideoContainerView.setSelectedRange(videoRecordRange);
                // Removing any pending post of the selection handler before posting it again
                // leaves at most one queued run after quick successive range changes, and that run
                // sees the latest selected range.
                TaskRunner taskRunner = timelineVideoContainerView.getSelectionHandler();
                timelineVideoContainerView.removeCallbacks(taskRunner);
                timelineVideoContainerView.post(taskRunner);
                return unit;
            case 6:
                Long l = (Long) obj;
                VideoTrimmerFragment.Companion sdkAdapter6 = VideoTrimmerFragment.Companion;
                // Playhead position: in record mode it moves the trimmer view's marker; otherwise
                // the timeline container receives it through w.
                if (videoTrimmerFragment.getViewModel().isInRecordMode()) {
                    TrimmerView trimmerView = videoTrimmerFragment.getBinding().trimmerView;
                    Ul.l.c(l);
                    // The marker offset is computed from the position times 1000, minus the
                    // scrolled-off part (scrollX / trackWidth * totalDurationMicros), divided by
                    // getDuration() and scaled by the selection pixel width. For example, position
                    // 2000 with scrollX 0, a duration of 4,000,000 and a width of 800 gives 400.
                    long longValue = l.longValue();
                    // While no params are set the position is dropped, not queued.
                    if (trimmerView.getThumbsLoader() != null) {
                        // Moves the trimmer's progress marker to the given position in seconds
                        trimmerView.setDraggedPosition(Wl.a_2.h((double) (longValue * 1000L - Wl.a_2.j((double) trimmerView.scrollX / trimmerView.getTrackWidth() * trimmerView.getTotalDurationMicros()))
                                / trimmerView.getDuration() * trimmerView.getSelectionPixelWidth()));
                        trimmerView.invalidate();
                    }
                } else {
                    TimelineContainerView timelineContainerView2 = videoTrimmerFragment.getBinding().timelineContainer;
                    Ul.l.c(l);
                    timelineContainerView2.w(l.longValue());
                }
                return unit;
            // Activation flag: v0.b takes the flag directly, while A receives true only when both
            // the flag and the container's u0 are true.
            case 7:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                VideoTrimmerFragment.Companion sdkAdapter7 = VideoTrimmerFragment.Companion;
                TimelineContainerView timelineContainerView3 = videoTrimmerFragment.getBinding().timelineContainer;
                timelineContainerView3.v0.b.setActivated(booleanValue);
                timelineContainerView3.A(booleanValue && timelineContainerView3.u0);
                return unit;
            // Any click on this view returns the view model to Idle, which case 10 renders by
            // showing the actions panel and hiding the other panels.
            case 8:
                View view2 = (View) obj;
                VideoTrimmerFragment.Companion sdkAdapter8 = VideoTrimmerFragment.Companion;
                Ul.l.f(view2, "it");
                videoTrimmerFragment.getViewModel().applyState(Idle.INSTANCE);
                return unit;
            // The rotation is stored on the view before updateFrameRect recomputes the frame from
            // it, and invalidate then redraws with the new frame.
            case 9:
                Rotation rotation = (Rotation) obj;
                VideoTrimmerFragment.Companion sdkAdapter9 = VideoTrimmerFragment.Companion;
                Ul.l.f(rotation, "rotation");
                TrimmerView trimmerView2 = videoTrimmerFragment.getBinding().trimmerView;
                trimmerView2.getClass();
                trimmerView2.rotation = rotation;
                trimmerView2.updateFrameRect(rotation);
                trimmerView2.invalidate();
                return unit;
            // Screen state: each TrimmerState subtype shows its own panels and hides the rest
            // through F_2.i, while aspectsList and playButton go through F_2.h instead. The
            // Trimmer and Idle branches never touch playButton, so it keeps whatever the previous
            // state set.
            case 10:
                TrimmerState trimmerState = (TrimmerState) obj;
                VideoTrimmerFragment.Companion sdkAdapter10 = VideoTrimmerFragment.Companion;
                Ul.l.f(trimmerState, "state");
                TrimmerBinding binding = videoTrimmerFragment.getBinding();
                // Preview: aspectsList follows the state's aspectVisibility, and the preview
                // panel, timeline and play button are shown.
                if (trimmerState instanceof Preview) {
                    F_2.h(binding.aspectsList, ((Preview) trimmerState).aspectVisibility);
                    F_2.i(binding.previewPanel, true);
                    F_2.i(binding.timelineContainer, true);
                    F_2.i(binding.trimmerView, false);
                    F_2.i(binding.durationText, false);
                    F_2.i(binding.actionsPanel, false);
                    F_2.i(binding.transitionsPanel, false);
                    F_2.i(binding.thumbActionsPanel, false);
                    F_2.i(binding.thumbActionsList, false);
                    F_2.h(binding.playButton, true);
                } else if (trimmerState instanceof Trimmer) {
                    // Before the trimmer is shown, its pointer and stroke paints and both pointer
                    // drawables are set to the primary and secondary colors, and the frame
                    // drawable gets an empty state set. This way it is drawn in these colors
                    // whatever was set before.
                    TrimmerView trimmerView3 = binding.trimmerView;
                    int primaryColor = trimmerView3.getPrimaryColor();
                    trimmerView3.getPointerPaint().setColor(primaryColor);
                    trimmerView3.getFrameDrawable().setState(new int[0]);
                    trimmerView3.getStrokePaint().setColor(trimmerView3.getSecondaryColor());
                    DrawableTint.a(trimmerView3.getLeftPointer(), primaryColor);
                    DrawableTint.a(trimmerView3.getRightPointer(), primaryColor);
                    trimmerView3.invalidate();
                    F_2.i(binding.trimmerView, true);
                    F_2.i(binding.durationText, true);
                    F_2.h(binding.aspectsList, false);
                    F_2.i(binding.previewPanel, false);
                    F_2.i(binding.timelineContainer, false);
                    F_2.i(binding.actionsPanel, false);
                    F_2.i(binding.transitionsPanel, false);
                    F_2.i(binding.thumbActionsPanel, false);
                    F_2.i(binding.thumbActionsList, false);
                } else if (trimmerState instanceof Idle) {
                    F_2.i(binding.actionsPanel, true);
                    F_2.h(binding.aspectsList, false);
                    F_2.i(binding.previewPanel, false);
                    F_2.i(binding.timelineContainer, false);
                    F_2.i(binding.trimmerView, false);
                    F_2.i(binding.durationText, false);
                    F_2.i(binding.thumbActionsPanel, false);
                    F_2.i(binding.thumbActionsList, false);
                    F_2.i(binding.transitionsPanel, false);
                } else if (trimmerState instanceof Thumbs) {
                    F_2.i(binding.thumbActionsList, true);
                    F_2.i(binding.thumbActionsPanel, true);
                    F_2.h(binding.aspectsList, false);
                    F_2.h(binding.playButton, false);
                    F_2.i(binding.previewPanel, false);
                    F_2.i(binding.timelineContainer, false);
                    F_2.i(binding.trimmerView, false);
                    F_2.i(binding.durationText, false);
                    F_2.i(binding.actionsPanel, false);
                    F_2.i(binding.transitionsPanel, false);
                } else {
                    // Any TrimmerState subtype without a branch here throws, so adding a subtype
                    // needs a matching branch.
                    if (!(trimmerState instanceof Transitions)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    F_2.i(binding.transitionsPanel, true);
                    F_2.h(binding.playButton, false);
                    F_2.h(binding.aspectsList, false);
                    F_2.i(binding.previewPanel, false);
                    F_2.i(binding.timelineContainer, false);
                    F_2.i(binding.trimmerView, false);
                    F_2.i(binding.durationText, false);
                    F_2.i(binding.actionsPanel, false);
                    F_2.i(binding.thumbActionsPanel, false);
                    F_2.i(binding.thumbActionsList, false);
                }
                return unit;
            // Durations: the timeline label shows the value Fl.o_2.l0 computes from durationList,
            // formatted by the container's TimelineController. With no controller, or when
            // formatting returns null, the label is cleared.
            case 11:
                DurationResult durationResult = (DurationResult) obj;
                VideoTrimmerFragment.Companion sdkAdapter11 = VideoTrimmerFragment.Companion;
                Ul.l.f(durationResult, "result");
                TimelineContainerView timelineContainerView4 = videoTrimmerFragment.getBinding().timelineContainer;
                long totalDuration = Fl.o_2.l0((Iterable) durationResult.durationList);
                TextView textView = timelineContainerView4.v0.d;
                TimelineController timelineController = timelineContainerView4.x;
                String text;
                if (timelineController == null || (text = timelineController.formatTime(totalDuration)) == null) {
                    text = "";
                }
                textView.setText(text);
                // durationText is formatted separately, from changedVideoDurationMs through the
                // fragment's timelineCallback rather than the container's controller.
                videoTrimmerFragment.getBinding().durationText.setText(videoTrimmerFragment.timelineCallback.formatTime(durationResult.changedVideoDurationMs));
                return unit;
            // Play state icon: a state whose getIconAttrResId is null leaves the current image;
            // otherwise the theme attribute is resolved to a resource id against A0().
            case 12:
                PlayState playState2 = (PlayState) obj;
                VideoTrimmerFragment.Companion sdkAdapter12 = VideoTrimmerFragment.Companion;
                Ul.l.f(playState2, "state");
                Number iconAttr = playState2.getIconAttrResId();
                if (iconAttr != null) {
                    videoTrimmerFragment.getBinding().playButton.setImageResource(UiUtils.getThemeResourceId(videoTrimmerFragment.A0(), iconAttr.intValue()));
                }
                return unit;
            // Aspects list: ListUpdateRunnable kind 1 goes in with the list, so
            // ScrollToSelectedTask is scheduled in mode 0 for it.
            case 13:
                List list8 = (List) obj;
                VideoTrimmerFragment.Companion sdkAdapter13 = VideoTrimmerFragment.Companion;
                Ul.l.f(list8, "aspects");
                videoTrimmerFragment.topAdapter.submitList(list8, new ListUpdateRunnable(videoTrimmerFragment, list8, 1));
                return unit;
            // Gallery result: with no galleryResultHandler the list is dropped. Otherwise it goes
            // to the activity's J with ADD_TO_TRIMMER and Bundle.EMPTY, and a null list is
            // replaced by the list2 fallback.
            case 14:
                List list9 = (List) obj;
                GalleryResultHandler galleryResultHandler = videoTrimmerFragment.galleryResultHandler;
                if (galleryResultHandler != null) {
                    EffectRequestType effectRequestType = EffectRequestType.ADD_TO_TRIMMER;
                    List list10 = list9 != null ? list9 : list2;
                    Bundle bundle = Bundle.EMPTY;
                    Ul.l.e(bundle, "EMPTY");
                    ((VideoCreationActivity) galleryResultHandler).J(bundle, effectRequestType, list10);
                }
                return unit;
            // Back button: forwarded to the activity's onBackPressed only while actionCallback is
            // set.
            case 15:
                View view3 = (View) obj;
                VideoTrimmerFragment.Companion sdkAdapter14 = VideoTrimmerFragment.Companion;
                Ul.l.f(view3, "it");
                TrimmerBridge trimmerBridge = videoTrimmerFragment.actionCallback;
                if (trimmerBridge != null) {
                    ((VideoCreationActivity) trimmerBridge).onBackPressed();
                }
                return unit;
            // Track click from the ClipAdapter: when selectTrackIndex returns false for the index,
            // handleAction runs instead.
            case 16:
                int intValue = ((Integer) obj).intValue();
                VideoTrimmerFragment.Companion sdkAdapter15 = VideoTrimmerFragment.Companion;
                if (!videoTrimmerFragment.getViewModel().selectTrackIndex(intValue)) {
                    videoTrimmerFragment.getViewModel().handleAction();
                }
                return unit;
            // Action button click goes straight to handleAction, with no index involved.
            case 17:
                View view4 = (View) obj;
                VideoTrimmerFragment.Companion sdkAdapter16 = VideoTrimmerFragment.Companion;
                Ul.l.f(view4, "it");
                videoTrimmerFragment.getViewModel().handleAction();
                return unit;
            case 18:
                AspectSettings aspectSettings = (AspectSettings) obj;
                VideoTrimmerFragment.Companion sdkAdapter17 = VideoTrimmerFragment.Companion;
                Ul.l.f(aspectSettings, "it");
                // Playback is paused before selectAspect applies the new aspect.
                videoTrimmerFragment.getViewModel().pausePlayback();
                videoTrimmerFragment.getViewModel().selectAspect(aspectSettings);
                return unit;
            // Transition chosen: the event is sent and the transition items are rebuilt for the
            // provider first. The preview is replayed only when the preview playlist, its videos
            // and a selected transition all exist.
            case 19:
                TransitionEffectProvider transitionEffectProvider = (TransitionEffectProvider) obj;
                VideoTrimmerFragment.Companion sdkAdapter18 = VideoTrimmerFragment.Companion;
                Ul.l.f(transitionEffectProvider, "it");
                VideoTrimmerViewModel viewModel3 = videoTrimmerFragment.getViewModel();
                viewModel3.getClass();
                viewModel3.sendTypedEvent("trimmer", EditorTool.TRANSITION);
                viewModel3.transitionItemsLive.l(viewModel3.buildTransitionItems(transitionEffectProvider));
                androidx.lifecycle.K_2 rangeSetLive = viewModel3.transitionPreviewLive;
                VideoPlaylist videoPlaylist2 = (VideoPlaylist) rangeSetLive.d();
                if (videoPlaylist2 != null) {
                    List videos = videoPlaylist2.videos;
                    if (videos != null) {
                        TransitionData transitionData = viewModel3.selectedTransition;
                        if (transitionData != null) {
                            // The selected transition is copied with the new provider and stored
                            // back. The preview playlist is then republished with the same videos,
                            // the list Fl.p_2.j builds from that one transition, and position 0,
                            // and the player restarts with play(true).
                            TransitionData updatedTransition = TransitionData.copy(transitionData, null, null, transitionEffectProvider, 23);
                            viewModel3.selectedTransition = updatedTransition;
                            rangeSetLive.l(new VideoPlaylist(videos, Fl.p_2.j(updatedTransition), 0L));
                            VideoPlayer videoPlayer = viewModel3.player;
                            if (videoPlayer != null) {
                                videoPlayer.play(true);
                            }
                        }
                    }
                }
                return unit;
            default:
                ThumbActionType thumbActionType2 = (ThumbActionType) obj;
                VideoTrimmerFragment.Companion sdkAdapter19 = VideoTrimmerFragment.Companion;
                Ul.l.f(thumbActionType2, "it");
                // Thumb action: ADJUST_VOLUME opens the volume sheet, and every other type acts on
                // the selected range through the view model.
                if (thumbActionType2 == ThumbActionType.ADJUST_VOLUME) {
                    VideoTrimmerViewModel viewModel4 = videoTrimmerFragment.getViewModel();
                    VideoPlaylist videoPlaylist3 = (VideoPlaylist) viewModel4.timelineLive.d();
                    if (videoPlaylist3 == null || (list2 = (List) videoPlaylist3.videos) == null) {
                        list2 = Fl.w_2.a;
                    }
                    // The params come from the timeline's videos, or the list2 fallback, combined
                    // with the view model's volumeState.
                    SoundVolumeParams volumeParams = viewModel4.effectProviders.createRecordParams(list2, viewModel4.volumeState);
                    // initialVolume is set only on the first opening. Later openings keep that
                    // first value there, but the sheet always gets the freshly built params.
                    if (viewModel4.initialVolume == null) {
                        viewModel4.initialVolume = volumeParams;
                    }
                    El.l[] pairArr = new El.l[2];
                    // The sheet height is the content layout's height minus the top panel's bottom
                    // edge (y plus height). A panel at y 40 with height 120 in a 1200-pixel layout
                    // gives a 1040-pixel sheet.
                    int height = videoTrimmerFragment.getBinding().topPanel.getHeight() + (int) videoTrimmerFragment.getBinding().topPanel.getY();
                    int height2 = videoTrimmerFragment.getBinding().contentLayout.getHeight() - height;
                    AdvancedAudioVolumeBottomSheet advancedAudioVolumeBottomSheet = new AdvancedAudioVolumeBottomSheet();
                    pairArr[0] = new El.l("EXTRA_DIALOG_HEIGHT", Integer.valueOf(height2));
                    pairArr[1] = new El.l("EXTRA_VOLUME_PARAMS", volumeParams);
                    // Height and params are paired under EXTRA_DIALOG_HEIGHT and
                    // EXTRA_VOLUME_PARAMS and passed to D0 through h6_2.b. J0 is then called with
                    // the child fragment manager and the tag AdvancedAudioVolume.
                    advancedAudioVolumeBottomSheet.D0(h6_2.b(pairArr));
                    advancedAudioVolumeBottomSheet.J0(videoTrimmerFragment.getChildFragmentManager(), "AdvancedAudioVolume");
                } else {
                    VideoTrimmerViewModel viewModel5 = videoTrimmerFragment.getViewModel();
                    androidx.lifecycle.K_2 seekPositionLive = viewModel5.seekPositionLive;
                    androidx.lifecycle.K_2 timelineLive = viewModel5.timelineLive;
                    androidx.lifecycle.K_2 playheadLive = viewModel5.playheadLive;
                    androidx.lifecycle.K_2 selectedRangeLive = viewModel5.recordRangeLive;
                    // Without a selected range, no action is taken.
                    VideoRecordRange videoRecordRange2 = (VideoRecordRange) selectedRangeLive.d();
                    if (videoRecordRange2 != null) {
                        // Linear search for the selected range's mediaId in the timeline: i2 ends
                        // at the first matching index, or -1 when no entry matches.
                        Iterator iterator = viewModel5.getTimeline().iterator();
                        int i2 = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                i2 = -1;
                                break;
                            } else if (Ul.l.a(((VideoRecordRange) iterator.next()).mediaId, videoRecordRange2.mediaId)) {
                                break;
                            } else {
                                i2++;
                            }
                        }
                        if (viewModel5.getTimeline().size() <= i2) {
                            return unit;
                        }
                        // Playback is paused for every action below, and only TRIM starts it
                        // again.
                        viewModel5.pausePlayback();
                        switch (thumbActionType2) {
                            // TRIM switches to the Trimmer state for the selected range and
                            // resumes playback, which case 10 renders by showing the trimmer view
                            // and duration text.
                            case TRIM:
                                viewModel5.applyState(new Trimmer(videoRecordRange2));
                                viewModel5.startPlayback();
                                return unit;
                            case SPLIT: {
                                // SPLIT and DELETE both need the range's timeline index and stop
                                // when it is -1.
                                if (i2 < 0) {
                                    return unit;
                                }
                                // ranges2 is the list edited and published below, and
                                // videoRecordRange3 is its entry at the selected index.
                                ArrayList ranges2 = Fl.o_2.s0((Collection) viewModel5.getTimeline());
                                VideoRecordRange videoRecordRange3 = (VideoRecordRange) ranges2.get(i2);
                                // A missing playhead position counts as 0.
                                Long position2 = (Long) playheadLive.d();
                                long longValue2;
                                if (position2 != null) {
                                    longValue2 = position2;
                                } else {
                                    longValue2 = 0L;
                                }
                                // Offset of the playhead inside the selected clip
                                long splitOffset = longValue2 - Fl.o_2.l0(SegmentsKt.toDurations(Fl.o_2.m0(ranges2, i2)));
                                long minDuration = viewModel5.config.trimmerMinSourceVideoDurationMs;
                                // Both halves must be at least the minimum source duration. With
                                // a 1000 ms minimum and a 5000 ms clip, an offset of 800 is
                                // refused, while 2000 gives halves of 2000 and 3000.
                                if (splitOffset >= minDuration && videoRecordRange3.getDuration() - splitOffset >= minDuration) {
                                    // The first half is a copy with a new random ParcelUuid and
                                    // playFromMs + splitOffset as its fourth argument. The second
                                    // half passes null for the first two arguments and takes
                                    // playFromMs + splitOffset + 1 as its third, one past the
                                    // first half's value.
                                    VideoRecordRange[] parts = new VideoRecordRange[2];
                                    parts[0] = VideoRecordRange.copy$default(videoRecordRange3, new ParcelUuid(UUID.randomUUID()), null, 0L,
                                            videoRecordRange3.playFromMs + splitOffset, null, null, 0.0F, 65470);
                                    parts[1] = VideoRecordRange.copy$default(videoRecordRange3, null, null, videoRecordRange3.playFromMs + splitOffset + 1L, 0L, null, null, 0.0F,
                                            65503);
                                    // The selected range is replaced by both halves at its own
                                    // index, so the order is kept: splitting B in A, B, C at index
                                    // 1 yields A, B1, B2, C.
                                    ranges2.remove(i2);
                                    ranges2.addAll(i2, (Collection) Fl.p_2.k(parts));
                                    // The playlist is republished with transitions recomputed for
                                    // the new list and a position one past the playhead, and the
                                    // selection then moves to the second half at i2 + 1.
                                    timelineLive.l(new VideoPlaylist(ranges2, viewModel5.computeTransitions(ranges2), longValue2 + 1L));
                                    i2++;
                                    selectedRangeLive.l(ranges2.get(i2));
                                    // After the split the view model pauses again, then updates
                                    // the timeline range, launches the thumbs update, applies the
                                    // default aspect and refreshes the record thumbs, in that
                                    // order.
                                    viewModel5.pausePlayback();
                                    viewModel5.updateTimelineRange();
                                    viewModel5.launchThumbsUpdate();
                                    viewModel5.applyDefaultAspect();
                                    viewModel5.refreshRecordThumbs();
                                    return unit;
                                }
                                // A refused split posts a OneShot carrying TrimAction.SPLIT to
                                // seekPositionLive and leaves the timeline unchanged.
                                seekPositionLive.l(new OneShot(TrimAction.SPLIT));
                                return unit;
                            }
                            case DELETE: {
                                if (i2 < 0) {
                                    return unit;
                                }
                                ArrayList ranges = Fl.o_2.s0((Collection) viewModel5.getTimeline());
                                // A timeline with at most one range is never emptied: a OneShot
                                // with TrimAction.DELETE is posted instead and nothing is removed.
                                if (ranges.size() <= 1) {
                                    seekPositionLive.l(new OneShot(TrimAction.DELETE));
                                    return unit;
                                }
                                Long position = (Long) playheadLive.d();
                                long longValue;
                                if (position != null) {
                                    longValue = position;
                                } else {
                                    longValue = 0L;
                                }
                                ranges.remove(i2);
                                // The playlist is republished without the range, with transitions
                                // recomputed and the playhead clamped to no less than 0.
                                timelineLive.l(new VideoPlaylist(ranges, viewModel5.computeTransitions(ranges), longValue < 0 ? 0L : longValue));
                                int lastIndex = Fl.p_2.i(ranges);
                                // The selection keeps index i2 unless i2 is greater than
                                // Fl.p_2.i(ranges), in which case that value is the index used.
                                selectedRangeLive.l(ranges.get(i2 > lastIndex ? lastIndex : i2));
                                // The same refresh steps as after a split follow, but here
                                // refreshRecordThumbs runs first rather than last.
                                viewModel5.refreshRecordThumbs();
                                viewModel5.updateTimelineRange();
                                viewModel5.launchThumbsUpdate();
                                viewModel5.applyDefaultAspect();
                                return unit;
                            }
                            // ROTATE hands updateTrimRangeFor a copy of the selected range whose
                            // rotation is rotation.rotate(); the timeline index is not used.
                            case ROTATE:
                                viewModel5.updateTrimRangeFor(VideoRecordRange.copy$default(videoRecordRange2, null, null, 0L, 0L, videoRecordRange2.rotation.rotate(), null, 0.0f, 65407));
                                return unit;
                            // ADJUST_VOLUME is already taken by the outer if, so here it only logs
                            // a warning.
                            case ADJUST_VOLUME:
                                Log.w("VideoTrimmerViewModel", "adjust volume action", null);
                                return unit;
                            default:
                                // Any other ThumbActionType throws, so a new type needs its own
                                // case.
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                }
                return unit;
        }
    }
}
