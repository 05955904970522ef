/*
 * Runs one kind of editor callback against the owning EditorV2Fragment and its view model, chosen
 * by the kind number given at construction. Each call to a(Object) casts its argument to the type
 * that kind expects, so a kind paired with the wrong argument type fails with a
 * ClassCastException. Some cases push data into UI parts: tool adapters, the timeline, board, draw
 * and pipette views, and labels. Others drive view model logic such as voice-over recording, undo
 * and redo, export, playback toggling and the effects bottom sheet. Every branch returns El.C_2.a,
 * and any kind outside 0 to 28 falls to the duration label branch.
 */
package app.captions2;

import app.R;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.View;
import android.view.Window;
import animation.UiUtils;
import app.binding.layouts.EditorBinding;
import com.fenriro.sdk.veui.databinding.EffectsV2BottomSheetBinding;
import app.camera.config2.CacheHolder;
import app.captions.PlayerStateHelper;
import app.captions.PlayerViewPortParams;
import app.captions.SeekCoroutine;
import app.captions.TimelineManager;
import app.captions.TimelineRequest;
import app.captions.VevProcessor;
import app.captions.VoiceRecorderHelper;
import app.core3.EffectRequestType;
import app.core4.ComponentHost;
import app.dialog.OneShot;
import app.dispatch.DispatchRunnable;
import app.editor.EditorHost;
import app.editor.effects.DurationStatus;
import app.editor.effects.EditHistory;
import app.editor.effects.EffectsManager;
import app.editor.effects.HistoryEntry;
import app.editor.effects.TextStyle;
import app.editor.effects.UndoRedoState;
import app.editor.overlay.TaskRunner;
import app.editor4.ImageLoader;
import app.editor4.VideoPlaylist;
import app.media2.GalleryResultHandler;
import app.sticker.StickerView;
import com.fenriro.sdk.core.effects.CheckableEffect;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineVideoContainerV2View;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.DrawView;
import com.fenriro.sdk.veui.ui.widget.PipetteView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;
import com.google.android.material.textview.MaterialTextView;
import editor.model.VideoRecordRange;
import effects.AddAudioButtonEffect;
import effects.BlurEffect;
import effects.OverlayEffect2;
import effects.timed.CheckableEffectsBundle;
import effects.timed.TimelineItem;
import viewport.Viewport;
import logging.LogUtils;
import tools.EditorTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.UUID;

/**
 * Each instance holds one kind and one fragment in final fields, so the same object always runs
 * the same branch against the same fragment.
 */
public final class EditorCallbacks implements Tl.k_2 {
    /**
     * Branch selector read by a(): values 0 to 28 pick a case, and any other value picks the
     * default duration branch.
     */
    public final int kind;
    public final EditorV2Fragment owner;

    public EditorCallbacks(EditorV2Fragment editorV2Fragment, int i) {
        this.kind = i;
        this.owner = editorV2Fragment;
    }

