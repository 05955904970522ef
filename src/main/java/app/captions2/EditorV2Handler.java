/*
 * Routes editor clicks, tool-list selections and LiveData emissions to an EditorV2Fragment, with
 * one handler instance per callback kind. Each instance applies its event to the fragment's view
 * model, adapters, sheets and views. Most action-item branches first forward the item to the view
 * model's handleEffectAction, then open a sheet or start a follow-up step for specific item
 * subclasses. The view-state branch does state-specific data work first, then sets the visibility
 * of the editor panels for that state, and throws on a state it does not know. Its text-style path
 * creates handlers of types 19 and 20 that feed the style sheet's adapters, and the
 * styleObserversOwner field stops that registration from repeating for the same owner.
 */
package app.captions2;

import app.R;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;
import app.binding.layouts.EditorBinding;
import databinding.TimelineContainerV2ViewBinding;
import app.captions.AddMusicAction;
import app.captions.StickerAddItem;
import app.captions.AdjustTrackAction;
import app.captions.CaptionAddAction;
import app.captions.CaptionDeleteAction;
import app.captions.CaptionEditAction;
import app.captions.EditorTool;
import app.captions.ObserverAdapter;
import app.captions.PlainItem;
import app.captions.TimelineSegmentTypeA;
import app.captions.TrackRequestAction;
import app.captions.StickerReplaceItem;
import app.captions.VolumeAction;
import app.common.view.AppUtils;
import app.core4.ComponentHost;
import app.dialog.ActionItem;
import app.dialog.Alignment;
import app.editor.EditorHost;
import app.editor.effects.EffectsManager;
import app.editor.effects.TextActionsState;
import app.editor.effects.TextEffectRepository;
import app.editor.effects.TextInputState;
import app.editor.effects.Timeline;
import app.editor.overlay.TaskRunner;
import app.effects.coroutine.AddColorAction;
import app.effects.coroutine.AddMaskAction;
import app.effects.coroutine.AddVisualAction;
import app.effects.coroutine.DeleteColorAction;
import app.effects.coroutine.DeleteMaskAction;
import app.effects.coroutine.DeleteVisualAction;
import app.effects.coroutine.EffectTypeAction;
import app.effects.coroutine.ReplaceColorAction;
import app.effects.coroutine.ReplaceMaskAction;
import app.effects.coroutine.ReplaceVisualAction;
import app.errors.IllegalResultException;
import app.media2.ThumbRange;
import app.textstyle.TextStyleBottomSheet;
import app.binding.ButtonsBinding;
import app.video.PageSizeIndex;
import animation.UiUtils;
import captions.CaptionsDeleteDialogFragment;
import effects.CaptionEffect;
import effects.LowerThirdEffect;
import effects.timed.TimelineItem;
import shape.ComponentFactory;
import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import java.util.Set;

/**
 * Serves many editor callbacks through one Function1: the type set at construction picks the
 * branch, and invoke always returns Unit. Each type expects its own argument class (List,
 * Timeline, ActionItem, Integer, ThumbRange, EditorAction, Boolean or View), so any other
 * argument fails with ClassCastException. Types 0 to 21 have their own cases, and every other
 * value goes to the default branch.
 */
public final class EditorV2Handler implements Tl.k_2 {

    /**
     * Fixed at construction and read once per call to pick the switch branch. Any value outside 0
     * to 21 falls to the default branch, which expects a View and resets the view state.
     */
    public final int type;
    /**
     * Target of every branch. The type-14 branch passes this same fragment to the type 19 and 20
     * handlers it creates, so all three act on one fragment.
     */
    public final EditorV2Fragment fragment;
    /**
     * Only the type-14 branch reads or writes this. It starts as null and then holds the owner
     * that the style observers were last registered with. It belongs to each handler instance, so
     * a freshly built handler registers again even for an owner seen before.
     */
    private androidx.lifecycle.LifecycleOwner styleObserversOwner;

    /**
     * Accepts any int without checking; the value only matters when a is called.
     */
    public EditorV2Handler(EditorV2Fragment editorV2Fragment, int i) {
        this.type = i;
        this.fragment = editorV2Fragment;
    }

