/*
 * Routes each value from an observed LiveData-style source to one of several screen handlers,
 * picked by the integer kind passed at construction. The same target object is cast to a different
 * type in each branch, so a kind and its target must always be created as a matching pair. Most
 * branches get a OneShot and call take() on it; a null result means the event was already used,
 * and the handler does nothing. The handlers cover: removing or picking a draft, restoring a
 * session and its permissions, caption and gallery snackbars, editor reset checks, voice-recording
 * timeline marks, music-library actions, thumbnails for trimming, attaching a dialog's content
 * view, and deferred dispatch. Every handler runs synchronously inside onChanged, except the
 * default kind, which hands off to a dispatcher.
 */
package drafts;

import app.captions.LambdaDispatcher;
import app.captions.MultiActionTask;

import app.captions2.BottomSheetFactory;
import app.captions2.CaptionsBottomSheet;
import app.captions2.VideoTrimBottomSheet;

import app.zenteto.EditorStateProvider;
import app.zenteto.ZenteToFragment;
import app.zenteto.ZenteToViewModel;

import app.garnerex.ApplyTrack;
import app.garnerex.GarneRexArgs;
import app.garnerex.GarneRexBottomSheet;
import app.garnerex.GarneRexAction;
import app.garnerex.BrokenOrUnsupported;
import app.garnerex.ClearQueue;
import app.garnerex.EmptyCategory;
import app.garnerex.GoBack;
import app.garnerex.MusicSearchFragment;
import app.garnerex.OpenCategory;
import app.garnerex.OpenTracks;
import app.garnerex.OpenTracksByCategory;
import app.garnerex.ReloadMain;
import app.garnerex.ShowError;

import app.camera.ui.CameraFragment;

import app.media2.Draft;
import com.fenriro.sdk.core.data.OnDraftResultHandler;
import app.media2.PlaybackResult;
import app.media2.ThumbRange;

import app.dialog.BaseFragment;
import app.dialog.OneShot;

import app.session.DispatchLambda;
import app.session.TaskRunner;
import app.session.VideoCreationViewModel;

import app.mediapicker.RestoreSessionArgs;

import app.account.ui.DialogHelper;

import app.core3.DialogType;
import app.core3.RawSoundData;

import app.tracks.AudioContentCategory;
import app.tracks.AudioSource;
import app.tracks.LibraryCategory;
import app.tracks.SourceType;

import app.editor.effects.ConfirmDialogType;
import app.editor.effects.EditorEffectsRepository;

import app.binding.layouts.EditorLayoutBinding;

import app.camera3.SdkAdapter;

import app.gallery.ui.GalleryPagerFragment;

import animation.ResultObserver;
import animation.UiUtils;

import app.audio.GarneRexCompanion;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.IterableSequence;

import dialog.AlertDialogKt;

import companions.FragmentCompanion;

import errors.IllegalResultException;

import app.creation.CreationCompanion;

import functions.Action;


import math.MathUtils;

import permissions.PermissionChecks;

import recording.RecordingState;

import sequences.MergingSequence;
import sequences.SequenceUtils;

import template.editor.TemplateEditorFragment2;

import session.SessionType;

import flutter.camerax.FallbackStrategyApi;
import flutter.camerax.ObservedValueTask;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.ui.widget.music.VoiceRecordingButton;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineSingleView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.TrackErrorMessages;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Observer that routes each observed value to one of several handlers, chosen by {@code kind}.
 */
public final class EventObserver implements Observer {
    /**
     * Branch selector read at every onChanged call; values 0 to 10 have their own handlers, and
     * any other value goes to the default dispatch branch.
     */
    public final int kind;

    /**
     * Owner of the handler. Each branch casts it to the type that branch needs, so a mismatch with
     * kind ends in a ClassCastException on the first change.
     */
    public final Object target;

