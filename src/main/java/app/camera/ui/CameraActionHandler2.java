/*
 * Runs camera-screen callbacks for a CameraFragment, with handlerId choosing which branch the a
 * method performs when it is invoked with one argument. Each branch casts that argument to the
 * type its action expects, such as a track, a list, window insets, a clicked View, a Boolean or an
 * Integer. It then updates the fragment's binding views, calls its CameraViewModel or opens a
 * dialog. Case 14 creates a second instance with id 21 and hands it to the permission requester,
 * so the picked track comes back through this same method and reaches onItemClicked. Apart from
 * the branches that throw, every path returns the El.C_2.a value.
 */
package app.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.cameraui.ui.widget.WeathermanOverlayView;
import com.fenriro.sdk.core.ui.widget.TitledImageView;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import animation3.TimeLineMode;
import app.camera3.CameraConfig;
import app.camera3.SdkAdapter;
import app.camera5.CameraFacing;
import app.core3.EffectRequestType;
import app.dialog.ContentEvent;
import app.dialog.IntentRequestEvent;
import app.dialog.OneShot;
import app.dialog.UiEvent;
import app.editor4.ExoAudioPlayer;
import app.errors.IllegalResultException;
import app.alert.DialogType;
import app.media2.GalleryResultHandler;
import app.media2.ThumbRange;
import app.recording.RecordingLimits;
import media.TrackType;

import java.lang.ref.WeakReference;
import java.util.List;

public final class CameraActionHandler2 implements Tl.k_2 {
    // selects which of the camera fragment callbacks this instance runs
    public final int handlerId;
    /**
     * The fragment that every branch reads its views, view model and dialogs from; the instance
     * keeps a strong reference to it for its whole life.
     */
    public final CameraFragment fragment;

    public CameraActionHandler2(CameraFragment cameraFragment, int handlerId) {
        this.handlerId = handlerId;
        this.fragment = cameraFragment;
    }