    /**
     * Each call casts obj to the class its branch expects. A null obj passes the casts but throws
     * NullPointerException where a branch unboxes it: types 3, 17 and 18, and type 15 when an
     * editor helper is present. Types 1, 16 and 21 and the default tolerate null. The type-14
     * branch can also exit by throwing instead of returning.
     */
    @Override
    public final Object a(Object obj) {
        TextStyleBottomSheet textStyleBottomSheet;
        int i = this.type;
        TextStyleBottomSheet textStyleBottomSheet2 = null;
        Unit unit = Unit.INSTANCE;
        EditorV2Fragment editorV2Fragment = this.fragment;
        // The type selects which of the fragment's callbacks this instance serves.
        switch (i) {
            case 0:
                // Replaces the captions tool list as a whole. When the adapter is not available
                // yet, the list is dropped rather than kept for later.
                List list = (List) obj;
                ListAdapter listAdapter = editorV2Fragment.getCaptionsToolsAdapter();
                if (listAdapter != null) {
                    listAdapter.submitList(list);
                }
                return unit;
            case 1:
                Timeline timeline = (Timeline) obj;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                // A null timeline is ignored, so the board and effect container keep showing their
                // previous state.
                if (timeline != null) {
                    List list2 = timeline.items;
                    EditorBinding binding = editorV2Fragment.getBinding();
                    BoardView boardView = binding.boardView;
                    TimelineContainerV2ViewBinding views = binding.timelineBoardContainer.getBinding();
                    Set set = r7_2.a(list2);
                    // The sheet only counts as open when it is found by tag and is visible.
                    // A sheet that is in the manager but not visible is treated as closed.
                    Fragment captionsSheet = editorV2Fragment.findFragment("CaptionsBottomSheet");
                    boolean sheetVisible = true;
                    if (captionsSheet == null || !captionsSheet.isVisible()) {
                        sheetVisible = false;
                    }
                    // While the captions sheet is open, the board gets null instead of a position.
                    // Otherwise it gets the view model's current playbackPosition boxed as a Long,
                    // so the same emission is applied differently depending on the sheet.
                    boardView.setEffects(set, sheetVisible ? null : Long.valueOf(editorV2Fragment.getViewModel().playbackPosition));
                    int count = timeline.timelineCount;
                    TimelineEffectsContainerView timelineEffectsContainerView = views.timelineEffectContainerView;
                    // The old value is read before it is overwritten, so the comparison below sees
                    // the previous count.
                    int oldCount = timelineEffectsContainerView.g;
                    timelineEffectsContainerView.g = count;
                    // Recomputing j and requesting a layout happen only on a real change. For
                    // example, going from 3 to 5 calls d(5) and relayouts, while a second emission
                    // with 5 skips both.
                    if (oldCount != count) {
                        timelineEffectsContainerView.j = timelineEffectsContainerView.d(count);
                        timelineEffectsContainerView.requestLayout();
                    }
                    PageSizeIndex pageSizeIndex = timeline.durationHelper;
                    TimelineEffectsContainerView timelineEffectsContainerView2 = views.timelineEffectContainerView;
                    // Items and the page-size index are stored before the runnable is posted, so
                    // it reads this emission's values when it runs.
                    timelineEffectsContainerView2.L = list2;
                    timelineEffectsContainerView2.f = pageSizeIndex;
                    TaskRunner taskRunner = timelineEffectsContainerView2.o0;
                    // Any pending copy of the runnable is removed before posting. Repeated
                    // timelines arriving between frames therefore collapse into one queued run
                    // that uses the latest data.
                    timelineEffectsContainerView2.removeCallbacks(taskRunner);
                    timelineEffectsContainerView2.post(taskRunner);
                }
                return unit;
            case 2:
                ActionItem actionItem = (ActionItem) obj;
                BottomSheetFactory bottomSheetFactory2 = EditorV2Fragment.Companion;
                // Forwarded to the view model first. The only follow-up here is for VolumeAction,
                // which opens the volume sheet with false.
                editorV2Fragment.getViewModel().handleEffectAction(actionItem);
                if (actionItem instanceof VolumeAction) {
                    editorV2Fragment.openVolumeSheet(false);
                }
                return unit;
            case 3:
                // Unboxing throws NullPointerException on a null value. No range check is made
                // here, so the index reaches selectColorIndex unchanged.
                int intValue = ((Integer) obj).intValue();
                BottomSheetFactory bottomSheetFactory3 = EditorV2Fragment.Companion;
                editorV2Fragment.getViewModel().getViewState();
                TextEffectRepository textEffectRepository = editorV2Fragment.getViewModel().effectsController.textEffectRepository;
                // The color index is selected before notifyStyleChanges, so the notification
                // follows the new selection.
                textEffectRepository.selectColorIndex(intValue);
                textEffectRepository.notifyStyleChanges();
                return unit;
            case 4:
                ActionItem actionItem2 = (ActionItem) obj;
                BottomSheetFactory bottomSheetFactory4 = EditorV2Fragment.Companion;
                editorV2Fragment.getViewModel().handleEffectAction(actionItem2);
                // Adding a sticker first asks canAddEffect. When that refuses, the checked tool is
                // cleared and a snackbar with editor_message_none appears on the bottom container
                // instead of the picker.
                if (actionItem2 instanceof StickerAddItem) {
                    if (editorV2Fragment.getViewModel().canAddEffect(EditorTool.STICKERS)) {
                        editorV2Fragment.openStickers(false);
                    } else {
                        editorV2Fragment.getViewModel().setCheckedType(null);
                        ConstraintLayout constraintLayout = editorV2Fragment.getBinding().bottomContainer;
                        String text = editorV2Fragment.getString(R.string.editor_message_none);
                        UiUtils.makeSnackbar(constraintLayout, text);
                    }
                } else if (actionItem2 instanceof StickerReplaceItem) {
                    // Replacing skips the canAddEffect check and opens the picker with true.
                    editorV2Fragment.openStickers(true);
                }
                return unit;
            case 5:
                ActionItem actionItem3 = (ActionItem) obj;
                BottomSheetFactory bottomSheetFactory5 = EditorV2Fragment.Companion;
                // Only forwards the item to the view model; nothing else in this handler reacts to
                // it.
                editorV2Fragment.getViewModel().handleEffectAction(actionItem3);
                return unit;
            case 6:
                ActionItem actionItem4 = (ActionItem) obj;
                BottomSheetFactory bottomSheetFactory6 = EditorV2Fragment.Companion;
                editorV2Fragment.getViewModel().handleEffectAction(actionItem4);
                // Add and replace actions for colors, visuals and masks reload the checkable list
                // for the matching EditorTool, passing the action itself cast to EffectTypeAction.
                // The three delete actions all call deleteSelectedEffect, so they act on whatever
                // effect is selected. Items of any other class get only the forwarding above.
                if (actionItem4 instanceof AddColorAction) {
                    editorV2Fragment.getViewModel().loadCheckableEffects(EditorTool.COLORS, (EffectTypeAction) actionItem4);
                } else if (actionItem4 instanceof ReplaceColorAction) {
                    editorV2Fragment.getViewModel().loadCheckableEffects(EditorTool.COLORS, (EffectTypeAction) actionItem4);
                } else if (actionItem4 instanceof DeleteColorAction) {
                    editorV2Fragment.getViewModel().deleteSelectedEffect();
                } else if (actionItem4 instanceof AddVisualAction) {
                    editorV2Fragment.getViewModel().loadCheckableEffects(EditorTool.VISUAL, (EffectTypeAction) actionItem4);
                } else if (actionItem4 instanceof ReplaceVisualAction) {
                    editorV2Fragment.getViewModel().loadCheckableEffects(EditorTool.VISUAL, (EffectTypeAction) actionItem4);
                } else if (actionItem4 instanceof DeleteVisualAction) {
                    editorV2Fragment.getViewModel().deleteSelectedEffect();
                } else if (actionItem4 instanceof AddMaskAction) {
                    editorV2Fragment.getViewModel().loadCheckableEffects(EditorTool.MASKS, (EffectTypeAction) actionItem4);
                } else if (actionItem4 instanceof ReplaceMaskAction) {
                    editorV2Fragment.getViewModel().loadCheckableEffects(EditorTool.MASKS, (EffectTypeAction) actionItem4);
                } else if (actionItem4 instanceof DeleteMaskAction) {
                    editorV2Fragment.getViewModel().deleteSelectedEffect();
                }
                return unit;
            case 7:
                ActionItem actionItem5 = (ActionItem) obj;
                BottomSheetFactory bottomSheetFactory7 = EditorV2Fragment.Companion;
                // Forwarded before the class check. Only the three caption actions have a
                // follow-up here.
                editorV2Fragment.getViewModel().handleEffectAction(actionItem5);
                if (actionItem5 instanceof CaptionAddAction) {
                    editorV2Fragment.onCaptionsClicked();
                } else if (actionItem5 instanceof CaptionEditAction) {
                    // Editing needs the editor helper; without it the click is forwarded but no
                    // sheet appears. The sheet height comes from WindowMeasures.b, the same call
                    // the text-style path in type 14 uses.
                    ComponentHost componentHost = editorV2Fragment.editorHelper;
                    if (componentHost != null) {
                        int measuredHeight = com.google.android.gms.internal.mlkit_vision_face_bundled.WindowMeasures.b(editorV2Fragment);
                        FragmentManager childFragmentManager = editorV2Fragment.getChildFragmentManager();
                        componentHost.showCaptionsBottomSheet(measuredHeight, childFragmentManager);
                    }
                } else if (actionItem5 instanceof CaptionDeleteAction) {
                    // Each delete click shows a new dialog instance, under the tag
                    // CaptionsDeleteDialog in the child fragment manager.
                    new CaptionsDeleteDialogFragment().show(editorV2Fragment.getChildFragmentManager(), "CaptionsDeleteDialog");
                }
                return unit;
            case 8:
                ActionItem actionItem6 = (ActionItem) obj;
                BottomSheetFactory bottomSheetFactory8 = EditorV2Fragment.Companion;
                // Forward-only branch, like types 5 and 9.
                editorV2Fragment.getViewModel().handleEffectAction(actionItem6);
                return unit;
            case 9:
                ActionItem actionItem7 = (ActionItem) obj;
                BottomSheetFactory bottomSheetFactory9 = EditorV2Fragment.Companion;
                // Forward-only branch.
                editorV2Fragment.getViewModel().handleEffectAction(actionItem7);
                return unit;
            case 10:
                ActionItem actionItem8 = (ActionItem) obj;
                BottomSheetFactory bottomSheetFactory10 = EditorV2Fragment.Companion;
                editorV2Fragment.getViewModel().handleEffectAction(actionItem8);
                // Only TimelineSegmentTypeA opens the draw sheet.
                if (actionItem8 instanceof TimelineSegmentTypeA) {
                    editorV2Fragment.openDrawSheet();
                }
                return unit;
            case 11:
                ActionItem actionItem9 = (ActionItem) obj;
                BottomSheetFactory bottomSheetFactory11 = EditorV2Fragment.Companion;
                editorV2Fragment.getViewModel().handleEffectAction(actionItem9);
                if (actionItem9 instanceof PlainItem) {
                    // Passes true unless the current view state is EditAudioAction. In that state
                    // the XOR gives true ^ true = false; in any other state it gives true ^ false
                    // = true.
                    editorV2Fragment.openVolumeSheet(true ^ (editorV2Fragment.getViewModel().getViewState() instanceof EditAudioAction));
                }
                return unit;
            case 12:
                ActionItem actionItem10 = (ActionItem) obj;
                BottomSheetFactory bottomSheetFactory12 = EditorV2Fragment.Companion;
                editorV2Fragment.getViewModel().handleEffectAction(actionItem10);
                if (actionItem10 instanceof AddMusicAction) {
                    // Uses the same guard as stickers: a refused MUSIC add clears the checked type
                    // and shows the snackbar. An allowed add calls requestTrack(false), while
                    // TrackRequestAction below calls requestTrack(true).
                    if (editorV2Fragment.getViewModel().canAddEffect(EditorTool.MUSIC)) {
                        editorV2Fragment.requestTrack(false);
                    } else {
                        editorV2Fragment.getViewModel().setCheckedType(null);
                        ConstraintLayout constraintLayout2 = editorV2Fragment.getBinding().bottomContainer;
                        String text2 = editorV2Fragment.getString(R.string.editor_message_none);
                        UiUtils.makeSnackbar(constraintLayout2, text2);
                    }
                } else if (actionItem10 instanceof AdjustTrackAction) {
                    TimelineItem selectedEffect = editorV2Fragment.getViewModel().getSelectedEffect();
                    // Only a selected EditorMusicEffect whose type is not VOICE counts as an
                    // adjustable track. A voice effect, another effect class or no selection all
                    // end in the warning below.
                    EditorMusicEffect timelineItem = selectedEffect instanceof EditorMusicEffect ? (EditorMusicEffect) selectedEffect : null;
                    EditorMusicEffect musicTrack = null;
                    if (timelineItem != null && timelineItem.getType() != MusicEffectType.VOICE) {
                        musicTrack = timelineItem;
                    }
                    if (musicTrack == null) {
                        Log.w("VEV2EditorFragment", "Could not find adjusted track", null);
                    } else {
                        EditorHost editorHost2 = editorV2Fragment.editorCallback;
                        // The host is cast to VideoCreationActivity, so any other EditorHost
                        // implementation throws ClassCastException here. A null host silently
                        // skips the call. S receives the track uuid and true.
                        if (editorHost2 != null) {
                            ((VideoCreationActivity) editorHost2).S(musicTrack.getUuid(), true);
                        }
                    }
                } else if (actionItem10 instanceof VolumeAction) {
                    editorV2Fragment.openVolumeSheet(false);
                } else if (actionItem10 instanceof TrackRequestAction) {
                    editorV2Fragment.requestTrack(true);
                }
                return unit;
            case 13:
                ThumbRange thumbRange = (ThumbRange) obj;
                BottomSheetFactory bottomSheetFactory13 = EditorV2Fragment.Companion;
                // The range is handed over unchanged; this branch does no checking of its own.
                editorV2Fragment.handleMusicTrack(thumbRange);
                return unit;
            case 14:
                EditorAction viewState = (EditorAction) obj;
                BottomSheetFactory bottomSheetFactory14 = EditorV2Fragment.Companion;
                // Logged for every state before any branch runs, including states that later
                // throw.
                String message = "Received view state = " + viewState;
                Log.d("VEV2EditorFragment", message);
                // The view-state branch runs in two passes. First comes data work for audio, voice
                // and text-style states. Then comes the visibility chain below, which every state
                // goes through when the editor helper exists.
                if (viewState instanceof EditAudioAction) {
                    ListAdapter listAdapter2 = editorV2Fragment.getAudioToolsAdapter();
                    if (listAdapter2 != null) {
                        listAdapter2.submitList(((EditAudioAction) viewState).actions);
                    }
                    EditAudioAction editAudioAction = (EditAudioAction) viewState;
                    // The host is called only when muteOriginal is set, with the effect's uuid and
                    // false. A missing effect is logged and skipped.
                    if (editAudioAction.muteOriginal) {
                        EditorMusicEffect musicEffect = editAudioAction.musicEffect;
                        if (musicEffect == null) {
                            Log.w("VEV2EditorFragment", "Cannot adjust track: no effect!", null);
                        } else {
                            EditorHost editorHost22 = editorV2Fragment.editorCallback;
                            if (editorHost22 != null) {
                                ((VideoCreationActivity) editorHost22).S(musicEffect.getUuid(), false);
                            }
                        }
                    }
                } else if (viewState instanceof EditVoice) {
                    // Voice actions go to their own adapter, which is skipped when absent, just as
                    // the audio adapter above.
                    ListAdapter listAdapter3 = editorV2Fragment.getVoiceToolsAdapter();
                    if (listAdapter3 != null) {
                        listAdapter3.submitList(((EditVoice) viewState).actions);
                    }
                } else if (viewState instanceof OpenTextStyles) {
                    // Draw mode is hidden before the text-style sheet is created.
                    ComponentHost componentHost2 = editorV2Fragment.editorHelper;
                    if (componentHost2 != null) {
                        componentHost2.hideDrawMode();
                    }
                    EffectsManager effectsManager = editorV2Fragment.getViewModel().effectsController;
                    TimelineItem selectedEffect2 = effectsManager.getSelectedEffect();
                    CaptionEffect captionEffect = selectedEffect2 instanceof CaptionEffect ? (CaptionEffect) selectedEffect2 : null;
                    // When the selected effect is a caption, it becomes currentCaption and its
                    // styleId is restored into the repository before the sheet is created.
                    // Otherwise the repository keeps its current style.
                    if (captionEffect != null) {
                        effectsManager.currentCaption = captionEffect;
                        effectsManager.textEffectRepository.restoreTextStyle(captionEffect.style.styleId);
                    }
                    int measuredHeight2 = com.google.android.gms.internal.mlkit_vision_face_bundled.WindowMeasures.b(editorV2Fragment);
                    // The measured height counts as a bottom inset only up to the
                    // editor_v2_bottom_inset_max dimension; above that the inset is 0. For
                    // example, with a 64 px maximum, 48 gives an inset of 48 and 80 gives 0.
                    int bottomInset = measuredHeight2 <= editorV2Fragment.getResources().getDimensionPixelSize(R.dimen.editor_v2_bottom_inset_max) ? measuredHeight2 : 0;
                    ComponentFactory componentFactory = TextStyleBottomSheet.factory;
                    ComponentHost componentHost3 = editorV2Fragment.editorHelper;
                    int peekHeight;
                    if (componentHost3 != null) {
                        int[] location = new int[2];
                        ((EditorBinding) componentHost3.primary).playButton.getLocationInWindow(location);
                        // Distance from the play button's top to the bottom of the whole display,
                        // using system display metrics rather than the window's. Example: display
                        // height 2000 and button top at 1500 give 500.
                        int distanceToBottom = Resources.getSystem().getDisplayMetrics().heightPixels - location[1];
                        EditorBinding editorBinding = (EditorBinding) componentHost3.primary;
                        // Continuing the example, a 100 px button and a 48 px inset give a peek
                        // height of 100 + 500 - 48 = 552. Without an editor helper the height is
                        // 0.
                        peekHeight = (editorBinding.playButton.getHeight() + distanceToBottom) - bottomInset;
                    } else {
                        peekHeight = 0;
                    }
                    ComponentHost componentHost4 = editorV2Fragment.editorHelper;
                    int sheetOffset;
                    if (componentHost4 != null) {
                        int[] location2 = new int[2];
                        ((EditorBinding) componentHost4.primary).playerSurface.getLocationInWindow(location2);
                        // Adds the raw measured height, not the capped inset. A surface top at 200
                        // on a 2000 px display with a measured 48 gives 2000 - 200 + 48 = 1848.
                        sheetOffset = Resources.getSystem().getDisplayMetrics().heightPixels - location2[1] + measuredHeight2;
                    } else {
                        sheetOffset = 0;
                    }
                    componentFactory.getClass();
                    // The sheet is shown under the tag TextStyleBottomSheet, which types 19 and 20
                    // later look up to reach its adapters.
                    ComponentFactory.newBottomSheet(peekHeight, sheetOffset, true).K0(editorV2Fragment.getChildFragmentManager(), "TextStyleBottomSheet");
                    // Observers are added once per owner returned by Z(). Type 19 receives the
                    // style items and type 20 the text styles.
                    K_2 styleItemsLiveData = editorV2Fragment.getViewModel().effectsController.textEffectRepository.groupsLiveData;
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = editorV2Fragment.Z();
                    // Owners are compared by reference, and the field is updated before
                    // registering. Both registrations sit under this one check, so for a new owner
                    // both are added and for the same owner both are skipped.
                    if (lifecycleOwner != this.styleObserversOwner) {
                        this.styleObserversOwner = lifecycleOwner;
                        EditorV2Handler listener = new EditorV2Handler(editorV2Fragment, 19);
                        styleItemsLiveData.e(lifecycleOwner, new ObserverAdapter(6, listener));
                        TextEffectRepository textEffectRepository2 = editorV2Fragment.getViewModel().effectsController.textEffectRepository;
                        K_2 textStylesLiveData = textEffectRepository2.textStylesLiveData;
                        androidx.lifecycle.LifecycleOwner lifecycleOwner2 = editorV2Fragment.Z();
                        EditorV2Handler listener2 = new EditorV2Handler(editorV2Fragment, 20);
                        textStylesLiveData.e(lifecycleOwner2, new ObserverAdapter(6, listener2));
                    }
                }
                // The visibility pass needs the editor helper. Without it, only the log and the
                // data work above happen, and no state can throw.
                ComponentHost componentHost5 = editorV2Fragment.editorHelper;
                if (componentHost5 != null) {
                    EditorBinding editorBinding2 = (EditorBinding) componentHost5.primary;
                    // Visibility codes are Android View constants: 0 is VISIBLE, 4 is INVISIBLE
                    // and keeps the layout space, and 8 is GONE. EditorMode states are matched
                    // with equals, data-carrying states with instanceof, and the first match wins.
                    boolean isDefault = viewState.equals(EditorMode.DEFAULT);
                    View view = editorBinding2.undoButton;
                    TimelineContainerV2View timelineContainerV2View = editorBinding2.timelineBoardContainer;
                    ButtonsBinding buttonsBinding = editorBinding2.toolbarContainer;
                    // DEFAULT clears the dimmed area and shows the board, play button, toolbar and
                    // timeline with header again, the views the text-edit branch makes invisible.
                    // It also turns off text options, the draw tools and the undo button view.
                    if (isDefault) {
                        componentHost5.setDimmedArea(false);
                        componentHost5.hideAllRecyclerViews();
                        view.setVisibility(4);
                        editorBinding2.drawToolGroup.setVisibility(4);
                        editorBinding2.boardView.setVisibility(0);
                        editorBinding2.effectListView.setVisibility(0);
                        editorBinding2.playButton.setVisibility(0);
                        ((AppCompatImageView) buttonsBinding.actionIcon).setVisibility(0);
                        componentHost5.setUndoRedoVisibility(true);
                        editorBinding2.actionButton.setVisibility(0);
                        timelineContainerV2View.setVisibility(0);
                        ((TextView) buttonsBinding.titleText).setVisibility(0);
                        timelineContainerV2View.setHeaderVisible(true);
                        componentHost5.setTextOptionsVisible(false);
                    } else if (viewState.equals(EditorMode.ADD_STICKER)) {
                        // Most panel states first hide every recycler list and then show their
                        // own; here that is toolsListView, in place of the effect list.
                        componentHost5.hideAllRecyclerViews();
                        view.setVisibility(0);
                        editorBinding2.toolsListView.setVisibility(0);
                        editorBinding2.effectListView.setVisibility(4);
                    } else if (viewState.equals(EditorMode.EDIT_VIDEO_RANGES)) {
                        // Video-range editing shows the mask list together with the toolbar and
                        // the timeline header.
                        componentHost5.hideAllRecyclerViews();
                        timelineContainerV2View.setHeaderVisible(true);
                        ((TextView) buttonsBinding.titleText).setVisibility(0);
                        ((AppCompatImageView) buttonsBinding.actionIcon).setVisibility(0);
                        editorBinding2.actionButton.setVisibility(0);
                        view.setVisibility(0);
                        editorBinding2.maskListView.setVisibility(0);
                        editorBinding2.effectListView.setVisibility(4);
                    } else if (viewState.equals(EditorMode.EDIT_VOLUME)) {
                        ((AppCompatImageView) buttonsBinding.actionIcon).setVisibility(4);
                        // EDIT_VOLUME does not hide the recycler lists. It hides the toolbar icon,
                        // action button, title and timeline header, and asks the helper to show
                        // effects.
                        editorBinding2.actionButton.setVisibility(4);
                        ((TextView) buttonsBinding.titleText).setVisibility(4);
                        timelineContainerV2View.setHeaderVisible(false);
                        componentHost5.setEffectsVisible(true);
                    } else if (viewState.equals(EditorMode.ADD_TEXT)) {
                        // ADD_TEXT and ADD_LOWER_THIRD set the same views except three. Text shows
                        // overlaysListView with text options off; lower third hides it, shows
                        // filterListView and turns text options on.
                        componentHost5.hideAllRecyclerViews();
                        editorBinding2.drawToolGroup.setVisibility(4);
                        editorBinding2.effectListView.setVisibility(4);
                        editorBinding2.boardView.setVisibility(0);
                        view.setVisibility(0);
                        editorBinding2.overlaysListView.setVisibility(0);
                        ((TextView) buttonsBinding.titleText).setVisibility(0);
                        ((AppCompatImageView) buttonsBinding.actionIcon).setVisibility(0);
                        timelineContainerV2View.setVisibility(0);
                        editorBinding2.playButton.setVisibility(0);
                        editorBinding2.actionButton.setVisibility(0);
                        componentHost5.setTextOptionsVisible(false);
                    } else if (viewState.equals(EditorMode.ADD_LOWER_THIRD)) {
                        componentHost5.hideAllRecyclerViews();
                        editorBinding2.drawToolGroup.setVisibility(4);
                        editorBinding2.effectListView.setVisibility(4);
                        editorBinding2.boardView.setVisibility(0);
                        view.setVisibility(0);
                        editorBinding2.overlaysListView.setVisibility(4);
                        ((TextView) buttonsBinding.titleText).setVisibility(0);
                        ((AppCompatImageView) buttonsBinding.actionIcon).setVisibility(0);
                        timelineContainerV2View.setVisibility(0);
                        editorBinding2.playButton.setVisibility(0);
                        editorBinding2.actionButton.setVisibility(0);
                        editorBinding2.filterListView.setVisibility(0);
                        componentHost5.setTextOptionsVisible(true);
                    } else if (viewState instanceof EditTextState) {
                        // Text editing makes the board, play button, timeline, toolbar and
                        // undo/redo INVISIBLE, so the layout keeps its size, and shows only the
                        // text tool group.
                        View view2 = editorBinding2.effectListView;
                        View view3 = editorBinding2.lowerThirdView;
                        AutoSizeEditText autoSizeEditText = editorBinding2.textInput;
                        RecyclerView recyclerView = editorBinding2.effectsListView;
                        RecyclerView recyclerView2 = editorBinding2.audioListView;
                        EditorV2TextActionsView editorV2TextActionsView = editorBinding2.textActions;
                        view2.setVisibility(4);
                        editorBinding2.boardView.setVisibility(4);
                        ((TextView) buttonsBinding.titleText).setVisibility(4);
                        editorBinding2.playButton.setVisibility(4);
                        ((AppCompatImageView) buttonsBinding.actionIcon).setVisibility(4);
                        componentHost5.setUndoRedoVisibility(false);
                        editorBinding2.actionButton.setVisibility(4);
                        timelineContainerV2View.setVisibility(4);
                        editorBinding2.textToolGroup.setVisibility(0);
                        TextInputState textState = ((EditTextState) viewState).textState;
                        // A null textState leaves the text tools as they were; only the visibility
                        // changes above and the input call below run.
                        if (textState != null) {
                            TextActionsState textActionsState = textState.actionsState;
                            boolean styleEnabled = textActionsState.styleEnabled;
                            int effectsPanelPosition = textActionsState.selectedTypefaceIndex;
                            // Matching the fields read here, the color index scrolls audioListView
                            // and the typeface index scrolls effectsListView below.
                            int audioListPosition = textActionsState.selectedColorIndex;
                            boolean backgroundEnabled = textActionsState.fillBackground;
                            Alignment alignment = textActionsState.alignment;
                            LowerThirdEffect lowerThird = textState.lowerThird;
                            // A lower-third text applies its style and scroll positions and hands
                            // the lower-third data to the actions view. This path runs on every
                            // EditTextState emission that carries a lower third.
                            if (lowerThird != null) {
                                editorV2TextActionsView.setStyle(alignment);
                                editorV2TextActionsView.refreshViews();
                                editorV2TextActionsView.setBoldSelected(backgroundEnabled);
                                editorV2TextActionsView.refreshViews();
                                recyclerView2.scrollToPosition(audioListPosition);
                                recyclerView.scrollToPosition(effectsPanelPosition);
                                AppUtils.logWithFlag("setStyleEnabled = ", "message", styleEnabled);
                                editorV2TextActionsView.setReadOnly(!styleEnabled);
                                editorV2TextActionsView.refreshViews();
                                editorV2TextActionsView.setLowerThirdData(lowerThird.data);
                                // GONE rather than INVISIBLE, so the input gives up its space to
                                // the lower-third view made visible next. The plain-text path
                                // below does the reverse.
                                autoSizeEditText.setVisibility(8);
                                view3.setVisibility(0);
                            } else if (String.valueOf(autoSizeEditText.getText()).length() == 0) {
                                autoSizeEditText.setText(textState.text);
                                // Places the cursor after the restored text.
                                autoSizeEditText.setSelection(autoSizeEditText.length());
                                editorV2TextActionsView.setStyle(alignment);
                                // refreshViews follows each setter on the actions view, as in the
                                // lower-third path.
                                editorV2TextActionsView.refreshViews();
                                editorV2TextActionsView.setBoldSelected(backgroundEnabled);
                                editorV2TextActionsView.refreshViews();
                                recyclerView2.scrollToPosition(audioListPosition);
                                recyclerView.scrollToPosition(effectsPanelPosition);
                                AppUtils.logWithFlag("setStyleEnabled = ", "message", styleEnabled);
                                editorV2TextActionsView.setReadOnly(!styleEnabled);
                                editorV2TextActionsView.refreshViews();
                                editorV2TextActionsView.setLowerThirdData(null);
                                autoSizeEditText.setVisibility(0);
                                view3.setVisibility(8);
                                // effectsListView is only made visible when styles are enabled;
                                // otherwise its visibility stays as it was.
                                if (styleEnabled) {
                                    recyclerView.setVisibility(0);
                                }
                            }
                        }
                        // Runs for every EditTextState, with or without textState, using the input
                        // view and the root view's context.
                        AutoSizeEditText autoSizeEditText2 = editorBinding2.textInput;
                        Context context = editorBinding2.rootView.getContext();
                        com.google.android.gms.internal.mlkit_vision_face_bundled.e0_2.b(com.google.android.gms.internal.mlkit_vision_face_bundled.M_2.b(context),
                                autoSizeEditText2);
                    } else if (viewState instanceof OpenTextStyles) {
                        // The text style sheet was already opened above.
                    } else if (viewState.equals(EditorMode.ADD_CAPTIONS)) {
                        // The captions preview is on while adding captions and off while editing
                        // them, where the font list takes its place.
                        editorBinding2.effectListView.setVisibility(4);
                        componentHost5.setCaptionsPreviewVisible(true);
                    } else if (viewState.equals(EditorMode.EDIT_CAPTIONS)) {
                        componentHost5.hideAllRecyclerViews();
                        editorBinding2.effectListView.setVisibility(4);
                        view.setVisibility(0);
                        componentHost5.setCaptionsPreviewVisible(false);
                        editorBinding2.fontListView.setVisibility(0);
                    } else if (viewState instanceof EditAudioAction) {
                        componentHost5.hideAllRecyclerViews();
                        ((AppCompatImageView) buttonsBinding.actionIcon).setVisibility(0);
                        editorBinding2.actionButton.setVisibility(0);
                        view.setVisibility(0);
                        ((TextView) buttonsBinding.titleText).setVisibility(0);
                        editorBinding2.layersListView.setVisibility(0);
                        editorBinding2.effectListView.setVisibility(4);
                        timelineContainerV2View.setHeaderVisible(true);
                    } else if (viewState instanceof EditVoice) {
                        componentHost5.hideAllRecyclerViews();
                        ((AppCompatImageView) buttonsBinding.actionIcon).setVisibility(0);
                        editorBinding2.actionButton.setVisibility(0);
                        view.setVisibility(0);
                        ((TextView) buttonsBinding.titleText).setVisibility(0);
                        editorBinding2.itemsListView.setVisibility(0);
                        editorBinding2.effectListView.setVisibility(4);
                        timelineContainerV2View.setHeaderVisible(true);
                    } else if (viewState.equals(EditorMode.RECORD_VOICE)) {
                        // Recording hides the audio and voice lists by hand instead of calling
                        // hideAllRecyclerViews. It also hides the toolbar icon, title and timeline
                        // header, and shows the export button.
                        view.setVisibility(0);
                        editorBinding2.effectListView.setVisibility(4);
                        editorBinding2.layersListView.setVisibility(4);
                        editorBinding2.itemsListView.setVisibility(4);
                        ((AppCompatImageView) buttonsBinding.actionIcon).setVisibility(4);
                        ((TextView) buttonsBinding.titleText).setVisibility(4);
                        editorBinding2.exportButton.setVisibility(0);
                        timelineContainerV2View.setHeaderVisible(false);
                    } else if ((viewState instanceof AddColor) || (viewState instanceof app.captions2.AddVisualAction) || (viewState instanceof AddMask) || (viewState instanceof AddTransition)) {
                        // The add states for color, visual, mask and transition only clear the
                        // recycler lists and show nothing new.
                        componentHost5.hideAllRecyclerViews();
                    } else if (viewState instanceof EditColorAction) {
                        // The three edit states differ only in which class carries the replace
                        // flag. Each shows listView and passes its replace value to
                        // setReplaceEffectState.
                        componentHost5.hideAllRecyclerViews();
                        editorBinding2.effectListView.setVisibility(4);
                        view.setVisibility(0);
                        editorBinding2.listView.setVisibility(0);
                        componentHost5.setReplaceEffectState(((EditColorAction) viewState).replace);
                    } else if (viewState instanceof EditVisual) {
                        componentHost5.hideAllRecyclerViews();
                        editorBinding2.effectListView.setVisibility(4);
                        view.setVisibility(0);
                        editorBinding2.listView.setVisibility(0);
                        componentHost5.setReplaceEffectState(((EditVisual) viewState).replace);
                    } else if (viewState instanceof EditMask) {
                        componentHost5.hideAllRecyclerViews();
                        editorBinding2.effectListView.setVisibility(4);
                        view.setVisibility(0);
                        editorBinding2.listView.setVisibility(0);
                        componentHost5.setReplaceEffectState(((EditMask) viewState).replace);
                    } else if (viewState.equals(EditorMode.EDIT_PIXELATION)) {
                        // Pixelation shows the options list along with the toolbar, action button
                        // and timeline header.
                        componentHost5.hideAllRecyclerViews();
                        editorBinding2.effectListView.setVisibility(4);
                        editorBinding2.optionsListView.setVisibility(0);
                        view.setVisibility(0);
                        ((AppCompatImageView) buttonsBinding.actionIcon).setVisibility(0);
                        ((TextView) buttonsBinding.titleText).setVisibility(0);
                        editorBinding2.actionButton.setVisibility(0);
                        timelineContainerV2View.setHeaderVisible(true);
                    } else {
                        // Every state not matched above must be AddDraw, and anything else throws
                        // IllegalResultException. A new EditorAction therefore needs its own
                        // branch in this chain.
                        if (!viewState.equals(AddDraw.INSTANCE)) {
                            throw new IllegalResultException(0);
                        }
                        // AddDraw shows the color list and calls setDrawingViewState with true and
                        // false.
                        componentHost5.hideAllRecyclerViews();
                        editorBinding2.effectListView.setVisibility(4);
                        editorBinding2.colorListView.setVisibility(0);
                        view.setVisibility(0);
                        componentHost5.setDrawingViewState(true, false);
                    }
                }
                return unit;
            case 15:
                Boolean bool = (Boolean) obj;
                ComponentHost componentHost6 = editorV2Fragment.editorHelper;
                if (componentHost6 != null) {
                    boolean booleanValue = bool.booleanValue();
                    // The same flag dims the area and picks the export icon: true gives
                    // editor_export_enabled and false gives editor_export_disabled.
                    componentHost6.setDimmedArea(booleanValue);
                    ((EditorBinding) componentHost6.primary).exportButton.setImageResource(booleanValue ? R.drawable.editor_export_enabled : R.drawable.editor_export_disabled);
                }
                return unit;
            case 16:
                // The clicked view is not used. The back press goes to the host, and the cast
                // throws ClassCastException if the host is not a VideoCreationActivity.
                View view4 = (View) obj;
                BottomSheetFactory bottomSheetFactory15 = EditorV2Fragment.Companion;
                EditorHost editorHost23 = editorV2Fragment.editorCallback;
                if (editorHost23 != null) {
                    ((VideoCreationActivity) editorHost23).onBackPressed();
                }
                return unit;
            case 17:
                int intValue2 = ((Integer) obj).intValue();
                BottomSheetFactory bottomSheetFactory16 = EditorV2Fragment.Companion;
                // 0 adds a square blur shape and 1 adds a circle; any other index is ignored.
                if (intValue2 != 0) {
                    if (intValue2 == 1) {
                        editorV2Fragment.getViewModel().addPixelationEffect(com.fenriro.sdk.veui.domain.effects.CircleBlurShape.a);
                    }
                } else {
                    editorV2Fragment.getViewModel().addPixelationEffect(com.fenriro.sdk.veui.domain.effects.SquareBlurShape.a);
                }
                return unit;
            case 18:
                int intValue3 = ((Integer) obj).intValue();
                // 0 requests a track with false and 1 switches the live view state to
                // RECORD_VOICE; other values do nothing.
                if (intValue3 != 0) {
                    BottomSheetFactory bottomSheetFactory17 = EditorV2Fragment.Companion;
                    if (intValue3 == 1) {
                        editorV2Fragment.getViewModel().viewStateLive.l(EditorMode.RECORD_VOICE);
                    }
                } else {
                    BottomSheetFactory bottomSheetFactory18 = EditorV2Fragment.Companion;
                    editorV2Fragment.requestTrack(false);
                }
                return unit;
            case 19:
                List list3 = (List) obj;
                BottomSheetFactory bottomSheetFactory19 = EditorV2Fragment.Companion;
                // Looked up by the tag the type-14 branch shows the sheet under. If the sheet is
                // gone or the fragment there is another class, the list is dropped.
                Fragment styleSheet = editorV2Fragment.getChildFragmentManager().findFragmentByTag("TextStyleBottomSheet");
                if (styleSheet instanceof TextStyleBottomSheet) {
                    textStyleBottomSheet2 = (TextStyleBottomSheet) styleSheet;
                }
                if (textStyleBottomSheet2 != null) {
                    textStyleBottomSheet2.styleAdapter.submitList(list3);
                }
                return unit;
            case 20:
                List list4 = (List) obj;
                BottomSheetFactory bottomSheetFactory20 = EditorV2Fragment.Companion;
                Fragment styleSheet2 = editorV2Fragment.getChildFragmentManager().findFragmentByTag("TextStyleBottomSheet");
                if (styleSheet2 instanceof TextStyleBottomSheet) {
                    textStyleBottomSheet = (TextStyleBottomSheet) styleSheet2;
                } else {
                    textStyleBottomSheet = null;
                }
                if (textStyleBottomSheet != null) {
                    // Type 20 feeds colorAdapter, while type 19 feeds styleAdapter.
                    textStyleBottomSheet.colorAdapter.submitList(list4);
                }
                return unit;
            case 21:
                View view5 = (View) obj;
                BottomSheetFactory bottomSheetFactory21 = EditorV2Fragment.Companion;
                // Export starts only while no track request is pending; otherwise the click is
                // logged and dropped. The export call passes false and a type-3 EditorEventHandler
                // on the same fragment.
                if (editorV2Fragment.pendingTrackRequest == null) {
                    editorV2Fragment.getViewModel().prepareExport(false, new EditorEventHandler(editorV2Fragment, 3));
                } else {
                    Log.d("VEV2EditorFragment", "Cannot handle next click: audio browser on the screen");
                }
                return unit;
            default:
                // The view is not used. In RECORD_VOICE, a PlaybackSuspendLambda is launched on
                // the main dispatcher in the view model's scope. Launch only schedules it, so
                // resetViewState runs without waiting for it, and it runs in every state.
                View view6 = (View) obj;
                BottomSheetFactory bottomSheetFactory22 = EditorV2Fragment.Companion;
                EditorV2ViewModel viewModel = editorV2Fragment.getViewModel();
                if (Intrinsics.areEqual(viewModel.getViewState(), EditorMode.RECORD_VOICE)) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PlaybackSuspendLambda(0, viewModel, null));
                }
                viewModel.resetViewState();
                return unit;
        }
    }
}