    @Override
    public final Object a(Object p0) {
        switch (this.kind) {
            case 0: {
                EditorV2Fragment fragment = this.owner;
                List paths = (List) p0;
                GalleryResultHandler galleryResultHandler = fragment.galleryResultHandler;
                // Gallery picks go to the host activity as images to add to video editing. Nothing
                // happens when no gallery handler is attached, and a handler that is not a
                // VideoCreationActivity fails the cast.
                if (galleryResultHandler != null) {
                    EffectRequestType effectRequestType = EffectRequestType.ADD_TO_VIDEO_EDITING;
                    List imagesPaths;
                    // A null path list is replaced by Fl.w_2.a, so J never receives null for the
                    // images.
                    if (paths == null) {
                        imagesPaths = Fl.w_2.a;
                    } else {
                        imagesPaths = paths;
                    }
                    Bundle EMPTY = Bundle.EMPTY;
                    ((VideoCreationActivity) galleryResultHandler).J(EMPTY, effectRequestType, imagesPaths);
                }
                return El.C_2.a;
            }
            case 1: {
                EditorV2Fragment fragment = this.owner;
                View it = (View) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                // The clicked view is ignored; this only applies the text currently being edited.
                fragment.applyText();
                return El.C_2.a;
            }
            case 2: {
                EditorV2Fragment fragment = this.owner;
                View it = (View) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                // Voice-over button. Without audio permission, the host activity's K() is called
                // and nothing records. With permission, the branch either stops a running
                // recording or starts a new one.
                if (UiUtils.hasPermissions(fragment.getContext(), UiUtils.audioPermission)) {
                    EditorV2ViewModel viewModel = fragment.getViewModel();
                    Object recording = viewModel.voiceRecorder.getRecordingState().getValue();
                    Boolean isTrue = Boolean.TRUE;
                    // A recording state that matches TRUE makes this tap a stop. The stop gets the
                    // view model scope, the playhead LiveData and a HistoryActionHandler of kind
                    // 5. The video volume is then set back to the effects controller's value.
                    if (Ul.l.a(recording, isTrue)) {
                        viewModel.voiceRecorder.stopRecording(androidx.lifecycle.e0_2.m(viewModel), viewModel.positionLive, new HistoryActionHandler(viewModel, 5));
                        viewModel.playerHelper.setVideoVolume(viewModel.effectsController.getVideoVolume());
                    } else {
                        // The guard subtracts playbackPosition from the duration, using 0 when no
                        // duration is set. With 10000 ms total and the playhead at 9700 ms, only
                        // 300 ms remain, which is under 500, so noneMessage is posted. With no
                        // duration and a non-negative position, the result is always under 500, so
                        // recording is refused.
                        DurationStatus value = (DurationStatus) viewModel.durationStatusLive.d();
                        // Too close to the end of the video to start a voice-over
                        if ((value != null ? value.valueMs : 0L) - viewModel.playbackPosition < 500L) {
                            viewModel.messageLive.i(viewModel.noneMessage);
                        } else {
                            TimelineManager timelineManager = viewModel.timelineManager;
                            // The new voice track gets a timeline index that findFreeTimelineIndex
                            // picks from the effects list, which includes defaults.
                            int freeIndex = VevProcessor.findFreeTimelineIndex(EffectsManager.getEffectsListWithDefaults(timelineManager.getEffectsManager(), true, 2));
                            // The voice tool use is reported under editor_v2 before any recorder
                            // setup starts.
                            viewModel.sendTypedEvent("editor_v2", EditorTool.VOICE);
                            VoiceRecorderHelper recorder = viewModel.voiceRecorder;
                            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.e0_2.m(viewModel);
                            androidx.lifecycle.LiveData playheadLive = viewModel.positionLive;
                            // The duration is read again here, with 0 when unset; it is only
                            // logged and passed to SeekCoroutine.
                            DurationStatus value2 = (DurationStatus) viewModel.durationStatusLive.d();
                            long totalDuration;
                            if (value2 != null) {
                                totalDuration = value2.valueMs;
                            } else {
                                totalDuration = 0L;
                            }
                            HistoryActionHandler onRecordingFinished = new HistoryActionHandler(viewModel, 6);
                            // The recorder's state is posted as TRUE before the request, the
                            // placeholder effect or the jobs exist.
                            recorder.getRecordingState().postValue(isTrue);
                            UUID uuid = UUID.randomUUID();
                            // One ParcelUuid is shared by the TimelineRequest and the placeholder
                            // EditorMusicEffect, which links the request to the track shown on the
                            // timeline.
                            ParcelUuid stableUuid = new ParcelUuid(uuid);
                            Long playheadPosition = (Long) playheadLive.getValue();
                            long startTime;
                            // The start time comes from positionLive, or 0 when it has no value
                            // yet. It can differ from the playbackPosition used in the guard
                            // above.
                            if (playheadPosition != null) {
                                startTime = playheadPosition;
                            } else {
                                startTime = 0L;
                            }
                            TimelineRequest timelineRequest = new TimelineRequest(freeIndex, stableUuid, startTime);
                            // The request is stored on the recorder and also handed directly to
                            // both coroutines launched below.
                            recorder.setRecord(timelineRequest);
                            StringBuilder sb = new StringBuilder();
                            sb.append("startRecording totalDuration = ");
                            sb.append(totalDuration);
                            sb.append(", request = ");
                            sb.append(timelineRequest);
                            Log.d("VoiceRecorderHelper", sb.toString());
                            // The underlying recorder is prepared under the recorder's LOCK object
                            // before the placeholder is added or any job is launched.
                            recorder.getRecorder().prepare(recorder.getLOCK());
                            // effectRef carries the placeholder effect into the
                            // VoiceRecordingJob launched below.
                            kotlin.jvm.internal.Ref.ObjectRef effectRef = new kotlin.jvm.internal.Ref.ObjectRef();
                            Uri EMPTY2 = Uri.EMPTY;
                            String string = recorder.getContext().getString(R.string.voice_over_name);
                            MusicEffectType type = MusicEffectType.VOICE;
                            FadeEffect empty = FadeEffect.Companion.getEMPTY();
                            // The placeholder voice-over effect is built from empty URIs, the
                            // shared UUID, the free index, startTime, an empty fade and the
                            // voice_over_name label. It exists before any audio has been captured.
                            EditorMusicEffect editorMusicEffect = new EditorMusicEffect(stableUuid, EMPTY2, 500L, 0L, startTime, false, 1.0F, freeIndex, EMPTY2, 500L, null, empty, false, null, string, 500L, null, type, null, null, null, null, null, 8130592, null);
                            effectRef.element = editorMusicEffect;
                            EffectsManager effectsManager = recorder.getEditorManager();
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("addVoiceOver = ");
                            sb2.append(editorMusicEffect);
                            Log.d("VEV2EffectsManager", sb2.toString());
                            // The placeholder is upserted first, and then listeners are notified
                            // with the effects list built around it, so the notification carries
                            // the new track.
                            effectsManager.upsertMusicEffect(editorMusicEffect);
                            EffectsManager.notifyContentChanged$default(effectsManager, effectsManager.getEffectsList(Fl.p_2.j(editorMusicEffect), true), false, false, false, 12);
                            // Muting is switched on before either coroutine starts.
                            recorder.setMuted(true);
                            // Two coroutines start on the IO scheduler in the view model scope.
                            // SeekCoroutine gets the total duration, the request, the playhead
                            // LiveData and the kind 6 handler built above. Its job handle is not
                            // kept.
                            on.C_2.z(scope, (kotlinx.coroutines.scheduling.DefaultIoScheduler) CacheHolder.cache.context, null, new SeekCoroutine(totalDuration, timelineRequest, recorder, scope, playheadLive, onRecordingFinished, null), 2);
                            // VoiceRecordingJob reads the placeholder through effectRef together
                            // with the playhead and the request. Unlike the seek job, its Job is
                            // stored on the recorder with setRecordJob.
                            recorder.setRecordJob(on.C_2.z(scope, (kotlinx.coroutines.scheduling.DefaultIoScheduler) CacheHolder.cache.context, null, new VoiceRecordingJob(playheadLive, effectRef, timelineRequest, recorder), 2));
                            // The volume controller is switched to playing last, after both jobs
                            // are launched.
                            recorder.getVolumeController().setPlaying(true, false);
                        }
                    }
                } else {
                    // Missing permission is handed to the host activity's K(). This requires
                    // editorCallback to be a VideoCreationActivity, and it is skipped when no host
                    // is set.
                    EditorHost editorHost2 = fragment.editorCallback;
                    if (editorHost2 != null) {
                        ((VideoCreationActivity) editorHost2).K();
                    }
                }
                return El.C_2.a;
            }
            case 3: {
                EditorV2Fragment fragment = this.owner;
                View it = (View) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                // Starts export preparation with true and an EditorEventHandler of kind 5 bound to
                // this fragment.
                fragment.getViewModel().prepareExport(true, new EditorEventHandler(fragment, 5));
                return El.C_2.a;
            }
            case 4: {
                EditorV2Fragment fragment = this.owner;
                View it = (View) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                EditorV2ViewModel viewModel = fragment.getViewModel();
                EditHistory history = viewModel.undoRedoStack;
                Stack undoStack = history.undoStack;
                HistoryEntry action;
                // Undo moves the top entry from undoStack to redoStack and sets isUndoing. On an
                // empty stack, both stacks and isUndoing stay as they were, and action is null.
                if (!undoStack.isEmpty()) {
                    history.isUndoing = true;
                    action = (HistoryEntry) undoStack.pop();
                    history.redoStack.push(action);
                } else {
                    action = null;
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append("Undo action = ");
                sb3.append(action);
                Log.d("VEV2VM", sb3.toString());
                // notifyUndoRedo runs after the stacks change but before the entry's lambda runs,
                // so observers see the new stack sizes first. A null entry resets the view state
                // instead.
                viewModel.notifyUndoRedo();
                if (action == null) {
                    viewModel.resetViewState();
                } else {
                    // The entry's stored snapshot is handed back to its own undo lambda.
                    action.undoAction.invoke(action.snapshot);
                }
                return El.C_2.a;
            }
            case 5: {
                EditorV2Fragment fragment = this.owner;
                View it = (View) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                EditorV2ViewModel viewModel = fragment.getViewModel();
                EditHistory history = viewModel.undoRedoStack;
                Stack redoStack = history.redoStack;
                HistoryEntry action;
                // Redo mirrors undo: the top of redoStack goes back onto undoStack and isUndoing
                // is cleared. For example, after one edit and one undo the stacks hold 0 and 1
                // entries, and this redo brings them back to 1 and 0.
                if (!redoStack.isEmpty()) {
                    history.isUndoing = false;
                    action = (HistoryEntry) redoStack.pop();
                    history.undoStack.push(action);
                } else {
                    action = null;
                }
                StringBuilder sb4 = new StringBuilder();
                sb4.append("Redo action = ");
                sb4.append(action);
                Log.d("VEV2VM", sb4.toString());
                viewModel.notifyUndoRedo();
                if (action == null) {
                    viewModel.resetViewState();
                } else {
                    // The redo lambda receives the same snapshot object that the undo lambda got
                    // for this entry.
                    action.redoAction.invoke(action.snapshot);
                }
                return El.C_2.a;
            }
            case 6: {
                EditorV2Fragment fragment = this.owner;
                OneShot event = (OneShot) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                // The event carries a string resource id, and an id of 0 shows nothing.
                int resId = ((Number) event.value).intValue();
                if (resId != 0) {
                    String message = fragment.getString(resId);
                    // While the effects sheet fragment is present, the snackbar goes into that
                    // sheet dialog's decor view, anchored to the title from the sheet's binding.
                    // If the sheet has no dialog, window or decor view yet, no message is shown
                    // and the fallback is not used.
                    androidx.fragment.app.Fragment found = fragment.findFragment("EffectsV2BottomSheet");
                    EffectsBottomSheet effectsBottomSheet;
                    if (found instanceof EffectsBottomSheet) {
                        effectsBottomSheet = (EffectsBottomSheet) found;
                    } else {
                        effectsBottomSheet = null;
                    }
                    if (effectsBottomSheet != null) {
                        Dialog dialog = effectsBottomSheet.getDialog();
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                View decorView = window.getDecorView();
                                if (decorView != null) {
                                    EffectsV2BottomSheetBinding binding = effectsBottomSheet.getBinding();
                                    UiUtils.showSnackbarAnchored(decorView, SheetHeaderViewsKt.getTitle(binding.c), message);
                                }
                            }
                        }
                    } else {
                        // Without an effects sheet, the snackbar is attached to the fragment's
                        // bottom container.
                        UiUtils.makeSnackbar(fragment.getBinding().bottomContainer, message);
                    }
                }
                return El.C_2.a;
            }
            case 7: {
                EditorV2Fragment fragment = this.owner;
                TimelineItem effect = (TimelineItem) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                TimelineEffectsContainerView effectsContainer = fragment.getBinding().timelineBoardContainer.getBinding().timelineEffectContainerView;
                // An AddAudioButtonEffect is never stored as the container's item. For other
                // items, the refresh task is removed and then posted again, so at most one copy of
                // it stays queued however many updates arrive.
                if (!(effect instanceof AddAudioButtonEffect)) {
                    effectsContainer.M = effect;
                    TaskRunner taskRunner = effectsContainer.o0;
                    effectsContainer.removeCallbacks(taskRunner);
                    effectsContainer.post(taskRunner);
                }
                BoardView boardView = fragment.getBinding().boardView;
                TimelineItem updateEffect;
                // Only OverlayEffect2 items are matched against board children. Any other item
                // makes updateEffect null, and null counts as not-blur in the branch below.
                if (effect instanceof OverlayEffect2) {
                    updateEffect = (OverlayEffect2) effect;
                } else {
                    updateEffect = null;
                }
                LogUtils.concatMessage("updateEffect = ", updateEffect != null ? r7_2.o(updateEffect) : null, "message");
                // Find the board child that shows the updated effect
                int index = 0;
                View child;
                while (true) {
                    if (index >= boardView.getChildCount()) {
                        child = null;
                        break;
                    }
                    int nextIndex = index + 1;
                    child = boardView.getChildAt(index);
                    // A null child inside the current bounds throws IndexOutOfBoundsException
                    // instead of being skipped.
                    if (child == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Each child's effect is looked up through the board and matched by stable
                    // UUID. When no child matches, the loop ends with child null and nothing is
                    // brought forward.
                    TimelineItem childEffect = boardView.getEffect(child);
                    if (Ul.l.a(childEffect != null ? childEffect.getStableUuid() : null, updateEffect != null ? updateEffect.getStableUuid() : null)) {
                        break;
                    }
                    index = nextIndex;
                }
                if (child != null) {
                    // bringToFront moves the matched view to the top of the board's child order,
                    // so it draws above the other overlays.
                    child.bringToFront();
                }
                // A null updateEffect, for example from an AddAudioButtonEffect, also takes this
                // path.
                if (!(updateEffect instanceof BlurEffect)) {
                    // Deselect every selected blur effect
                    Iterable effects = (Iterable) boardView.getEffects();
                    int capacity = Fl.p_2.e(effects, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (OverlayEffect2 item : (Iterable<OverlayEffect2>) effects) {
                        // Non-blur items and unselected blurs are added unchanged, so the new list
                        // keeps the original order and size.
                        if (item instanceof BlurEffect) {
                            BlurEffect blurEffect = (BlurEffect) item;
                            if (blurEffect.selected) {
                                int blurIndex = 0;
                                View blurChild;
                                while (true) {
                                    if (blurIndex >= boardView.getChildCount()) {
                                        blurChild = null;
                                        break;
                                    }
                                    int nextBlurIndex = blurIndex + 1;
                                    blurChild = boardView.getChildAt(blurIndex);
                                    if (blurChild == null) {
                                        throw new IndexOutOfBoundsException();
                                    }
                                    TimelineItem childEffect = boardView.getEffect(blurChild);
                                    // Each selected blur finds its own view with the same linear
                                    // scan over children, matched on the blur's uuid.
                                    if (Ul.l.a(childEffect != null ? childEffect.getStableUuid() : null, blurEffect.uuid)) {
                                        break;
                                    }
                                    blurIndex = nextBlurIndex;
                                }
                                StickerView stickerView;
                                if (blurChild instanceof StickerView) {
                                    stickerView = (StickerView) blurChild;
                                } else {
                                    stickerView = null;
                                }
                                if (stickerView != null) {
                                    // The view and the model are both updated: the sticker view is
                                    // unselected, and the list gets a copy with selected false. A
                                    // blur whose view is missing or is not a StickerView gets only
                                    // the model change.
                                    stickerView.setSelected(false);
                                }
                                item = BlurEffect.copy(blurEffect, 0L, 0L, 0, null, 0L, false, 4031);
                            }
                        }
                        list.add(item);
                    }
                    // boardView.effects is replaced by a new set with the same order and size; the old
                    // collection is not changed in place.
                    boardView.setEffects(Fl.o_2.v0(list));
                } else {
                    // Select only the updated blur effect
                    Iterable effects = (Iterable) boardView.getEffects();
                    int capacity = Fl.p_2.e(effects, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (OverlayEffect2 item : (Iterable<OverlayEffect2>) effects) {
                        if (item instanceof BlurEffect) {
                            BlurEffect blurEffect = (BlurEffect) item;
                            ParcelUuid blurUuid = blurEffect.uuid;
                            // isSelected is true for any blur whose uuid matches the updated blur.
                            // Every other blur, including one that was selected before, is set to
                            // false.
                            boolean isSelected = Ul.l.a(blurUuid, ((BlurEffect) updateEffect).uuid);
                            int blurIndex = 0;
                            View blurChild;
                            while (true) {
                                if (blurIndex >= boardView.getChildCount()) {
                                    blurChild = null;
                                    break;
                                }
                                int nextBlurIndex = blurIndex + 1;
                                blurChild = boardView.getChildAt(blurIndex);
                                if (blurChild == null) {
                                    throw new IndexOutOfBoundsException();
                                }
                                TimelineItem childEffect = boardView.getEffect(blurChild);
                                if (Ul.l.a(childEffect != null ? childEffect.getStableUuid() : null, blurUuid)) {
                                    break;
                                }
                                blurIndex = nextBlurIndex;
                            }
                            StickerView stickerView;
                            if (blurChild instanceof StickerView) {
                                stickerView = (StickerView) blurChild;
                            } else {
                                stickerView = null;
                            }
                            if (stickerView != null) {
                                // The sticker view's selection follows isSelected whether or not
                                // it changed.
                                stickerView.setSelected(isSelected);
                            }
                            // Unlike the deselect branch, every blur is copied here, even when its
                            // selection is unchanged.
                            item = BlurEffect.copy(blurEffect, 0L, 0L, 0, null, 0L, isSelected, 4031);
                        }
                        list.add(item);
                    }
                    boardView.setEffects(Fl.o_2.v0(list));
                }
                return El.C_2.a;
            }
            case 8: {
                EditorV2Fragment fragment = this.owner;
                List stickerList = (List) p0;
                // The list goes straight to the matching tool adapter. While that adapter is null
                // the list is dropped, not kept for later; the other list branches follow the same
                // rule.
                androidx.recyclerview.widget.ListAdapter listAdapter = fragment.getStickerToolsAdapter();
                if (listAdapter != null) {
                    listAdapter.submitList(stickerList);
                }
                return El.C_2.a;
            }
            case 9: {
                EditorV2Fragment fragment = this.owner;
                List fontList = (List) p0;
                // Same rule as above: fontList is submitted to the covers adapter.
                androidx.recyclerview.widget.ListAdapter listAdapter2 = fragment.getCoversAdapter();
                if (listAdapter2 != null) {
                    listAdapter2.submitList(fontList);
                }
                return El.C_2.a;
            }
            case 10: {
                EditorV2Fragment fragment = this.owner;
                TextStyle style = (TextStyle) p0;
                ComponentHost editorHelper = fragment.editorHelper;
                if (editorHelper != null) {
                    // A quarter of the binding's current text size is passed on. For example, a 48
                    // px size becomes 12.
                    float textSize = fragment.getBinding().textInput.getTextSize() / 4;
                    Log.d("VEV2Presenter", "onEditTextStyleChanged");
                    // The style is applied to the text input of editorHelper's primary binding,
                    // not to the fragment's own binding read just above.
                    AutoSizeEditText autoSizeEditText = ((EditorBinding) editorHelper.primary).textInput;
                    // Alignment becomes gravity, and the color resource is resolved through the
                    // input's context before it is set.
                    autoSizeEditText.setGravity(style.alignment.gravity());
                    autoSizeEditText.setTypeface(style.typeface);
                    Context context = autoSizeEditText.getContext();
                    autoSizeEditText.setTextColor(context.getColor(style.colorRes));
                    int backgroundColorRes = style.backgroundColorRes;
                    // c0_2.b receives the helper's lazily computed float, the reduced size, the
                    // background color resource and the input view.
                    c0_2.b(((Number) ((kotlin.Lazy) editorHelper.secondary).getValue()).floatValue(), textSize, backgroundColorRes, autoSizeEditText);
                }
                return El.C_2.a;
            }
            case 11: {
                EditorV2Fragment fragment = this.owner;
                View it = (View) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                EditorV2ViewModel viewModel = fragment.getViewModel();
                Log.d("VEV2VM", "toggle play");
                PlayerStateHelper playerHelper = viewModel.playerHelper;
                // Playback is toggled from the current playingState value through the player
                // helper, with false as the second setPlaying argument.
                playerHelper.setPlaying(!Ul.l.a(playerHelper.playingState.d(), Boolean.TRUE), false);
                return El.C_2.a;
            }
            case 12: {
                EditorV2Fragment fragment = this.owner;
                List colors = (List) p0;
                androidx.recyclerview.widget.ListAdapter listAdapter3 = fragment.getObjectToolsAdapter();
                if (listAdapter3 != null) {
                    // colors is submitted to the object tools adapter, and it is dropped while
                    // that adapter is null.
                    listAdapter3.submitList(colors);
                }
                return El.C_2.a;
            }
            case 13: {
                EditorV2Fragment fragment = this.owner;
                List effectList = (List) p0;
                androidx.recyclerview.widget.ListAdapter listAdapter4 = fragment.getEffectsToolsAdapter();
                if (listAdapter4 != null) {
                    // effectList is submitted to the effects tools adapter under the same null
                    // rule.
                    listAdapter4.submitList(effectList);
                }
                return El.C_2.a;
            }
            case 14: {
                EditorV2Fragment fragment = this.owner;
                List filterList = (List) p0;
                androidx.recyclerview.widget.ListAdapter listAdapter5 = fragment.getTextToolsAdapter();
                if (listAdapter5 != null) {
                    // filterList is submitted to the text tools adapter under the same null rule.
                    listAdapter5.submitList(filterList);
                }
                return El.C_2.a;
            }
            case 15: {
                EditorV2Fragment fragment = this.owner;
                List stickerList2 = (List) p0;
                androidx.recyclerview.widget.ListAdapter listAdapter6 = fragment.getMediaAdapter();
                if (listAdapter6 != null) {
                    // stickerList2 is submitted to the media adapter under the same null rule.
                    listAdapter6.submitList(stickerList2);
                }
                return El.C_2.a;
            }
            case 16: {
                EditorV2Fragment fragment = this.owner;
                VideoRecordRange range = (VideoRecordRange) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                TimelineContainerV2View timelineView = fragment.getBinding().timelineBoardContainer;
                TimelineVideoContainerV2View videoContainer = timelineView.getBinding().timelineVideoContainerView;
                Log.d("VEV2TimelineVideoContainer", "Select video = " + range);
                // The selected range is set first. The layout updater is then removed and
                // reposted, so only one is pending; then the view is invalidated and
                // addTimeDividers runs.
                videoContainer.setSelectedRange(range);
                Runnable dispatchRunnable = videoContainer.getLayoutUpdater();
                videoContainer.removeCallbacks(dispatchRunnable);
                videoContainer.post(dispatchRunnable);
                videoContainer.invalidate();
                timelineView.addTimeDividers();
                return El.C_2.a;
            }
            case 17: {
                EditorV2Fragment fragment = this.owner;
                List list = (List) p0;
                androidx.recyclerview.widget.ListAdapter listAdapter7 = fragment.getDrawToolsAdapter();
                if (listAdapter7 != null) {
                    // The list is submitted to the draw tools adapter under the same null rule.
                    listAdapter7.submitList(list);
                }
                return El.C_2.a;
            }
            case 18: {
                EditorV2Fragment fragment = this.owner;
                List overlayList = (List) p0;
                androidx.recyclerview.widget.ListAdapter listAdapter8 = fragment.getBlurToolsAdapter();
                if (listAdapter8 != null) {
                    // overlayList is submitted to the blur tools adapter under the same null rule.
                    listAdapter8.submitList(overlayList);
                }
                return El.C_2.a;
            }
            case 19: {
                EditorV2Fragment fragment = this.owner;
                List list2 = (List) p0;
                androidx.recyclerview.widget.ListAdapter listAdapter9 = fragment.getTransitionsToolsAdapter();
                if (listAdapter9 != null) {
                    // The list is submitted to the transitions tools adapter under the same null
                    // rule.
                    listAdapter9.submitList(list2);
                }
                return El.C_2.a;
            }
            case 20: {
                EditorV2Fragment fragment = this.owner;
                int color = (Integer) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                // A picked color reaches the draw sheet only while findDrawSheet returns one, and
                // it is passed with true.
                DrawBottomSheet drawBottomSheet = fragment.findDrawSheet();
                if (drawBottomSheet != null) {
                    drawBottomSheet.setColor(color, true);
                }
                return El.C_2.a;
            }
            case 21: {
                EditorV2Fragment fragment = this.owner;
                List list3 = (List) p0;
                androidx.recyclerview.widget.ListAdapter listAdapter10 = fragment.getVideoToolsAdapter();
                if (listAdapter10 != null) {
                    // The list is submitted to the video tools adapter under the same null rule.
                    listAdapter10.submitList(list3);
                }
                return El.C_2.a;
            }
            case 22: {
                EditorV2Fragment fragment = this.owner;
                CheckableEffectsBundle bundle = (CheckableEffectsBundle) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                // A null bundle does nothing. Otherwise draw mode is hidden before the effects
                // sheet is reused or created.
                if (bundle != null) {
                    ComponentHost editorHelper = fragment.editorHelper;
                    if (editorHelper != null) {
                        editorHelper.hideDrawMode();
                    }
                    EffectsBottomSheet effectsBottomSheet;
                    // A shown sheet is reused, also one added but not drawn yet; otherwise a new one is
                    // created and shown under the same tag, so later lookups find it.
                    androidx.fragment.app.Fragment shown = fragment.findFragment("EffectsV2BottomSheet");
                    // isEffectsSheetVisible alone is enough to take the reuse path. If the lookup
                    // by tag then finds no EffectsBottomSheet, effectsBottomSheet stays null and
                    // every step below is skipped.
                    if (fragment.isEffectsSheetVisible() || shown instanceof EffectsBottomSheet && shown.isAdded() && !shown.isRemoving()) {
                        androidx.fragment.app.Fragment found = fragment.getChildFragmentManager().findFragmentByTag("EffectsV2BottomSheet");
                        if (found instanceof EffectsBottomSheet) {
                            effectsBottomSheet = (EffectsBottomSheet) found;
                        } else {
                            effectsBottomSheet = null;
                        }
                    } else {
                        // For a new sheet, the type id of the bundle's first effect, if there is
                        // one, sets the third create flag: only an id of 2007 sets it true.
                        CheckableEffect checkableEffect = (CheckableEffect) Fl.o_2.J((List) bundle.effects);
                        Effect effect;
                        Integer typeId;
                        if (checkableEffect != null && (effect = checkableEffect.getEffect()) != null) {
                            typeId = effect.getTypeId();
                        } else {
                            typeId = null;
                        }
                        BottomSheetFactory companion = EffectsBottomSheet.Companion;
                        int availableHeight = fragment.getAvailableHeight();
                        String name = bundle.name;
                        boolean isTypeId2007 = typeId != null && typeId.intValue() == 2007;
                        effectsBottomSheet = BottomSheetFactory.create(availableHeight, name, isTypeId2007, false);
                        // The sheet is shown under the tag before the image loader is assigned to
                        // its view model.
                        effectsBottomSheet.show(fragment.getChildFragmentManager(), "EffectsV2BottomSheet");
                        ImageLoader imageLoader = fragment.getImageLoader();
                        effectsBottomSheet.getViewModel().imageLoader = imageLoader;
                    }
                    // Reused and new sheets get the same steps in order: the fragment's panel
                    // listener, a dismiss listener tied to this bundle, and finally the bundle
                    // itself.
                    if (effectsBottomSheet != null) {
                        EffectsPanelListener effectsPanelListener = fragment.effectsPanelListener;
                        effectsBottomSheet.getViewModel().clickListener = effectsPanelListener;
                    }
                    if (effectsBottomSheet != null) {
                        Dialog dialog = effectsBottomSheet.getDialog();
                        // The dismiss listener is attached only when the sheet's dialog already
                        // exists at this point.
                        if (dialog != null) {
                            dialog.setOnDismissListener(new CheckableEffectsDismissListener(fragment, bundle));
                        }
                    }
                    if (effectsBottomSheet != null) {
                        effectsBottomSheet.applyBundle(bundle);
                    }
                }
                return El.C_2.a;
            }
            case 23: {
                EditorV2Fragment fragment = this.owner;
                UndoRedoState state = (UndoRedoState) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                // canUndo sets the enabled state of the cover image and the overlays container.
                // canRedo sets it for the preview image and the preview container. Nothing is
                // hidden, only enabled or disabled.
                fragment.getBinding().coverImageView.setEnabled(state.canUndo);
                fragment.getBinding().overlaysContainer.setEnabled(state.canUndo);
                View previewImage = fragment.getBinding().previewImageView;
                boolean canRedo = state.canRedo;
                previewImage.setEnabled(canRedo);
                fragment.getBinding().previewContainer.setEnabled(canRedo);
                return El.C_2.a;
            }
            case 24: {
                EditorV2Fragment fragment = this.owner;
                boolean isPlaying = (Boolean) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                // The button shows the pause icon while playing and the play icon otherwise.
                int iconRes = isPlaying ? R.drawable.timeline_pause : R.drawable.timeline_play;
                fragment.getBinding().playButton.setImageResource(iconRes);
                return El.C_2.a;
            }
            case 25: {
                EditorV2Fragment fragment = this.owner;
                VideoPlaylist playlist = (VideoPlaylist) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                TimelineContainerV2View timelineView = fragment.getBinding().timelineBoardContainer;
                // The new playlist replaces the one on the timeline container.
                timelineView.setVideoPlaylist(playlist);
                return El.C_2.a;
            }
            case 26: {
                EditorV2Fragment fragment = this.owner;
                long positionMs = (Long) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                // Each playhead position goes unchanged to the timeline and to the board's
                // playhead visibility. For example, 2500 ms moves the timeline to 2500 and shows
                // the board views active at 2500.
                fragment.getBinding().timelineBoardContainer.updatePosition(positionMs);
                fragment.getBinding().boardView.setViewsVisibilityByPlayhead(positionMs);
                return El.C_2.a;
            }
            case 27: {
                EditorV2Fragment fragment = this.owner;
                PlayerViewPortParams param = (PlayerViewPortParams) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                EditorBinding binding = fragment.getBinding();
                DrawView drawView = binding.drawView;
                BoardView boardView = binding.boardView;
                Viewport viewPort = param.viewPort;
                // The viewport, null included, is stored directly on the draw view before the
                // layout is touched.
                drawView.f = viewPort;
                // With a viewport, the draw view gets its width and height and is constrained on
                // all four sides to the rounded text editor layout, which centers it there. With
                // null, the draw view keeps its previous layout params.
                if (viewPort != null) {
                    int width = viewPort.width;
                    int height = viewPort.height;
                    androidx.constraintlayout.widget.ConstraintLayout.LayoutParams lp =
                            new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(width, height);
                    lp.startToStart = R.id.text_editor_rounded_constraint_layout;
                    lp.endToEnd = R.id.text_editor_rounded_constraint_layout;
                    lp.topToTop = R.id.text_editor_rounded_constraint_layout;
                    lp.bottomToBottom = R.id.text_editor_rounded_constraint_layout;
                    drawView.setLayoutParams(lp);
                }
                drawView.requestLayout();
                // The board and pipette views receive the same viewport, so all three views share
                // one frame.
                boardView.setViewPort(viewPort);
                PipetteView pipetteView = binding.pipetteView;
                pipetteView.setViewport(viewPort);
                pipetteView.requestLayout();
                // Board visibility is refreshed for the player position carried with the viewport,
                // after the board's viewport has been replaced.
                boardView.setViewsVisibilityByPlayhead(param.playerPositionMs);
                return El.C_2.a;
            }
            case 28: {
                EditorV2Fragment fragment = this.owner;
                boolean isActivated = (Boolean) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                // The timeline's gallery action view shows the activated flag as given.
                fragment.getBinding().timelineBoardContainer.getBinding().galleryActionView.setActivated(isActivated);
                return El.C_2.a;
            }
            default: {
                EditorV2Fragment fragment = this.owner;
                DurationStatus status = (DurationStatus) p0;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                TimelineContainerV2View timelineView = fragment.getBinding().timelineBoardContainer;
                // This branch serves kind 29 and every other kind outside 0 to 28, and it expects
                // a DurationStatus.
                long durMs = status.valueMs;
                boolean isValid = status.isValid;
                TimelineController controller = timelineView.getController();
                String durationText;
                // A missing controller or null formatted text gives an empty duration, so the
                // label reads " / ". If formatTime returned 0:10, it would read " / 0:10".
                if (controller == null || (durationText = controller.formatTime(durMs)) == null) {
                    durationText = "";
                }
                MaterialTextView durationView = timelineView.getBinding().timelineContainerTotalDuration;
                durationView.setText(" / ".concat(durationText));
                // isValid picks the valid or invalid duration color resource for the total
                // duration label.
                if (isValid) {
                    durationView.setTextColor(durationView.getResources().getColor(R.color.duration_text_valid));
                } else {
                    durationView.setTextColor(durationView.getResources().getColor(R.color.duration_text_invalid));
                }
                return El.C_2.a;
            }
        }
    }
}
