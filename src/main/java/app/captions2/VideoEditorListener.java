/*
 * Forwards timeline gestures and overlay-edit events to the editor view model. These cover
 * selection changes, the playhead position, the thumbnail config, video removal and overlay
 * coordinate commits. Edits that change effects or the video list push a HistoryEntry onto the
 * undo stack; each entry is a Snapshot plus two HistoryActionHandler instances bound to the view
 * model. For removeVideo and group caption moves, the change itself is applied by invoking one of
 * those handlers right after the push. Several callbacks first check which bottom sheets are
 * visible and return early, so a gesture does not act behind an open panel.
 */
package app.captions2;

import app.R;
import android.app.Dialog;
import android.util.Log;
import android.util.Size;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.UiUtils;

import app.account.ui.LocaleFormatter;
import app.captions.EditorTool;
import app.captions.PlayerStateHelper;
import app.captions.ThumbHelper;
import app.core4.ComponentHost;
import app.editor.effects.AspectRatioDefaults;
import app.editor.effects.BaseEffectsManager;
import app.editor.effects.EffectsManager;
import app.editor.effects.HistoryEntry;
import app.editor.effects.Snapshot;
import app.editor.overlay.EditCallback;
import app.editor4.ThumbParams;
import app.editor4.VideoPlaylist;
import app.media2.ColorItemValue;
import app.timeline.TimelineDragType;
import app.transition.TransitionData;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import editor.model.VideoRecordRange;

import effects.AddAudioButtonEffect;
import effects.BlurEffect;
import effects.CaptionEffect;
import effects.DrawEffect;
import effects.LowerThirdEffect;
import effects.OverlayEffect2;
import effects.StickerEffect;
import effects.timed.TimelineItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bridges timeline and overlay-edit callbacks to EditorV2Fragment. Each call fetches the view
 * model again through getViewModel() rather than holding a reference.
 */
public final class VideoEditorListener implements EditCallback, TimelineController {

    /**
     * Besides zoom, this is the only state held; every callback reaches the view model through it.
     */
    public final EditorV2Fragment fragment;

    /** The timeline view's current zoom, as setZoom last set it. */
    public int zoom;

