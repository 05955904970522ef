/*
 * One callback class covers three jobs, and its int kind picks which one runs. Kind 0 takes a
 * picked ThumbRange and passes it to the fragment. Kind 1 reacts to timeline action buttons:
 * adding a track or effect, voice recording, editing, equalizer effects, deleting and volume. Any
 * other kind lays out the editor for a MusicEditAction state. The kind-1 add flow creates a kind-0
 * handler as the music picker's result callback. The kind-1 voice and volume actions set states
 * that the default branch knows how to lay out.
 */
package app.zenteto;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.layouts.EditorLayoutBinding;
import app.camera3.SdkAdapter;
import app.dialog.ContentEvent;
import app.dialog.CountdownView;
import app.dialog.IntentRequestEvent;
import app.dialog.UiEvent;
import app.editor.effects.TimelineEffectAction;
import app.editor.music.AddEffectAction;
import app.editor.music.AddTrackAction;
import app.editor.music.AddVoiceRecordingAction;
import app.editor.music.DeleteAction;
import app.editor.music.EditAction;
import app.editor.music.EffectsAction;
import app.editor.music.MusicConfigHolder;
import app.editor.music.VolumeAction;
import app.editor4.SelectionMode;
import app.effects.coroutine.TimelineBaseViewModel;
import app.errors.IllegalResultException;
import media.TrackType;
import app.media2.SoundVolumeParams;
import app.media2.ThumbRange;
import app.trimmer.AdvancedAudioVolumeBottomSheet;
import app.volume.VolumeDialogCompanion;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.ui.PlaybackControllerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineSingleView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import app.core2.SegmentsKt;

import effects.timed.TimelineItem;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.UUID;

public final class EditorActionHandler implements Tl.k_2 {
    // selects which of the callbacks below this instance runs
    public final int kind;

    public final ZenteToFragment fragment;

    public EditorActionHandler(ZenteToFragment zenteToFragment, int i) {
        this.kind = i;
        this.fragment = zenteToFragment;
    }