    /**
     * Stores the selector and target only; nothing is checked here, so a wrong pairing is only
     * caught when the first value arrives.
     */
    public EventObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both fields are copied into locals once so that every branch works from the same pair.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Draft list events: a Remove, Pick or EmptyState event taken from the OneShot.
            case 0:
                OneShot oneShot = (OneShot) obj;
                DraftsFragment dialogFragment = (DraftsFragment) obj2;
                if (oneShot != null) {
                    // take() hands back the event once; when it returns null the event has already
                    // been used, and the branch falls through to the final break.
                    DraftsState clippingTrackEvent = (DraftsState) oneShot.take();
                    if (clippingTrackEvent != null) {
                        if (clippingTrackEvent instanceof Remove) {
                            Draft draft = ((Remove) clippingTrackEvent).draft;
                            FragmentCompanion draftsCompanion = DraftsFragment.Companion;
                            // Shows the REMOVE confirmation in the child fragment manager, with a
                            // DraftActionRunner bound to this draft and fragment as the confirm
                            // action; the trailing 72 is passed through unchanged to DialogHelper.
                            DialogHelper.showDialog(dialogFragment.getViewModel().settings, new WeakReference(dialogFragment.A0()), dialogFragment.getChildFragmentManager(), DialogType.REMOVE, new DraftActionRunner(draft, dialogFragment), new LazyValueProvider(0), null, 72);
                            break;
                        } else if (clippingTrackEvent instanceof Pick) {
                            // Picking a draft needs a result handler; when getResultHandler()
                            // returns null the pick is dropped with no feedback.
                            Draft draft2 = ((Pick) clippingTrackEvent).draft;
                            OnDraftResultHandler host = dialogFragment.getResultHandler();
                            if (host != null) {
                                // This cast assumes the host is always a VideoCreationActivity.
                                // Any other result handler fails here.
                                VideoCreationActivity videoCreationActivity = (VideoCreationActivity) host;
                                Intrinsics.checkNotNullParameter(draft2, "draft");
                                Intrinsics.checkNotNullParameter("handleDraftChanged = " + draft2, "message");
                                videoCreationActivity.g0(true);
                                // With a null name and flag 1 (POP_BACK_STACK_INCLUSIVE),
                                // popBackStackImmediate clears the whole back stack synchronously,
                                // so the draft is set only after the stacked screens are gone.
                                videoCreationActivity.getSupportFragmentManager().popBackStackImmediate(null, 1);
                                // The view model field is checked by hand; if it is still unset,
                                // throwUninitializedPropertyAccessException throws, and the throw
                                // null after it is never reached.
                                VideoCreationViewModel videoCreationViewModel = videoCreationActivity.L0;
                                if (videoCreationViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                videoCreationViewModel.setCurrentDraft(draft2, videoCreationActivity.E());
                                break;
                            } else {
                                break;
                            }
                        } else if (clippingTrackEvent.equals(EmptyState.INSTANCE)) {
                            // EmptyState is matched by equality with its singleton rather than by
                            // type, and it only shows a snackbar on the binding's root view.
                            FragmentCompanion draftsCompanion = DraftsFragment.Companion;
                            UiUtils.showSnackbarById(2131952055, dialogFragment.getBinding().root);
                            break;
                        } else {
                            // Any DraftsState other than the three handled here makes the observer
                            // throw, so adding a new state needs a branch here as well.
                            throw new IllegalResultException(0);
                        }
                    }
                }
                break;
            // Removes this observer from the target as soon as any value arrives, so at most one
            // change is ever seen through this kind.
            case 1:
                ((ResultObserver) obj2).removeObserver(this);
                break;
            // Session restore: the handler gets RestoreSessionArgs holding the saved fragment
            // stack and a forceRestore flag.
            case 2:
                OneShot oneShot2 = (OneShot) obj;
                if (oneShot2 != null) {
                    RestoreSessionArgs restoreSessionArgs = (RestoreSessionArgs) oneShot2.take();
                    if (restoreSessionArgs != null) {
                        VideoCreationActivity activity = (VideoCreationActivity) obj2;
                        Stack session = restoreSessionArgs.session;
                        boolean forceRestore = restoreSessionArgs.forceRestore;
                        CreationCompanion companion = VideoCreationActivity.Q0;
                        Log.d("VideoCreationActivity", "Restore session: force = " + forceRestore + ", entry = " + activity.F() + ", stack = " + session);
                        // A non-empty stack leads to a restore, either directly or through a
                        // dialog; an empty stack clears the current session and starts a new one.
                        if (!session.empty()) {
                            Stack<BaseFragment> stack = session;
                            // The list is sized from the stack, with 10 as the fallback size; it
                            // collects one permission list per stacked fragment.
                            List permissionLists = new ArrayList(CollectionUtils.collectionSizeOrDefault(stack, 10));
                            Iterator<BaseFragment> it = stack.iterator();
                            while (it.hasNext()) {
                                List permissions;
                                // Camera fragments need the camera permission set; every other
                                // fragment type needs whatever the view model's permissions
                                // provider lists as required.
                                if (it.next() instanceof CameraFragment) {
                                    permissions = ArrayUtils.toList(UiUtils.cameraPermission);
                                } else {
                                    VideoCreationViewModel videoCreationViewModel2 = activity.L0;
                                    if (videoCreationViewModel2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    permissions = ArrayUtils.toList(videoCreationViewModel2.permissionsProvider.requiredPermissions());
                                }
                                permissionLists.add(permissions);
                            }
                            // Flattening and then de-duplicating lets each permission be checked
                            // only once. For example, if the stack holds [CameraFragment, X], with
                            // camera needing {CAMERA} and X needing {CAMERA, RECORD_AUDIO},
                            // flatten gives CAMERA, CAMERA, RECORD_AUDIO and distinct leaves two.
                            List<String> allPermissions = CollectionUtils.flatten(permissionLists);
                            Iterable uniquePermissions = (Iterable) CollectionUtils.distinct(allPermissions);
                            // Keep only the permissions that are not granted yet.
                            List<String> missingPermissions = new ArrayList<>();
                            Iterator it2 = uniquePermissions.iterator();
                            while (it2.hasNext()) {
                                String str = (String) it2.next();
                                // A check result of 0 counts as granted and maps to null, so only
                                // the other results reach missingPermissions. In the example
                                // above, with CAMERA granted, the list ends as [RECORD_AUDIO].
                                String str2 = PermissionChecks.checkSelfPermission(activity, str) == 0 ? null : str;
                                if (str2 != null) {
                                    missingPermissions.add(str2);
                                }
                            }
                            // The restore task is stored in y0 on the activity before the branch
                            // below, so both the forced path and the confirm path can reach it.
                            activity.y0 = new MultiActionTask(restoreSessionArgs, activity, session, 2);
                            // The dialog's confirm action is the restore task only when nothing is
                            // missing; otherwise a TaskRunner gets the missing permission names,
                            // for example [RECORD_AUDIO], instead.
                            kotlin.jvm.functions.Function0 confirmAction = missingPermissions.isEmpty() ? activity.y0 : new TaskRunner(activity, missingPermissions, 0);
                            // The forced path invokes y0 at once. It shows no dialog and does not
                            // use confirmAction, so the missing-permission runner is not involved
                            // on this path.
                            if (forceRestore) {
                                activity.y0.invoke();
                                break;
                            } else {
                                Log.d("VideoCreationActivity", "Show restore session dialog");
                                DialogType dialogType = DialogType.RESTORE;
                                // These two discard callbacks both target discardRestoreAction and
                                // differ only in their last constructor argument (0 and 1). They
                                // are passed as the two non-confirm actions of the RESTORE dialog.
                                DispatchLambda dispatchLambda = new DispatchLambda(0, activity, VideoCreationActivity.class, "discardRestoreAction", "discardRestoreAction()V", 0, 0);
                                DispatchLambda dispatchLambda2 = new DispatchLambda(0, activity, VideoCreationActivity.class, "discardRestoreAction", "discardRestoreAction()V", 0, 1);
                                VideoCreationViewModel videoCreationViewModel3 = activity.L0;
                                if (videoCreationViewModel3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // Shows the RESTORE alert with confirmAction and the two discard
                                // callbacks, using the activity and the result of s() as the first
                                // two arguments.
                                videoCreationViewModel3.alertDialog.showAlertDialog(new WeakReference(activity), activity.s(), dialogType, confirmAction, dispatchLambda, dispatchLambda2);
                                break;
                            }
                        } else {
                            VideoCreationViewModel videoCreationViewModel4 = activity.L0;
                            if (videoCreationViewModel4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // An empty saved stack means there is nothing to restore: the current
                            // session is cleared using the ThumbRange held in q0, and a
                            // NEW_SESSION is started.
                            videoCreationViewModel4.clearCurrentSession((ThumbRange) activity.q0.getValue());
                            activity.V(SessionType.NEW_SESSION);
                            break;
                        }
                    }
                }
                break;
            // Snackbar for the caption sheet from app.captions2. Only whether the event is present
            // matters here; its payload is never read.
            case 3:
                OneShot oneShot3 = (OneShot) obj;
                CaptionsBottomSheet dialogFragment2 = (CaptionsBottomSheet) obj2;
                if (oneShot3 != null && oneShot3.take() != null) {
                    // The snackbar needs the dialog window's decor view. If the dialog, its window
                    // or the decor view is missing, the consumed event is dropped and nothing is
                    // shown.
                    Dialog dialog = dialogFragment2.W0;
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            if (decorView != null) {
                                BottomSheetFactory bottomSheetFactory = CaptionsBottomSheet.Companion;
                                // The snackbar is anchored to the sheet's anchorView, so it sits
                                // relative to that view inside the dialog window rather than at
                                // the bottom of the screen.
                                UiUtils.showSnackbarAnchored(decorView, dialogFragment2.getViewBinding().anchorView, dialogFragment2.getString(2131952141));
                                break;
                            }
                        }
                    }
                }
                break;
            // Close request from the editor sheet. The Boolean payload is only tested for null,
            // and its value is not used.
            case 4:
                OneShot oneShot4 = (OneShot) obj;
                ZenteToFragment dialogFragment3 = (ZenteToFragment) obj2;
                if (oneShot4 != null) {
                    Boolean bool = (Boolean) oneShot4.take();
                    if (bool != null) {
                        ZenteToFragment.Companion sdkAdapter = ZenteToFragment.Companion;
                        ZenteToViewModel zenteToViewModel = dialogFragment3.getViewModel();
                        EditorEffectsRepository editorEffectsRepository = zenteToViewModel.session;
                        // Close right away when nothing has changed; otherwise ask before resetting.
                        compare:
                        {
                            // The editor counts as unchanged only if the video and audio volumes and
                            // the effect list all match what was saved. Any difference leads to
                            // the reset confirmation below.
                            if (editorEffectsRepository.baseScaleX == zenteToViewModel.getInitialMusicVolume() && editorEffectsRepository.baseScaleY == zenteToViewModel.getInitialVideoVolume()) {
                                // Reaching this point means both volumes matched; now the current
                                // effect list is compared with the list saved when the sheet
                                // opened.
                                List currentEffects = zenteToViewModel.getCurrentEffects();
                                List list = zenteToViewModel.savedMusicEffects;
                                // A size mismatch skips the element checks and falls out of the
                                // labeled block into the reset dialog.
                                if (currentEffects.size() == list.size()) {
                                    // The lists are zipped and walked in step. Because the sizes
                                    // are equal here, every pair is compared, and no element is
                                    // left over on either side.
                                    MergingSequence zipped = SequenceUtils.zip(CollectionUtils.asSequence((Iterable) currentEffects), CollectionUtils.asSequence((Iterable) list));
                                    Iterator it3 = ((Iterable) ((IterableSequence) zipped.first).iterable).iterator();
                                    Iterator it4 = ((Iterable) ((IterableSequence) zipped.second).iterable).iterator();
                                    while (it3.hasNext() && it4.hasNext()) {
                                        Object next = it3.next();
                                        Object next2 = it4.next();
                                        EditorMusicEffect editorMusicEffect = (EditorMusicEffect) next;
                                        EditorMusicEffect editorMusicEffect2 = (EditorMusicEffect) next2;
                                        Intrinsics.checkNotNullParameter(editorMusicEffect, "<this>");
                                        Intrinsics.checkNotNullParameter(editorMusicEffect2, "other");
                                        // Twelve fields are compared, including uuid, URIs, times,
                                        // volume, timeline index, equalizer and title. For
                                        // example, a single effect whose volume changed from 1.0
                                        // to 0.5 fails this test, and break compare jumps to the
                                        // dialog.
                                        if (!(Intrinsics.areEqual(editorMusicEffect.getUuid(), editorMusicEffect2.getUuid()) && Intrinsics.areEqual(editorMusicEffect.getSourceUri(), editorMusicEffect2.getSourceUri()) && editorMusicEffect.getEffectDurationMs() == editorMusicEffect2.getEffectDurationMs() && editorMusicEffect.getStartOnSourceMs() == editorMusicEffect2.getStartOnSourceMs() && editorMusicEffect.getStartOnTimelineMs() == editorMusicEffect2.getStartOnTimelineMs() && editorMusicEffect.getVolume() == editorMusicEffect2.getVolume() && editorMusicEffect.getTimelineIndex() == editorMusicEffect2.getTimelineIndex() && Intrinsics.areEqual(editorMusicEffect.getPlayUri(), editorMusicEffect2.getPlayUri()) && editorMusicEffect.getNormalSpeedEffectDurationMs() == editorMusicEffect2.getNormalSpeedEffectDurationMs() && Intrinsics.areEqual(editorMusicEffect.getEqualizerEffect(), editorMusicEffect2.getEqualizerEffect()) && Intrinsics.areEqual(editorMusicEffect.getSourceTitle(), editorMusicEffect2.getSourceTitle()) && editorMusicEffect.getSourceDurationMs() == editorMusicEffect2.getSourceDurationMs())) {
                                            break compare;
                                        }
                                    }
                                    // All pairs matched, including two empty lists, so the editor
                                    // resets and closes at once; return leaves onChanged without
                                    // showing a dialog.
                                    dialogFragment3.resetAndClose();
                                    return;
                                }
                            }
                        }
                        // Reached after break compare or after any failed check. It shows a
                        // RESET_EFFECTS confirmation whose confirm action is an
                        // EditorStateProvider bound to this fragment, with 104 passed through to
                        // DialogHelper.
                        AlertDialogKt alertDialogKt = dialogFragment3.getViewModel().getAlertDialogFactory();
                        WeakReference weakReference = new WeakReference(dialogFragment3.A0());
                        FragmentManager fragmentManager = dialogFragment3.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                        DialogHelper.showDialog(alertDialogKt, weakReference, fragmentManager, ConfirmDialogType.RESET_EFFECTS, new EditorStateProvider(dialogFragment3, 0), null, null, 104);
                        break;
                    }
                }
                break;
            // Voice recording updates: the target is a layout binding, not a fragment, and each
            // RecordingState carries the recording flag and a position in milliseconds.
            case 5:
                OneShot event2 = (OneShot) obj;
                EditorLayoutBinding editorLayoutBinding = (EditorLayoutBinding) obj2;
                if (event2 != null) {
                    RecordingState recordingState = (RecordingState) event2.take();
                    if (recordingState != null) {
                        int positionMs = recordingState.positionMs;
                        VoiceRecordingButton voiceRecordingButton = editorLayoutBinding.voiceButton;
                        TimelineContainerView timelineContainerView = editorLayoutBinding.timeline;
                        TimelineContainerView.Rows timelineBinding = timelineContainerView.v0;
                        boolean recording = recordingState.isRecording;
                        // The button's recording flag, its background and its effect icon all
                        // switch together, from the same boolean, so they always agree.
                        voiceRecordingButton.setRecording(recording);
                        voiceRecordingButton.setBackgroundResource(recording ? voiceRecordingButton.getPressedBackgroundRes() : voiceRecordingButton.getBackgroundRes());
                        ((AppCompatImageView) voiceRecordingButton.getViewBinding().effectView).setImageResource(recording ? voiceRecordingButton.getRecordingIconRes() : voiceRecordingButton.getIconRes());
                        if (!recording) {
                            TimelineSingleView timelineSingleView = timelineBinding.j;
                            // The position in milliseconds is scaled by t() and rounded to an int.
                            // For example, with t() returning 0.1 and positionMs 2500, the stored
                            // value is 250.
                            int offset = MathUtils.roundToInt(timelineContainerView.t() * positionMs);
                            // When recording stops, the scaled position goes into f and d is
                            // cleared; while recording, it goes into e and d is set.
                            timelineSingleView.f = offset;
                            timelineSingleView.d = false;
                            break;
                        } else {
                            TimelineSingleView timelineSingleView2 = timelineBinding.j;
                            int offset2 = MathUtils.roundToInt(timelineContainerView.t() * positionMs);
                            timelineSingleView2.e = offset2;
                            timelineSingleView2.d = true;
                            break;
                        }
                    }
                }
                break;
            // Music library bottom sheet actions. Each GarneRexAction subtype has its own branch,
            // and the header refresh after the chain runs for most of them.
            case 6:
                OneShot oneShot5 = (OneShot) obj;
                GarneRexBottomSheet dialogFragment4 = (GarneRexBottomSheet) obj2;
                if (oneShot5 != null) {
                    GarneRexAction action = (GarneRexAction) oneShot5.take();
                    if (action != null) {
                        // EmptyCategory releases the track, clears playback, posts an empty track
                        // list and then swaps in a MusicSearchFragment.
                        if (action instanceof EmptyCategory) {
                            GarneRexCompanion garneRexCompanion = GarneRexBottomSheet.companion;
                            dialogFragment4.getViewModel().releaseTrack();
                            dialogFragment4.getViewModel().clearPlaybackState();
                            dialogFragment4.getViewModel().tracksLiveData.l(EmptyList.INSTANCE);
                            D_2.a(dialogFragment4.getChildFragmentManager(), new MusicSearchFragment(), dialogFragment4.getString(2131952291), 2131362466);
                            // Running pending transactions right away means the search fragment
                            // has been added before the header is refreshed below.
                            dialogFragment4.getChildFragmentManager().executePendingTransactions();
                        } else if (action instanceof ApplyTrack) {
                            AudioSource track = ((ApplyTrack) action).track;
                            RawSoundData soundRawData = ((ApplyTrack) action).soundRawData;
                            GarneRexCompanion garneRexCompanion = GarneRexBottomSheet.companion;
                            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(dialogFragment4, track, soundRawData, 3);
                            PlaybackResult playbackResult = PlaybackResult.ACCEPTABLE;
                            // Only LOCAL tracks whose stored result is not already ACCEPTABLE are
                            // validated again, against the minimum duration from the sheet's
                            // arguments. All other tracks count as ACCEPTABLE without any check.
                            if (track.trackSource == SourceType.LOCAL && track.validationResult != PlaybackResult.ACCEPTABLE) {
                                playbackResult = dialogFragment4.getViewModel().permissionsHelper.validate(track.uri, ((GarneRexArgs) dialogFragment4.getSettings().getValue()).minTrackDurationMs);
                            }
                            // A rejected track shows a toast only when an error message exists for
                            // its result; otherwise the rejection is silent, and in both cases the
                            // track is not applied.
                            if (playbackResult != PlaybackResult.ACCEPTABLE) {
                                Context context = dialogFragment4.A0();
                                String message = TrackErrorMessages.c(playbackResult, context);
                                if (message != null) {
                                    UiUtils.showToast(0, context, message);
                                }
                            } else {
                                // An accepted track is handed to the LambdaDispatcher built above,
                                // which holds the fragment, the track and its raw sound data.
                                lambdaDispatcher.invoke(track);
                            }
                        } else if (action instanceof ShowError) {
                            GarneRexCompanion garneRexCompanion = GarneRexBottomSheet.companion;
                            dialogFragment4.showErrorFragment(dialogFragment4.getTopTitle(), "", true);
                        } else if (action instanceof GoBack) {
                            // GoBack reopens the category list for PLAYLIST, and ClearQueue does
                            // the same for ARTIST; both pass null as the parent category.
                            LibraryCategory libraryCategory = LibraryCategory.PLAYLIST;
                            GarneRexCompanion garneRexCompanion = GarneRexBottomSheet.companion;
                            dialogFragment4.showCategories(null, libraryCategory);
                        } else if (action instanceof ClearQueue) {
                            LibraryCategory libraryCategory2 = LibraryCategory.ARTIST;
                            GarneRexCompanion garneRexCompanion = GarneRexBottomSheet.companion;
                            dialogFragment4.showCategories(null, libraryCategory2);
                        } else if (action instanceof ReloadMain) {
                            GarneRexCompanion garneRexCompanion = GarneRexBottomSheet.companion;
                            // ReloadMain shows the track list with no category and no tag;
                            // OpenTracks passes only a category, and OpenTracksByCategory passes
                            // both a category and a tag.
                            dialogFragment4.showTracks(null, null);
                        } else if (action instanceof OpenTracks) {
                            AudioContentCategory audioContentCategory = ((OpenTracks) action).category;
                            GarneRexCompanion garneRexCompanion = GarneRexBottomSheet.companion;
                            dialogFragment4.showTracks(audioContentCategory, null);
                        } else if (action instanceof OpenCategory) {
                            AudioContentCategory audioContentCategory2 = ((OpenCategory) action).category;
                            // OpenCategory uses the category's own type as the library category,
                            // so the list that opens follows the entry that was picked.
                            LibraryCategory libraryCategory3 = audioContentCategory2.type;
                            GarneRexCompanion garneRexCompanion = GarneRexBottomSheet.companion;
                            dialogFragment4.showCategories(audioContentCategory2, libraryCategory3);
                        } else if (action instanceof OpenTracksByCategory) {
                            OpenTracksByCategory openTracksByCategory = (OpenTracksByCategory) action;
                            AudioContentCategory audioContentCategory3 = openTracksByCategory.category;
                            AudioContentCategory audioContentCategory4 = openTracksByCategory.soundstripeTag;
                            GarneRexCompanion garneRexCompanion = GarneRexBottomSheet.companion;
                            dialogFragment4.showTracks(audioContentCategory3, audioContentCategory4);
                        } else if (action instanceof BrokenOrUnsupported) {
                            // If no error message exists for this result, nothing is shown. If one
                            // does, it needs the dialog window's decor view, just as the caption
                            // snackbars do.
                            String errorMessage = TrackErrorMessages.c(((BrokenOrUnsupported) action).result, dialogFragment4.A0());
                            if (errorMessage != null) {
                                Dialog dialog2 = dialogFragment4.W0;
                                if (dialog2 != null) {
                                    Window window2 = dialog2.getWindow();
                                    if (window2 != null) {
                                        View decorView2 = window2.getDecorView();
                                        if (decorView2 != null) {
                                            UiUtils.showSnackbarAnchored(decorView2, dialogFragment4.getBinding().anchorView, errorMessage);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Unknown actions are only logged and not thrown, and they still reach
                            // the header refresh below.
                            Log.w("ABV2", "unhandled bottom sheet action " + action, null);
                        }
                        // Every action except BrokenOrUnsupported refreshes the header, including
                        // rejected tracks and unhandled actions.
                        if (!(action instanceof BrokenOrUnsupported)) {
                            GarneRexCompanion garneRexCompanion = GarneRexBottomSheet.companion;
                            dialogFragment4.updateHeader();
                        }
                    }
                }
                break;
            // Thumbnail plans for the template editor. A plan is applied only while a trim sheet
            // exists; otherwise it is used up and lost.
            case 7:
                OneShot oneShot6 = (OneShot) obj;
                TemplateEditorFragment2 dialogFragment5 = (TemplateEditorFragment2) obj2;
                if (oneShot6 != null) {
                    com.fenriro.sdk.ve.thumbs.ThumbsPlan thumbsMeta = (com.fenriro.sdk.ve.thumbs.ThumbsPlan) oneShot6.take();
                    if (thumbsMeta != null) {
                        Intrinsics.checkNotNullParameter("Received thumbs meta = " + thumbsMeta, "message");
                        TemplateEditorFragment2.Companion companion = TemplateEditorFragment2.Companion;
                        VideoTrimBottomSheet videoTrimBottomSheet = dialogFragment5.getTrimFragment();
                        if (videoTrimBottomSheet != null) {
                            // The plan is passed to the view held in field e of the trim sheet's
                            // binding.
                            videoTrimBottomSheet.getBinding().e.applyThumbnailsInfo(thumbsMeta);
                        }
                    }
                }
                break;
            // Dialog content attachment: the value is an owner object that is only tested for
            // null, and the target is the DialogFragment itself.
            case 8:
                androidx.lifecycle.C_2 owner = (androidx.lifecycle.C_2) obj;
                DialogFragment ownerDialogFragment = (DialogFragment) obj2;
                // This acts only on a non-null value while the fragment shows as a dialog.
                if (owner != null && ownerDialogFragment.getShowsDialog()) {
                    View view = ownerDialogFragment.requireView();
                    // A dialog's content view must not already sit in a container, so a view that
                    // has a parent stops the flow with an IllegalStateException.
                    if (view.getParent() != null) {
                        throw new IllegalStateException("DialogFragment can not be attached to a container view");
                    }
                    // When there is no dialog yet, nothing is attached and the change is ignored;
                    // otherwise the fragment's view becomes the dialog's content.
                    if (ownerDialogFragment.getDialog() != null) {
                        if (FragmentManager.isLoggingEnabled(3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + ownerDialogFragment.getDialog());
                        }
                        ownerDialogFragment.getDialog().setContentView(view);
                        break;
                    }
                }
                break;
            // Gallery count feedback: the number taken from the event picks the plural form and
            // also fills it in, so with 3 the "other" form is formatted with 3.
            case 9:
                OneShot oneShot7 = (OneShot) obj;
                GalleryPagerFragment dialogFragment6 = (GalleryPagerFragment) obj2;
                if (oneShot7 != null) {
                    Number num = (Number) oneShot7.take();
                    if (num != null) {
                        int count = num.intValue();
                        String quantityString = dialogFragment6.getResources().getQuantityString(2131820544, count, Integer.valueOf(count));
                        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                        // The message goes into a snackbar made on the binding's content
                        // container.
                        UiUtils.makeSnackbar(dialogFragment6.getBinding().contentContainer, quantityString);
                        break;
                    }
                }
                break;
            // Snackbar for the caption sheet from the captions package. It follows the same rules
            // as kind 3: payload ignored, and nothing shown without a decor view.
            case 10:
                OneShot oneShot8 = (OneShot) obj;
                captions.CaptionsBottomSheet dialogFragment7 = (captions.CaptionsBottomSheet) obj2;
                if (oneShot8 != null && oneShot8.take() != null) {
                    Dialog dialog3 = dialogFragment7.W0;
                    if (dialog3 != null) {
                        Window window3 = dialog3.getWindow();
                        if (window3 != null) {
                            View decorView3 = window3.getDecorView();
                            if (decorView3 != null) {
                                captions.CaptionsBottomSheet.Companion captionsEditorCompanion = captions.CaptionsBottomSheet.Companion;
                                UiUtils.showSnackbarAnchored(decorView3, dialogFragment7.getBinding().anchorView, dialogFragment7.getString(2131952141));
                                break;
                            }
                        }
                    }
                }
                break;
            // Any other kind sends this observer and the raw value to the target's dispatcher as
            // an ObservedValueTask, so the work runs on that dispatcher instead of inside
            // onChanged.
            default:
                ((FallbackStrategyApi) obj2).dispatcher.dispatch(new ObservedValueTask(this, obj, 1));
                break;
        }
    }
}