    @Override
    public final void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public VideoEditorListener(EditorV2Fragment editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public final void addCaption(TransitionData transition) {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        // Loads the TRANSITIONS tool's checkable effects for the given transition, with the second
        // argument left null.
        vm.loadCheckableEffects(EditorTool.TRANSITIONS, null, transition);
    }

    @Override
    public final void addEffect(TimelineItem itemEffect) {
    }

    @Override
    public final void addVideo(VideoRecordRange range) {
        EditorV2Fragment.Companion.getClass();
        EditorV2Fragment editorFragment = this.fragment;
        // Taps on a video are ignored while the volume, effects or drag-drop sheet is shown.
        if (editorFragment.isVolumeSheetVisible() || editorFragment.isEffectsSheetVisible() || editorFragment.isDragDropVisible()) {
            return;
        }
        EditorV2ViewModel vm = editorFragment.getViewModel();
        vm.handleVideoSelection(range);
    }

    @Override
    public final void applyEffect(TimelineDragType timelineDragType, TimelineItem effect) {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        Log.d("VEV2VM", "onTimelineActionStarted");
        // Playback is paused before any drag begins. A non-null dragged item also becomes the
        // selected effect, whatever the drag type.
        vm.pausePlayer();
        if (effect != null) {
            vm.effectsController.selectEffect(effect, true);
        }
    }

    @Override
    public final void clearSelection() {
        EditorV2Fragment.Companion.getClass();
        EditorV2Fragment editorFragment = this.fragment;
        // Runs only while playlistSummaryLive (room for one more video) holds TRUE. Panels are hidden first, then either the
        // gallery opens or the trimmer bridge takes over.
        if (Ul.l.a(editorFragment.getViewModel().playlistSummaryLive.getValue(), Boolean.TRUE)) {
            EditorV2ViewModel vm = editorFragment.getViewModel();
            vm.pausePlayer();
            EditorV2ViewModel vm2 = editorFragment.getViewModel();
            androidx.fragment.app.D_2 activity = editorFragment.y0();
            vm2.getClass();
            // When this check fails, the bridge is cast to VideoCreationActivity, so whatever
            // trimmerCallback holds must be that activity. With no bridge, nothing happens.
            if (vm2.timeFormatter.hasPermission(activity)) {
                editorFragment.openGallery();
            } else {
                app.trimmer.VideoTrimmerFragment.ActionCallback bridge = editorFragment.trimmerCallback;
                if (bridge != null) {
                    VideoCreationActivity vce = (VideoCreationActivity) bridge;
                    vce.R();
                }
            }
        }
    }

    @Override
    public final String formatTime(long j) {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        // Formatting is left to LocaleFormatter, given the view model's media loader and the raw
        // millisecond value.
        return LocaleFormatter.format(vm.mediaLoader, j);
    }

    @Override
    public final float getAspectRatio() {
        EditorV2Fragment.Companion.getClass();
        this.fragment.getViewModel().effectsManager.getClass();
        // Always answers with the aspect of the default fixed ratio; the effects manager is not
        // consulted for it.
        return (float) AspectRatioDefaults.defaultFixedRatio().ratio.getAspect();
    }

    @Override
    public final Size getCanvasSize() {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        return vm.getPreferredVideoSize();
    }

    @Override
    public final long getDurationMs() {
        return 500L;
    }

    @Override
    public final long getEndMs() {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        TimelineItem item = vm.getSelectedEffect();
        EditorMusicEffect musicEffect = item instanceof EditorMusicEffect ? (EditorMusicEffect) item : null;
        if (musicEffect != null) {
            // For a selected music effect, the end is its source duration; any other selection, or
            // none, gives 0.
            return musicEffect.getSourceDurationMs();
        }
        return 0L;
    }

    @Override
    public final long getPositionMs() {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        return vm.playbackPosition;
    }

    @Override
    public final long getStartMs() {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        // Reports the timeline source's total duration in milliseconds.
        return vm.timelineManager.getTimelineSource().getTotalDurationMs();
    }

    @Override
    public final boolean isPlaying() {
        return true;
    }

    @Override
    public final void selectVideo(VideoRecordRange videoRecordRange) {
        EditorV2Fragment.Companion.getClass();
        EditorV2Fragment editorFragment = this.fragment;
        // Prevents stacking a second drag-drop sheet on top of the one already shown.
        if (editorFragment.isDragDropVisible()) {
            Log.d("VEV2EditorFragment", "Video drag drop bottom sheet is already visible");
            return;
        }
        EditorV2ViewModel vm = editorFragment.getViewModel();
        vm.getClass();
        vm.pausePlayer();
        // Playback is paused and the view state cleared before the list for the sheet is built.
        vm.resetViewState();
        VideoPlaylist playlist = (VideoPlaylist) vm.videosState.d();
        List list;
        // A null playlist or a null video list is replaced by the fallback list, so the steps
        // below never see null.
        if (playlist == null || (list = playlist.videos) == null) {
            list = Fl.w_2.a;
        }
        Iterable iterable = list;
        ArrayList list2 = new ArrayList<>(Fl.p_2.e(iterable, 10));
        // Each video becomes a ColorItemValue with the flag false, in playlist order.
        for (VideoRecordRange range : (Iterable<VideoRecordRange>) iterable) {
            list2.add(new ColorItemValue(range, false));
        }
        androidx.lifecycle.K_2 loadingLiveData1 = vm.loadingLiveData;
        Iterator it = list.iterator();
        int firstIndex = 0;
        // Linear search by mediaId for the first match. For videos [A, B, C], tapping B gives 1; a
        // mediaId not in the list leaves the index at -1.
        while (true) {
            if (!it.hasNext()) {
                firstIndex = -1;
                break;
            }
            VideoRecordRange item = (VideoRecordRange) it.next();
            if (Ul.l.a(item.mediaId, videoRecordRange.mediaId)) {
                break;
            }
            firstIndex++;
        }
        Integer selectedIndex = firstIndex;
        // The items and the selected index are posted together as one ScrollableRecords value.
        loadingLiveData1.l(new ScrollableRecords(list2, selectedIndex));
        ComponentHost host = editorFragment.editorHelper;
        if (host != null) {
            // Draw mode is hidden only when an editor helper exists.
            host.hideDrawMode();
        }
        Log.d("VEV2EditorFragment", "Show video drag drop bottom sheet");
        El.l[] pairs = new El.l[1];
        int availableHeight = editorFragment.getAvailableHeight();
        VideoDragDropSheet.Companion.getClass();
        VideoDragDropSheet sheet2 = new VideoDragDropSheet();
        // The fragment's available height goes into the sheet's arguments under the key
        // MAX_HEIGHT.
        pairs[0] = new El.l("MAX_HEIGHT", Integer.valueOf(availableHeight));
        sheet2.D0(h6_2.b(pairs));
        sheet2.showNow(editorFragment.getChildFragmentManager(), "VEV2DragDrop");
        Dialog dialog1 = sheet2.W0;
        // showNow makes the dialog at once; should it still be null, no dismiss listener is attached.
        if (dialog1 != null) {
            // The dismiss listener receives the fragment and the value 0.
            dialog1.setOnDismissListener(new EditorDismissListener(editorFragment, 0));
        }
        // rangeObserver starts watching loadingLiveData only after the sheet is shown, scoped to
        // the owner returned by editorFragment.Z().
        editorFragment.getViewModel().loadingLiveData.e(editorFragment.Z(), editorFragment.rangeObserver);
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void removeEffect(TimelineItem effect) {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        vm.getClass();
        // Both the removed effect and the current selection pass through r7_2.k before use; a null
        // selection stays null.
        TimelineItem changedEffect = r7_2.k(effect);
        TimelineItem selectedEffect = vm.getSelectedEffect();
        TimelineItem previousEffect = selectedEffect != null ? r7_2.k(selectedEffect) : null;
        // The view state follows the changed effect before it is applied to the timeline with the
        // flag false.
        vm.setViewState(vm.viewStateFor(changedEffect), true);
        EffectsManager.applyToTimeline(vm.effectsController, changedEffect, false, 30);
        // The undo entry records the earlier selection and the effect as passed in, with handlers
        // 20 and 21 bound to the view model.
        vm.pushToUndo(new HistoryEntry(new Snapshot(previousEffect, effect, null, null, null, null, null, null, null, null, null, 65020), new HistoryActionHandler(vm, 20), new HistoryActionHandler(vm, 21)));
    }

    @Override
    public final void removeVideo(VideoRecordRange videoRecordRange) {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        vm.getClass();
        // Matching is by mediaId, so a different instance with the same id still counts as found.
        Iterator it = ((Iterable) vm.timelineManager.getTimelineSource().getCurrentVideoList()).iterator();
        Object videoRecordRange2 = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            if (Ul.l.a(((VideoRecordRange) element).mediaId, videoRecordRange.mediaId)) {
                videoRecordRange2 = element;
                break;
            }
        }
        VideoRecordRange videoRecordRange3 = (VideoRecordRange) videoRecordRange2;
        // An unknown video only logs a warning; no history entry is pushed.
        if (videoRecordRange3 == null) {
            Log.w("VEV2VM", "Cannot update video: not found", null);
            return;
        }
        // Besides the requested range and the found range, the snapshot captures the current
        // caption effects.
        Snapshot snapshot = new Snapshot(null, null, null, Fl.p_2.j(videoRecordRange), null, videoRecordRange3, null, null, null, null, vm.effectsController.getCaptionEffects(), 63447);
        HistoryActionHandler undo = new HistoryActionHandler(vm, 12);
        HistoryActionHandler redo = new HistoryActionHandler(vm, 13);
        // Handler 13 goes in second and handler 12 third. Handler 12 is then invoked at once with
        // the same snapshot, so the removal runs through a handler the entry also stores.
        vm.pushToUndo(new HistoryEntry(snapshot, redo, undo));
        undo.invoke(snapshot);
    }

    @Override
    public final void selectEffect(TimelineItem timelineEffect) {
        EditorV2Fragment.Companion.getClass();
        EditorV2Fragment editorFragment = this.fragment;
        // Selection changes are ignored while the volume sheet is open.
        if (editorFragment.isVolumeSheetVisible()) {
            return;
        }
        EditorV2ViewModel vm = editorFragment.getViewModel();
        BaseEffectsManager effectsController = vm.effectsController;
        if (timelineEffect != null) {
            // Tapping the effect that is already selected clears the selection. Tapping another
            // one selects it, clears the checked tool type and switches to that effect's view
            // state. A null tap also clears.
            if (!Ul.l.a(effectsController.getSelectedEffect(), timelineEffect)) {
                effectsController.selectEffect(timelineEffect, true);
                Log.d("VEV2VM", "changeEffectSelection selected = " + timelineEffect);
                vm.setCheckedType(null);
                vm.setViewState(vm.viewStateFor(timelineEffect), true);
            } else {
                effectsController.selectEffect(null, true);
                Log.d("VEV2VM", "changeEffectSelection unselect");
                vm.resetViewState();
            }
        } else {
            effectsController.getClass();
            effectsController.selectEffect(null, true);
            Log.d("VEV2VM", "changeEffectSelection unselect");
            vm.resetViewState();
        }
        // The add-audio button item goes through the selection step above first. Then, if MUSIC
        // can be added, a track is requested; otherwise the checked type is cleared and the
        // editor_message_none text is shown as a snackbar on the bottom container.
        if (timelineEffect instanceof AddAudioButtonEffect) {
            EditorTool tool1 = EditorTool.MUSIC;
            if (editorFragment.getViewModel().canAddEffect(tool1)) {
                editorFragment.requestTrack(false);
            } else {
                editorFragment.getViewModel().setCheckedType(null);
                ConstraintLayout root = editorFragment.getBinding().bottomContainer;
                String string = editorFragment.X(R.string.editor_message_none);
                UiUtils.makeSnackbar(root, string);
            }
        }
    }

    @Override
    public final void setPosition(long j, boolean z) {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        // The stored position is set first, then the player seeks. seekTo takes an int, so the
        // position must stay below Integer.MAX_VALUE milliseconds.
        vm.playbackPosition = j;
        PlayerStateHelper playerStateHelper = vm.playerHelper;
        playerStateHelper.seekTo((int) j);
        // The player always ends up paused after a position change.
        playerStateHelper.setPlaying(false, false);
    }

    @Override
    public final void setTrack(ThumbParams thumbParams) {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        vm.getClass();
        ThumbHelper thumbHelper = vm.timelineHelper;
        List videoList = vm.getVideos();
        // The position comes from the player's seekFlow, not from the stored playbackPosition.
        long positionMs = ((Number) vm.playerHelper.seekFlow.getValue()).longValue();
        thumbHelper.getClass();
        // The images per screen are numImagesPerScreen times scale; for example, 8 images at scale
        // 2 gives 16. The screen duration comes from the helper's own source.
        com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig thumbnailsConfig = new com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig(thumbParams.imageWidth, thumbParams.imageHeight, thumbParams.numImagesPerScreen * thumbParams.scale, thumbHelper.source.trimmerTimelineOneScreenDurationMs, false);
        // Only reload thumbnails when the config changed or no loader exists yet
        if (!thumbnailsConfig.equals(thumbHelper.config) || thumbHelper.thumbLoader == null) {
            // The new scale and config are stored before the reload. The stored config is what the
            // next call compares against, so a repeat with equal params does nothing once a loader
            // exists.
            thumbHelper.speedFactor = thumbParams.scale;
            thumbHelper.config = thumbnailsConfig;
            thumbHelper.updateByVideoPosition(videoList, positionMs);
        }
    }

    @Override
    public final void seekTo(long j) {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        Log.d("VEV2VM", "setTimelineDuration = " + j + " ms");
        // This only stores the playhead position. The player is not moved.
        vm.playbackPosition = j;
    }

    @Override
    public final void stop() {
        Log.d("VEV2EditorFragment", "onOutsideClick");
        EditorV2Fragment.Companion.getClass();
        // An outside click only resets the view state.
        this.fragment.getViewModel().resetViewState();
    }

    @Override
    public final void updateEffect(TimelineItem effect) {
    }

    @Override
    public final void onEditStart(OverlayEffect2 effect) {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        // The overlay being edited becomes the selected effect.
        vm.effectsController.selectEffect(effect, true);
    }

    @Override
    public final void onEditEnd(OverlayEffect2 effect2) {
        EditorV2Fragment.Companion.getClass();
        EditorV2Fragment editorFragment = this.fragment;
        // The edit end is handled only when no effects, volume, captions, drag-drop, draw or
        // color-picker sheet is shown. A found sheet blocks only while it is visible.
        if (!editorFragment.isEffectsSheetVisible() && !editorFragment.isVolumeSheetVisible()) {
            androidx.fragment.app.Fragment captionsSheet = editorFragment.findFragment("CaptionsBottomSheet");
            if ((captionsSheet == null || !captionsSheet.isVisible()) && !editorFragment.isDragDropVisible()) {
                DrawBottomSheet openedDrawSheet = editorFragment.findDrawSheet();
                if (openedDrawSheet == null || !openedDrawSheet.isVisible()) {
                    androidx.fragment.app.Fragment openedColorsSheet = editorFragment.findFragment("ColorV2BottomSheet");
                    // A fragment under that tag that is not a ColorPickerSheet counts as no sheet.
                    ColorPickerSheet sheet = openedColorsSheet instanceof ColorPickerSheet ? (ColorPickerSheet) openedColorsSheet : null;
                    if (sheet == null || !sheet.isVisible()) {
                        EditorV2ViewModel vm = editorFragment.getViewModel();
                        Log.d("VEV2VM", "handleBoardActionEffect state = " + vm.getViewState() + ", effect = " + effect2);
                        // A null effect ends the edit by resetting the view state.
                        if (effect2 == null) {
                            vm.resetViewState();
                            return;
                        }
                        OverlayEffect2 copiedEffect = null;
                        // Caption, sticker, blur, draw and lower-third effects are each copied
                        // with System.currentTimeMillis() passed in. Any other OverlayEffect2 type
                        // leaves copiedEffect null, so nothing is applied below.
                        if (effect2 instanceof CaptionEffect) {
                            CaptionEffect effect1 = (CaptionEffect) effect2;
                            copiedEffect = CaptionEffect.copy(effect1, null, 0L, 0L, 0, null, System.currentTimeMillis(), null, null, 479);
                        } else {
                            if (effect2 instanceof StickerEffect) {
                                StickerEffect stickerEffect = (StickerEffect) effect2;
                                long currentTimeMillis = System.currentTimeMillis();
                                copiedEffect = StickerEffect.copy(stickerEffect, null, 0L, 0L, 0, null, currentTimeMillis, null, false, null, null, 991);
                            } else {
                                if (effect2 instanceof BlurEffect) {
                                    BlurEffect blurEffect = (BlurEffect) effect2;
                                    long currentTimeMillis2 = System.currentTimeMillis();
                                    copiedEffect = BlurEffect.copy(blurEffect, 0L, 0L, 0, null, currentTimeMillis2, false, 4063);
                                } else {
                                    if (effect2 instanceof DrawEffect) {
                                        DrawEffect drawEffect = (DrawEffect) effect2;
                                        long currentTimeMillis3 = System.currentTimeMillis();
                                        copiedEffect = DrawEffect.copy(drawEffect, 0L, 0L, 0, null, currentTimeMillis3, 95);
                                    } else if (effect2 instanceof LowerThirdEffect) {
                                        LowerThirdEffect lowerThirdEffect = (LowerThirdEffect) effect2;
                                        long currentTimeMillis4 = System.currentTimeMillis();
                                        copiedEffect = LowerThirdEffect.copy(lowerThirdEffect, 0L, 0L, 0, null, currentTimeMillis4, 223);
                                    }
                                }
                            }
                        }
                        OverlayEffect2 updatedEffect = copiedEffect;
                        if (updatedEffect != null) {
                            // Video selection is cleared first. Then the copy is applied to the
                            // timeline with the flag false, and the view state follows the copy.
                            vm.handleVideoSelection(null);
                            EffectsManager.applyToTimeline(vm.effectsController, updatedEffect, false, 30);
                            vm.setViewState(vm.viewStateFor(updatedEffect), true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onEditCommit(final OverlayEffect2 effect2, final ObjectEffectCoordinatesParams itemParams) {
        EditorV2Fragment.Companion.getClass();
        EditorV2ViewModel vm = this.fragment.getViewModel();
        EffectsManager effectsManager = vm.effectsController;
        Log.d("VEV2VM", "updateObjectEffectCoordinates = " + itemParams);
        // The selection is read before anything changes; it becomes the previous state in the
        // single-effect snapshot. A selection that is not an OverlayEffect2 counts as null.
        TimelineItem effect = vm.getSelectedEffect();
        OverlayEffect2 selectedEffect = effect instanceof OverlayEffect2 ? (OverlayEffect2) effect : null;
        vm.setViewState(vm.viewStateFor(effect2), true);
        // When d5_2.c accepts the edited effect, the coordinates are applied to a group of
        // captions instead of to this one effect.
        if (d5_2.c(effect2)) {
            // Effects with defaults are filtered by d5_2.d, and then only CaptionEffect items are
            // kept.
            ArrayList filtered = EffectsManager.getEffectsListWithDefaults(effectsManager, true, 2);
            ArrayList<TimelineItem> affected = new ArrayList<>();
            for (Object element : filtered) {
                if (d5_2.d((TimelineItem) element)) {
                    affected.add((TimelineItem) element);
                }
            }
            ArrayList<CaptionEffect> captionEffects = new ArrayList<>();
            for (TimelineItem it : affected) {
                CaptionEffect caption = it instanceof CaptionEffect ? (CaptionEffect) it : null;
                if (caption != null) {
                    captionEffects.add(caption);
                }
            }
            ArrayList<CaptionEffect> movedCaptions = new ArrayList<>();
            for (CaptionEffect caption : captionEffects) {
                // Every caption receives the same itemParams. Results that are null or not
                // captions are dropped, so movedCaptions can be shorter than captionEffects.
                OverlayEffect2 overlayEffect2 = BaseEffectsManager.applyCoordinatesParams(caption, itemParams);
                CaptionEffect movedCaption = overlayEffect2 instanceof CaptionEffect ? (CaptionEffect) overlayEffect2 : null;
                if (movedCaption != null) {
                    movedCaptions.add(movedCaption);
                }
            }
            HistoryActionHandler undo = new HistoryActionHandler(vm, 14);
            // The snapshot keeps the moved captions alongside the originals.
            Snapshot undoSnapshot = new Snapshot(null, null, null, null, null, null, null, null, null, movedCaptions, captionEffects, 62463);
            HistoryActionHandler redo = new HistoryActionHandler(vm, 15);
            vm.pushToUndo(new HistoryEntry(undoSnapshot, redo, undo));
            // The group move is applied by invoking handler 14 with the same snapshot, after the
            // entry is on the stack.
            undo.invoke(undoSnapshot);
            return;
        }
        effectsManager.getClass();
        // Single-effect path. A null result skips the timeline update, but a history entry is
        // still pushed with a null new effect.
        OverlayEffect2 applyCoordinatesParams = BaseEffectsManager.applyCoordinatesParams(effect2, itemParams);
        if (applyCoordinatesParams != null) {
            EffectsManager.applyToTimeline(vm.effectsController, applyCoordinatesParams, true, 26);
        } else {
            applyCoordinatesParams = null;
        }
        Snapshot undoSnapshot2 = new Snapshot(selectedEffect, applyCoordinatesParams, null, null, null, null, null, null, null, null, null, 65532);
        HistoryActionHandler undo2 = new HistoryActionHandler(vm, 16);
        HistoryActionHandler redo2 = new HistoryActionHandler(vm, 17);
        // Here handler 16 goes in second and 17 third. Nothing is invoked, because applyToTimeline
        // has already applied the change.
        vm.pushToUndo(new HistoryEntry(undoSnapshot2, undo2, redo2));
    }

    @Override
    public final void onEditMove(OverlayEffect2 overlayEffect, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, boolean z) {
    }

    @Override
    public final void onEditRemove(OverlayEffect2 overlayEffect) {
    }
}