    /**
     * Runs the branch chosen by kind and returns the same unit value in every case that does not
     * throw.
     */
    private final Object dispatch(Object obj) {
        ZenteToFragment.Companion sdkAdapter;
        El.C_2 unit = El.C_2.a;
        switch (kind) {
            case 0: {
                ThumbRange thumbRange = (ThumbRange) obj;
                sdkAdapter = ZenteToFragment.Companion;
                fragment.onItemClicked(thumbRange);
                break;
            }
            case 1: {
                TimelineEffectAction action = (TimelineEffectAction) obj;

                sdkAdapter = ZenteToFragment.Companion;
                Ul.l.f(action, "action");

                // Both add actions share the picker flow, which runs only when notifyPendingEffect
                // returns true; otherwise nothing happens.
                if (action instanceof AddEffectAction || (action instanceof AddTrackAction)) {
                    if (fragment.getViewModel().notifyPendingEffect()) {
                        // Playback is stopped before the picker is prepared, so the video is not
                        // playing while the user picks a track.
                        fragment.getViewModel().setPlayState(false, false);

                        ZenteToViewModel viewModel = fragment.getViewModel();
                        Context context2 = fragment.A0();
                        viewModel.getClass();

                        // Only AddTrackAction and AddEffectAction reach this line, so the result
                        // is TRACK or EFFECT and the ALL fallback is never chosen here.
                        TrackType type = (action instanceof AddTrackAction) ? TrackType.TRACK : (action instanceof AddEffectAction) ? TrackType.EFFECT : TrackType.ALL;
                        EditorMusicEffect block = viewModel.getEditingEffect();
                        ThumbRange range;
                        // When an effect is being edited, its source range goes into the bundle.
                        // For example, a start of 2000 ms and a duration of 3000 ms give an end of
                        // 5000 ms. With no editing effect, the range is null.
                        if (block != null) {
                            UUID uuid = block.getUuid().getUuid();
                            Ul.l.e(uuid, "getUuid(...)");
                            range = new ThumbRange(uuid, block.getSourceTitle(), block.getSourceUri(), block.getSourceArtist(), block.getStartOnSourceMs(), block.getEffectDurationMs() + block.getStartOnSourceMs(), 448);
                        } else {
                            range = null;
                        }

                        viewModel.getEditMusicConfig().getClass();
                        Bundle bundle = SdkAdapter.buildCuttingTrackBundle(type, range, 100L, viewModel.getVideoDuration(), viewModel.getSavedInstanceState());
                        // The prepared event has four outcomes: an IntentRequestEvent is launched,
                        // a ContentEvent goes straight to onItemClicked, any other non-null type
                        // throws, and null is only logged.
                        UiEvent event = viewModel.getMusicTrackProvider().prepare(context2, bundle);
                        if (event instanceof IntentRequestEvent) {
                            ZenteToViewModel viewModel2 = fragment.getViewModel();
                            // The fragment is held through a WeakReference while the picker runs.
                            WeakReference activity = new WeakReference<>(fragment);
                            Intent intent = ((IntentRequestEvent) event).intent;
                            // The kind-0 handler receives the picked ThumbRange and forwards it to
                            // the same onItemClicked used by the ContentEvent branch.
                            EditorActionHandler handler = new EditorActionHandler(fragment, 0);
                            viewModel2.getClass();
                            viewModel2.getMusicTrackProvider().launch(activity, intent, handler);
                        } else if (event instanceof ContentEvent) {
                            fragment.onItemClicked((ThumbRange) (Object) Fl.w_2.a);
                        } else if (event != null) {
                            throw new IllegalResultException(0);
                        } else {
                            Log.w("ZenteToFragment", "pickMusicTrack : unhandled state - null", null);
                        }
                    }
                } else if (action instanceof AddVoiceRecordingAction) {
                    // The permission counts as granted only when the check returns 0.
                    boolean permissionGranted = g2.PermissionCheck.a(fragment.A0(), "android.permission.RECORD_AUDIO") == 0;
                    if (permissionGranted) {
                        ZenteToViewModel viewModel3 = fragment.getViewModel();
                        // The recorder is prepared with the view model's recording options before
                        // the state changes, and only when notifyPendingEffect returns true.
                        if (viewModel3.notifyPendingEffect()) {
                            viewModel3.getVoiceRecorder().prepare(viewModel3.recordingOptions);
                            viewModel3.setViewState(MusicEditAction.START_VOICE_RECORDING);
                        }
                    } else {
                        // Without the permission, this call only starts the permission request;
                        // recording is not started here.
                        fragment.getPermissionLauncher().launch("android.permission.RECORD_AUDIO", null);
                    }
                } else if (action instanceof EditAction) {
                    EditTrackDialog.companion.getClass();
                    EditTrackDialog editTrackDialog = new EditTrackDialog();
                    editTrackDialog.J0(fragment.getChildFragmentManager(), "EditTrackBottomSheet");
                } else if (action instanceof EffectsAction) {
                    EqualizerEffectsDialog.logger.getClass();
                    EqualizerEffectsDialog equalizerEffectsDialog = new EqualizerEffectsDialog();
                    equalizerEffectsDialog.show(fragment.getChildFragmentManager(), "EditEqualizerEffectsBottomSheet");
                } else if (action instanceof DeleteAction) {
                    TimelineBaseViewModel viewModel4 = fragment.getViewModel();
                    // The selected effect is cast to EditorMusicEffect, so a selected timeline
                    // item of another type throws ClassCastException.
                    EditorMusicEffect selectedMusicEffect = (EditorMusicEffect) viewModel4.getSelectedEffect();
                    if (selectedMusicEffect != null) {
                        // The effect is removed from the session repository first. The selection
                        // is then read again, and that item is removed from the view model before
                        // the selection is cleared. If the second read returns null, the view
                        // model keeps its item.
                        viewModel4.session.removeMusicEffect(selectedMusicEffect.getUuid());

                        TimelineItem selectedItem = viewModel4.getSelectedEffect();
                        if (selectedItem != null) {
                            viewModel4.removeEffect(selectedItem);
                            viewModel4.clearSelection();
                        }
                    }
                } else if (action instanceof VolumeAction) {
                    // This branch only sets the EDIT_VIDEO_VOLUME state; the volume dialog itself
                    // is opened by the default branch's EDIT_VIDEO_VOLUME case.
                    fragment.getViewModel().setViewState(MusicEditAction.EDIT_VIDEO_VOLUME);
                }
                break;
            }
            default: {
                MusicEditAction state = (MusicEditAction) obj;

                sdkAdapter = ZenteToFragment.Companion;
                Ul.l.f(state, "state");
                // Visibility values follow Android's View constants: 0 is VISIBLE and 8 is GONE.
                // Each state sets a fixed mix of playback buttons, containers and timeline mode.
                switch (state) {
                    // EDIT_MUSIC restores the full editing layout. All three playback buttons
                    // show, the action bar appears, the toolbar and recording controls are hidden,
                    // and the timeline switches to multi-selection.
                    case EDIT_MUSIC: {
                        EditorLayoutBinding binding = fragment.getBinding();
                        TimelineContainerView timelineContainerView = binding.timeline;
                        PlaybackControllerView playbackController = binding.playbackController;
                        playbackController.setVisibility(0);
                        playbackController.setThirdButtonVisible(true);
                        ((AppCompatImageView) playbackController.binding.secondButton).setVisibility(0);
                        playbackController.setFirstButtonVisible(true);
                        playbackController.animate().alpha(1.0F);
                        binding.toolbarContainer.setVisibility(8);
                        binding.actionsContainer.setVisibility(0);
                        binding.trackList.animate().alpha(1.0F);
                        // Puts the timeline adapter into music-editing mode for this layout.
                        fragment.getTimelineAdapter().editMusicMode = true;
                        MusicConfigHolder musicConfigHolder = binding.voiceButton.getIconView();
                        if (musicConfigHolder != null) {
                            CountdownView countdownView = musicConfigHolder.config;
                            // stop a running countdown and let its listener know it was cancelled
                            if (countdownView != null && countdownView.running) {
                                // running is cleared and the timer set to null, as well as
                                // cancelled, so a second pass skips the block.
                                countdownView.running = false;
                                Timer timer = countdownView.timer;
                                if (timer != null) {
                                    timer.cancel();
                                }
                                countdownView.timer = null;
                                Animator.AnimatorListener listener = countdownView.listener;
                                if (listener != null) {
                                    // The listener gets a fresh ValueAnimator only so that
                                    // onAnimationCancel has an argument.
                                    listener.onAnimationCancel(new ValueAnimator());
                                }
                            }
                        }
                        binding.recordingControls.setVisibility(8);
                        timelineContainerView.H = true;
                        timelineContainerView.animate().alpha(1.0F);
                        timelineContainerView.v(SelectionMode.MULTI);
                        break;
                    }
                    // START_VOICE_RECORDING hides the first and third playback buttons and shows
                    // the voice button and recording controls. It hides the toolbar and action
                    // bar. Two fields of the timeline's single view are zeroed before the timeline
                    // switches to single selection.
                    case START_VOICE_RECORDING: {
                        EditorLayoutBinding binding = fragment.getBinding();
                        binding.playbackController.setThirdButtonVisible(false);
                        PlaybackControllerView playbackController = binding.playbackController;
                        playbackController.setFirstButtonVisible(false);
                        ((AppCompatImageView) playbackController.binding.secondButton).setVisibility(0);
                        binding.voiceButton.setVisibility(0);
                        binding.actionsContainer.setVisibility(8);
                        binding.toolbarContainer.setVisibility(8);
                        binding.recordingControls.setVisibility(0);
                        TimelineContainerView timelineContainerView2 = binding.timeline;
                        timelineContainerView2.H = false;
                        TimelineSingleView singleView = timelineContainerView2.v0.j;
                        singleView.e = 0;
                        singleView.f = 0;
                        timelineContainerView2.v(SelectionMode.SINGLE);
                        break;
                    }
                    // STOP_VOICE_RECORDING shows the toolbar and the first and third buttons again
                    // and hides the voice button. The action bar and recording controls keep
                    // whatever visibility they had.
                    case STOP_VOICE_RECORDING: {
                        EditorLayoutBinding binding = fragment.getBinding();
                        binding.voiceButton.setVisibility(8);
                        binding.toolbarContainer.setVisibility(0);
                        PlaybackControllerView playbackController = binding.playbackController;
                        playbackController.setFirstButtonVisible(true);
                        playbackController.setThirdButtonVisible(true);
                        binding.timeline.H = false;
                        break;
                    }
                    case EDIT_VIDEO_VOLUME: {
                        ZenteToViewModel viewModel5 = fragment.getViewModel();
                        // Volume params are built from the current clips and session, and both
                        // dialogs below read from them.
                        SoundVolumeParams volumeParams = viewModel5.getCaptionLabelFormatter().createRecordParams(viewModel5.clips, viewModel5.session);
                        app.sheet.BaseBottomSheetDialog volumeDialog;
                        // If any clip has picture-in-picture applied, the advanced sheet opens
                        // with height 0 and the full volume params. Otherwise the simple dialog
                        // gets only the volume and availability.
                        if (SegmentsKt.containsMuted(fragment.getViewModel().clips)) {
                            volumeDialog = new AdvancedAudioVolumeBottomSheet();
                            El.l[] pairs = new El.l[2];
                            // The advanced sheet is given a height of 0 along with the whole
                            // params object.
                            Integer dialogHeight = 0;
                            pairs[0] = new El.l("EXTRA_DIALOG_HEIGHT", dialogHeight);
                            pairs[1] = new El.l("EXTRA_VOLUME_PARAMS", volumeParams);
                            volumeDialog.setArguments(h6_2.b(pairs));
                        } else {
                            VolumeDialogCompanion companion = EditVolumeDialog.companion;
                            El.l[] pairs = new El.l[2];
                            // The simple dialog receives only these two fields of the params.
                            int volume = volumeParams.originalVolume;
                            boolean available = volumeParams.originalAvailable;
                            companion.getClass();
                            volumeDialog = new EditVolumeDialog();
                            Integer boxedVolume = volume;
                            pairs[0] = new El.l("EXTRA_VOLUME", boxedVolume);
                            Boolean boxedAvailable = available;
                            pairs[1] = new El.l("EXTRA_AVAILABLE", boxedAvailable);
                            volumeDialog.setArguments(h6_2.b(pairs));
                        }
                        // Both dialog types are shown under the same tag, "EditVolumeBottomSheet".
                        volumeDialog.show(fragment.getChildFragmentManager(), "EditVolumeBottomSheet");
                        break;
                    }
                    default:
                        // Any state not listed above, including states added later, throws instead
                        // of being ignored.
                        throw new IllegalResultException(0);
                }
                break;
            }
        }
        return unit;
    }

    @Override
    public final Object a(Object obj) {
        return dispatch(obj);
    }
}