    /**
     * Dispatches on handlerId. The cast in each branch fails with ClassCastException when the
     * argument has another type, so each id must be paired with the argument type its branch
     * expects. Ids outside 0 to 21 fall to the default gallery-result branch.
     */
    @Override
    public final Object a(Object variable) {
        CameraFragment fragment = this.fragment;
        El.C_2 unit = El.C_2.a;
        List emptyList = Fl.w_2.a;

        switch (handlerId) {
            // Applies a selected music track, or null for none, first to the overlay's audio
            // button and then to the music player and the stored selection.
            case 0:
                ThumbRange track = (ThumbRange) variable;
                CameraOverlayView overlayView = fragment.getBinding().overlayView;
                String trackName = track != null ? track.title : null;
                String artistName = track != null ? track.subtitle : null;
                overlayView.audioTrackName = trackName;
                // Button texts are rewritten only while audio is enabled; updateAudioButton and
                // the clear-button visibility below run either way.
                if (overlayView.audioEnabled) {
                    if (trackName != null && artistName != null) {
                        ((LinearLayout) overlayView.getCurrentAudioButton().binding.iconView).setGravity(Gravity.START);
                        // without a subtitle line the artist is appended to the title
                        if (!overlayView.getCurrentAudioButton().getSecondaryTextEnabled()) {
                            // Example: title Song with subtitle Band gives the description Song -
                            // Band and an empty title text; an empty subtitle leaves just Song.
                            overlayView.audioTrackName = trackName;
                            if (artistName.length() > 0) {
                                overlayView.audioTrackName = overlayView.audioTrackName + " - " + artistName;
                            }
                            artistName = "";
                        }
                    }
                    TitledImageView audioView = overlayView.getCurrentAudioButton();
                    String title = overlayView.audioTrackName;
                    // A null name, as when track is null, falls back to a string resource read
                    // from the overlay's context.
                    if (title == null) {
                        title = overlayView.getContext().getString(2131951899);
                        Ul.l.e(title, "getString(...)");
                    }
                    audioView.setDescriptionText(title);
                    overlayView.getCurrentAudioButton().setTitleText(artistName != null ? artistName : "");
                }
                overlayView.updateAudioButton();
                boolean hasTrack = track != null;
                overlayView.hasAudioTrack = hasTrack;
                // The clear button is VISIBLE (0) only when the audio button itself is visible and
                // a track is set; otherwise it is GONE (8).
                overlayView.getViewHolder().audioClearButton.setVisibility(
                        overlayView.getCurrentAudioButton().getVisibility() == 0 && hasTrack ? 0 : 8);

                CameraViewModel trackViewModel = fragment.getViewModel();
                boolean hasDuration = trackViewModel.hasPreparedDuration();

                                Ul.l.f("updateSelectedMusicTrack = " + track + ", pipApplied = " + hasDuration, "message");
                // While the view model reports a prepared duration, the stored selection is
                // cleared and the method returns early, so neither the player nor the timeline is
                // touched.
                if (trackViewModel.hasPreparedDuration()) {
                    trackViewModel.setSelectedTrackData(null);
                    return unit;
                }
                ExoAudioPlayer decoderCallback = trackViewModel.getMusicPlayer();
                // A null track resets the player; any other track is prepared from its local URI.
                if (track == null) {
                    decoderCallback.reset2(true);
                } else {
                    decoderCallback.prepareTrack(track.localUri);
                }

                // The block runs only when Ul.l.a of the stored selection and track is false. It
                // then stores the track, marks the camera ready exactly when a track exists, and
                // rebuilds the timeline mode from the maximum recording duration.
                if (!Ul.l.a(trackViewModel.getSelectedTrackData(), track)) {
                    trackViewModel.setSelectedTrackData(track);
                    trackViewModel.setCameraReady(track != null);

                    fragment.timeLineMode = new TimeLineMode(fragment.getViewModel().getMaxRecordingDuration());

                    CameraOverlayView overlayView1 = fragment.getBinding().overlayView;
                    TimeLineMode timeLineMode = fragment.getTimeLineMode();
                    if (timeLineMode != null) {
                        overlayView1.setTimeLineMode(timeLineMode);
                    } else {
                        Ul.l.k("timeLineMode");
                        throw null;
                    }
                }
                return unit;
            // Feeds the background picker dialog its media list; nothing happens when the dialog
            // is missing or not yet added.
            case 1:
                List<ThumbRange> items = (List) variable;
                Ul.l.f(items, "items");
                BackgroundMediaPickerDialog bgPickerDialog = fragment.getBgPickerDialog();
                if (bgPickerDialog == null) break;

                String countMessage = "setMediaResources count = " + items.size();
                Ul.l.f(countMessage, "message");
                Log.d("BgPickerDialog", countMessage);
                if (!bgPickerDialog.isAdded()) break;

                // With zero or one item, the gallery button is VISIBLE and the list GONE. With
                // more items, the list is VISIBLE and the gallery button INVISIBLE (4), so the
                // button keeps its layout space. Example: three items show the list.
                boolean isSingle = items.size() <= 1;
                bgPickerDialog.getBinding().galleryButton.setVisibility(isSingle ? 0 : 4);
                bgPickerDialog.getBinding().recyclerView.setVisibility(!isSingle ? 0 : 8);

                bgPickerDialog.getAdapter().submitList((List) items);

                // The scroll to the checked item happens once, because the flag is cleared right
                // after invalidatePosition and later list updates skip this step.
                if (!bgPickerDialog.getScrollToChecked()) break;
                bgPickerDialog.invalidatePosition((List) items);
                bgPickerDialog.setScrollToChecked(false);
                break;
            case 2:
                WindowInsets windowInsets = (WindowInsets) variable;
                Ul.l.f(windowInsets, "it");
                CameraViewModel viewModel = fragment.getViewModel();
                // Stores a copy of the current screen spec that takes its top value from this
                // insets object's system-window top inset.
                ScreenSizeParams copy = ScreenSizeParams.copy(fragment.getViewModel().getCurrentScreenSpec(), windowInsets.getSystemWindowInsetTop(), null, 2);
                viewModel.setScreenSpec(copy);
                break;
            case 3:
                View view = (View) variable;
                Ul.l.f(view, "it");
                CameraViewModel viewModel1 = fragment.getViewModel();
                CameraFacing cameraFacing = viewModel1.getCameraFacing().getValue();
                // A facing not yet set counts as FRONT, so the first tap selects BACK; FRONT maps
                // to BACK and any other value maps to FRONT.
                if (cameraFacing == null) {
                    cameraFacing = CameraFacing.FRONT;
                }
                cameraFacing.getClass();
                CameraFacing facing = CameraFacing.FRONT;
                if (cameraFacing == facing) {
                    facing = CameraFacing.BACK;
                }
                Ul.l.c(facing);
                viewModel1.setCameraFacing(facing);
                break;
            case 4:
                Boolean visible = (Boolean) variable;
                WeathermanOverlayView weathermanView = fragment.getBinding().weathermanOverlayView;
                Ul.l.c(visible);
                boolean hintVisible = visible;
                View hintView = (LinearLayout) weathermanView.getViewBinding().firstView;
                Ul.l.e(hintView, "hintView");
                // The weatherman hint is VISIBLE for true and GONE for false.
                hintView.setVisibility(hintVisible ? 0 : 8);
                break;
            case 5:
                // Maps 0 to RecordMode.front and 1 to RecordMode.back; any other integer throws
                // IllegalStateException before the view model is touched. The chosen mode is then
                // posted on actionEvents wrapped in a OneShot.
                int record = (int) (Integer) variable;
                RecordMode instance = null;
                if (record != 0) {
                    if (record != 1) {
                        throw new IllegalStateException("Unknown camera record mode!");
                    } else {
                        instance = RecordMode.back;
                    }
                } else {
                    instance = RecordMode.front;
                }

                CameraViewModel viewModel2 = fragment.getViewModel();
                viewModel2.getClass();
                viewModel2.actionEvents.l(new OneShot(instance));
                break;
            case 6:
                View view2 = (View) variable;
                Ul.l.f(view2, "it");
                fragment.submitRecords();
                break;
            case 7:
                View view3 = (View) variable;
                Ul.l.f(view3, "it");
                fragment.handleBackNavigation();
                break;
            case 8:
                View view4 = (View) variable;
                Ul.l.f(view4, "it");
                CameraViewModel viewModel3 = fragment.getViewModel();
                androidx.fragment.app.D_2 activity = fragment.y0();
                // Opens the gallery in NORMAL mode when the media permission checker accepts the
                // fragment's activity; otherwise it requests the gallery permissions instead.
                if (viewModel3.getMediaPermissionChecker().hasPermission(activity)) {
                    fragment.openGallery(EffectRequestType.NORMAL);
                } else {
                    fragment.requestGalleryPermissions();
                }
                break;
            case 9:
                View view5 = (View) variable;
                Ul.l.f(view5, "it");
                fragment.getViewModel().handleState(TimerClosed.INSTANCE);
                break;
            case 10:
                View view6 = (View) variable;
                Ul.l.f(view6, "it");
                fragment.openPipSettingsDialog();
                break;
            case 11:
                Boolean enabled = (Boolean) variable;
                // Forwards the camera state only when the fragment has an action callback. That
                // callback is cast to VideoCreationActivity, so any other implementation fails
                // with ClassCastException.
                CameraViewCallbacks callbacks = fragment.getActionCallback();
                if (callbacks != null) {
                    Ul.l.c(enabled);
                    ((VideoCreationActivity) callbacks).onCameraStateChanged(enabled);
                    break;
                }
                break;
            case 12:
                View view7 = (View) variable;
                Ul.l.f(view7, "it");
                CameraViewModel viewModel4 = fragment.getViewModel();
                Boolean currentState = (Boolean) viewModel4.micEnabledData.d();
                // A microphone state not yet set counts as off, so the first tap turns the
                // microphone on.
                viewModel4.setMicrophoneEnabled(!(currentState != null ? currentState : false));
                break;
            case 13:
                View view8 = (View) variable;
                Ul.l.f(view8, "it");
                CameraViewModel viewModel5 = fragment.getViewModel();

                // During active recording with a selected track, the premium audio quality dialog
                // is shown, and the ready toggle below still runs afterwards.
                if (viewModel5.getRecordingState() == RecordingActive.INSTANCE && viewModel5.getSelectedTrackData() != null) {
                    fragment.showPermissionDialog(DialogType.PREMIUM_AUDIO_QUALITY);
                }

                CameraViewModel viewModel6 = fragment.getViewModel();
                Boolean cameraReadyState = (Boolean) viewModel6.readyLiveData.d();
                // A ready state not yet set counts as true, so this toggle turns it to false.
                viewModel6.setCameraReady(!(cameraReadyState != null ? cameraReadyState : true));
                break;
            case 14:
                View view9 = (View) variable;
                Ul.l.f(view9, "it");
                ThumbRange selectedTrackData = fragment.getViewModel().getSelectedTrackData();
                CameraViewModel viewModel7 = fragment.getViewModel();
                Context context = fragment.requireContext();
                CameraConfig config = viewModel7.getConfig();
                RecordingLimits limits = viewModel7.videoRecorder;
                // Uses the recorder's own limit when it is positive, else the config's total
                // maximum. Example: a limit of 0 with a config maximum of 60000 gives 60000, while
                // a limit of 15000 gives 15000.
                long maxDuration = limits.getMaxDuration() > 0L ? limits.getMaxDuration() : config.maxRecordedTotalVideoDurationMs;

                TrackType mediaType = TrackType.ALL;

                // The bundle carries TrackType.ALL, the current track (possibly null), the config
                // minimum, the maximum chosen above and the view model's saved state.
                Bundle bundle = SdkAdapter.buildCuttingTrackBundle(mediaType, selectedTrackData, config.minRecordedTotalVideoDurationMs, maxDuration, viewModel7.getSavedState());
                UiEvent event = viewModel7.getPermissionRequester().prepare(context, bundle);
                // An intent event is launched with the fragment wrapped in a WeakReference and a
                // new handler with id 21, whose branch passes the returned track to onItemClicked.
                // A ContentEvent calls onItemClicked with null right away. Any other event type
                // throws IllegalResultException, and a null event is only logged.
                if (event instanceof IntentRequestEvent) {
                    CameraViewModel viewModel8 = fragment.getViewModel();
                    WeakReference ref = new WeakReference(fragment);
                    Intent intent = ((IntentRequestEvent) event).intent;
                    viewModel8.getClass();
                    viewModel8.getPermissionRequester().launch(ref, intent, new CameraActionHandler2(fragment, 21));
                    break;
                } else if (event instanceof ContentEvent) {
                    fragment.onItemClicked((ThumbRange) null);
                    break;
                } else if (event != null) {
                    throw new IllegalResultException(0);
                } else {
                    Log.w("CameraFragment", "handlePickMusicFromSource: unhandled state - null", null);
                    break;
                }
            case 15:
                View view10 = (View) variable;
                Ul.l.f(view10, "it");
                fragment.getViewModel().setActiveAudioTrack(null);
                break;
            case 16:
                View view11 = (View) variable;
                Ul.l.f(view11, "it");
                // Green-screen picking hides the weatherman overlay first; case 17 differs only in
                // showing the overlay and in the request type.
                fragment.setWeathermanOverlayVisible(false);
                BackgroundMediaPickerDialog.Companion dialogFactory = BackgroundMediaPickerDialog.Companion;
                EffectRequestType effectRequestType = EffectRequestType.GREEN_SCREEN_REQUEST;
                dialogFactory.getClass();
                Ul.l.f(effectRequestType, "mode");
                // The dialog's arguments are built from the pair of key EXTRA_GALLERY_MODE and the
                // request type, and it is shown under the tag BgPickerDialog.
                BackgroundMediaPickerDialog dialog = new BackgroundMediaPickerDialog();
                El.l pair2 = new El.l("EXTRA_GALLERY_MODE", effectRequestType);
                dialog.setArguments(h6_2.b(pair2));
                fragment.showDialog(dialog, "BgPickerDialog");
                break;
            case 17:
                View view12 = (View) variable;
                Ul.l.f(view12, "it");
                fragment.setWeathermanOverlayVisible(true);
                BackgroundMediaPickerDialog.Companion weatherFactory = BackgroundMediaPickerDialog.Companion;
                EffectRequestType weatherRequest = EffectRequestType.WEATHERMAN_REQUEST;
                weatherFactory.getClass();
                Ul.l.f(weatherRequest, "mode");
                BackgroundMediaPickerDialog weatherDialog = new BackgroundMediaPickerDialog();
                El.l weatherPair = new El.l("EXTRA_GALLERY_MODE", weatherRequest);
                weatherDialog.setArguments(h6_2.b(weatherPair));
                fragment.showDialog(weatherDialog, "BgPickerDialog");
                break;
            case 18:
                View view13 = (View) variable;
                Ul.l.f(view13, "it");
                // Flags 0xFFFFFF set every bit the OverlayViewsStates constructor reads, so all
                // passed values are ignored. All booleans become false except
                // effectsRecyclerState, which becomes true, and the three int states become 8.
                fragment.getViewModel().handleState(new ToggleColorEffects(new OverlayViewsStates(false, false, false, false, 0, false, false, false, 0, false,
                        false, false, false, false, false, false, 0, false, false, 0xFFFFFF)));
                break;
            case 19:
                View view14 = (View) variable;
                // Builds the same all-default overlay state as case 18, wrapped in ToggleMasks
                // instead of ToggleColorEffects.
                Ul.l.f(view14, "it");
                fragment.getViewModel().handleState(new ToggleMasks(new OverlayViewsStates(false, false, false, false, 0, false, false, false, 0, false,
                        false, false, false, false, false, false, 0, false, false, 0xFFFFFF)));
                break;
            case 20:
                Integer color = (Integer) variable;
                View backgroundView = fragment.getBinding().cameraRootView;
                Ul.l.c(color);
                backgroundView.setBackgroundColor(color);
                break;
            case 21:
                // Result path for the handler created in case 14; a null track is passed on
                // unchanged.
                ThumbRange selectedTrack = (ThumbRange) variable;
                fragment.onItemClicked(selectedTrack);
                break;
            default:
                // Any other id, including negative ones, delivers a gallery result. A null list is
                // replaced by Fl.w_2.a, the extras are Bundle.EMPTY, and the branch is skipped
                // when the fragment has no gallery result handler.
                List mediaItems = (List) variable;
                GalleryResultHandler resultHandler = fragment.getGalleryResultHandler();
                if (resultHandler != null) {
                    EffectRequestType currentMode = fragment.getCurrentMode();
                    List listOf = mediaItems != null ? mediaItems : emptyList;
                    Bundle emptyBundle = Bundle.EMPTY;
                    Ul.l.e(emptyBundle, "EMPTY");
                    ((VideoCreationActivity) resultHandler).onGalleryResult(emptyBundle, currentMode, listOf);
                    break;
                }
                break;
        }
        return unit;
    }
}
