/*
 * Handles the clicks of a captions bottom sheet, with kind choosing the action when the listener
 * is built. Every branch works through the sheet's CaptionsViewModel: toggling playback, entering
 * edit or style mode, leaving the current mode, opening the editing sheet, asking to delete all
 * captions, or restarting. Style mode stores a baseline in initialCaptionStyle, and the later exit
 * branch compares against it, so kind 2 must run before kind 3 leaves style mode. Leaving the
 * plain mode also hands control to the EditorFragment behind callback and dismisses the sheet.
 */
package app.captions2;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.account.ui.DialogHelper;
import app.captions.CaptionsRestartTask;
import app.captions.CaptionsViewModel;
import app.captions.PlayerStateHelper;
import app.common.kotlin.Intrinsics;
import app.core4.ComponentHost;
import app.dialog.Alignment;
import app.dialog.AlignmentLookup;
import app.dialog.OneShot;
import app.editor.effects.BaseEffectsManager;
import app.editor.effects.ConfirmDialogType;
import app.editor.effects.EffectsCallback;
import app.editor.effects.EffectsChange;
import app.editor.effects.EffectsCommand;
import app.editor.effects.EffectsController;
import app.gallery.model.TextStyle;
import captionsui.CaptionStyle;
import captionsui.CaptionStyleState;
import captionsui.CaptionsEditState;
import captionsui.CaptionsIdleState;
import captionsui.CaptionsLoadState;
import captionsui.CaptionsUiState;
import captionstyle.ItemKey;
import coroutines.CoroutineUtils;
import dialog.AlertDialogKt;
import effects.CaptionEffect;
import effects.timed.TimelineItem;
import languages.Language;
import languages.LanguageMode;
import languages.LanguageOff;
import kotlin.Unit;

public final class CaptionsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 6 have their own cases and any other value runs the
     * default restart branch.
     */
    public final int kind;
    public final CaptionsBottomSheet fragment;

    public CaptionsClickListener(CaptionsBottomSheet captionsBottomSheet, int i) {
        this.kind = i;
        this.fragment = captionsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.kind;
        // Stays null unless a search below finds an item, so kinds 2 and 3 read null as no match.
        Object obj = null;
        CaptionsBottomSheet captionsBottomSheet = this.fragment;
        switch (i2) {
            case 0:
                CaptionsBottomSheet.Companion companion = CaptionsBottomSheet.Companion;
                PlayerStateHelper playerStateHelper = captionsBottomSheet.getViewModel().player;
                // Passes true unless the value from playingState equals Boolean.TRUE, so a null
                // state also asks for playing.
                playerStateHelper.setPlaying(!Intrinsics.areEqual(playerStateHelper.playingState.d(), Boolean.TRUE), false);
                return;
            case 1:
                CaptionsBottomSheet.Companion companion2 = CaptionsBottomSheet.Companion;
                captionsBottomSheet.getViewModel().onPlayerEvent(CaptionsEditState.INSTANCE);
                return;
            case 2:
                CaptionsBottomSheet.Companion companion3 = CaptionsBottomSheet.Companion;
                captionsBottomSheet.getViewModel().onPlayerEvent(CaptionStyleState.INSTANCE);
                // Caption playback is stopped before the style is read from the first matching
                // caption.
                captionsBottomSheet.getViewModel().playCaptions(false);
                CaptionsViewModel viewModel = captionsBottomSheet.getViewModel();
                // Takes the first listed item that passes d5_2.d; the loop ends with first set to
                // null when none does.
                Iterator it = BaseEffectsManager.listItems(viewModel.effectsManager, true, 2).iterator();
                Object first;
                while (true) {
                    if (it.hasNext()) {
                        first = it.next();
                        if (d5_2.d((TimelineItem) first)) {
                            break;
                        }
                    } else {
                        first = null;
                        break;
                    }
                }
                TimelineItem timelineItem = (TimelineItem) first;
                if (timelineItem != null) {
                    // The cast assumes every item passing d5_2.d is a CaptionEffect; any other
                    // type throws ClassCastException here.
                    TextStyle textStyle = ((CaptionEffect) timelineItem).style;
                    viewModel.updateForTime(textStyle.timeMs);
                    AlignmentLookup alignmentLookup = Alignment.Companion;
                    int alignmentIndex = textStyle.alignment;
                    alignmentLookup.getClass();
                    // Inverted captions carry their colour in invertedColor, so a style with
                    // inverted true uses that field instead of color.
                    int color = textStyle.inverted ? textStyle.invertedColor : textStyle.color;
                    viewModel.applyCaptionsStyle(new CaptionStyle(AlignmentLookup.fromIndex(alignmentIndex), textStyle.fontId, textStyle.inverted, color, textStyle.timeMs));
                }
                CaptionsViewModel viewModel2 = captionsBottomSheet.getViewModel();
                CaptionStyle styleState = captionsBottomSheet.getStyleState();
                viewModel2.getClass();
                // Read after applyCaptionsStyle, so the stored baseline matches the style just
                // applied; kind 3 compares against it and throws if it was never set.
                viewModel2.initialCaptionStyle = styleState;
                // The same first-match search is repeated on the list, this time keeping the
                // result in obj.
                for (Object obj2 : BaseEffectsManager.listItems(viewModel2.effectsManager, true, 2)) {
                    if (d5_2.d((TimelineItem) obj2)) {
                        obj = obj2;
                        break;
                    }
                }
                TimelineItem timelineItem2 = (TimelineItem) obj;
                if (timelineItem2 != null) {
                    viewModel2.updateForTime(((CaptionEffect) timelineItem2).style.timeMs);
                }
                captionsBottomSheet.setPreviewScrollerEnabled(false);
                captionsBottomSheet.setBoldActive(false);
                captionsBottomSheet.setOutlineActive(true);
                return;
            case 3:
                CaptionsBottomSheet.Companion companion4 = CaptionsBottomSheet.Companion;
                CaptionsUiState captionsUiState = (CaptionsUiState) captionsBottomSheet.getViewModel().uiState.d();
                // Idle is the default next state. It is kept for style mode, and for edit mode
                // when the language selection is none of MANUAL, AUTO or LanguageOff.
                CaptionsUiState nextState = CaptionsIdleState.INSTANCE;
                if (captionsUiState instanceof CaptionsEditState) {
                    CaptionsViewModel viewModel3 = captionsBottomSheet.getViewModel();
                    K_2 languageLive = viewModel3.language;
                    K_2 uiState = viewModel3.uiState;
                    // MANUAL or AUTO leads to LOADING and LanguageOff to LOADED; for example, with
                    // AUTO selected, uiState receives CaptionsLoadState.LOADING.
                    if (!Intrinsics.areEqual(viewModel3.selectedLanguage, LanguageMode.MANUAL) && !Intrinsics.areEqual(viewModel3.selectedLanguage, LanguageMode.AUTO)) {
                        if (Intrinsics.areEqual(viewModel3.selectedLanguage, LanguageOff.INSTANCE)) {
                            nextState = CaptionsLoadState.LOADED;
                        }
                    } else {
                        nextState = CaptionsLoadState.LOADING;
                    }
                    // The state goes to uiState before the language check, so it changes even when
                    // no restart follows.
                    uiState.l(nextState);
                    List list = (List) viewModel3.captionsList.d();
                    if (list != null) {
                        Iterator it2 = list.iterator();
                        Object selected;
                        while (true) {
                            if (it2.hasNext()) {
                                selected = it2.next();
                                // Looks for the first ItemKey marked selected; with no list or no
                                // selected key, the click ends without a restart.
                                if (((ItemKey) selected).selected) {
                                    break;
                                }
                            } else {
                                selected = null;
                                break;
                            }
                        }
                        ItemKey itemKey = (ItemKey) selected;
                        if (itemKey != null) {
                            Language language = itemKey.language;
                            // Compared with != on references, so the restart runs only when the
                            // selected Language is a different object from the one held in
                            // languageLive.
                            if (languageLive.d() != language) {
                                languageLive.l(language);
                                Log.d("CaptionsVM", "Language changed to = " + language);
                                // The restart runs in viewModelScope, so it is tied to the view
                                // model's lifetime rather than to this sheet.
                                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, new CaptionsRestartTask(false, viewModel3, null), 3);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                if (captionsUiState instanceof CaptionStyleState) {
                    CaptionsViewModel viewModel4 = captionsBottomSheet.getViewModel();
                    CaptionStyle styleState2 = captionsBottomSheet.getStyleState();
                    viewModel4.getClass();
                    CaptionStyle captionStyle = viewModel4.initialCaptionStyle;
                    if (captionStyle == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("initialCaptionStyle");
                        throw null;
                    }
                    // Only a style that differs from the baseline is applied and given an undo
                    // snapshot; an unchanged style just returns to idle.
                    if (!styleState2.equals(captionStyle)) {
                        viewModel4.applyCaptionsStyle(styleState2);
                        viewModel4.captionsManager.setUndoRedoSnapshot(viewModel4.effectsManager.snapshot(), styleState2);
                    }
                    captionsBottomSheet.getViewModel().onPlayerEvent(nextState);
                    return;
                }
                CaptionsViewModel viewModel5 = captionsBottomSheet.getViewModel();
                EffectsController effectsController2 = viewModel5.captionsManager;
                Object captions = viewModel5.captionList;
                effectsController2.getClass();
                Intrinsics.checkNotNullParameter(captions, "captions");
                BaseEffectsManager baseEffectsManager = effectsController2.manager;
                // When d5_2.e returns true for the saved captionList and the manager snapshot,
                // nothing is executed. Otherwise one EffectsCommand carries both the current
                // snapshot and captionList, together with two EffectsCallback kinds.
                if (d5_2.e((List) captions, baseEffectsManager.snapshot())) {
                    Log.d("CaptionsEffectsRepository", "No caption changes found");
                } else {
                    Log.d("CaptionsEffectsRepository", "Apply caption changes!");
                    // Only the snapshot and captionList are given; every other field is passed as
                    // null.
                    EffectsChange change = new EffectsChange(null, null, null, null, null, null, null, null, null, baseEffectsManager.snapshot(), (List) captions, 62463);
                    effectsController2.execute(new EffectsCommand(change, new EffectsCallback(effectsController2, 0), new EffectsCallback(effectsController2, 1)));
                }
                CancelSessionResult cancelSessionResult = captionsBottomSheet.callback;
                if (cancelSessionResult != null) {
                    // The callback is cast to EditorFragment, so any other implementation throws
                    // ClassCastException here.
                    EditorFragment editorFragment = (EditorFragment) cancelSessionResult;
                    ComponentHost componentHost = editorFragment.editorHelper;
                    if (componentHost != null) {
                        componentHost.setCaptionsPreviewVisible(false);
                    }
                    EditorV2ViewModel viewModel32 = editorFragment.getViewModel();
                    BaseEffectsManager effects = viewModel32.effects;
                    Log.d("VEV2VM", "onEditCaptions");
                    // The editor switches to EDIT_CAPTIONS, then the earliest caption on the
                    // timeline is selected before updateEditorState runs.
                    viewModel32.viewStateLive.l(EditorMode.EDIT_CAPTIONS);
                    ArrayList t2 = BaseEffectsManager.listItems(effects, false, 3);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj3 : t2) {
                        if (d5_2.d((TimelineItem) obj3)) {
                            arrayList.add(obj3);
                        }
                    }
                    // Select the caption that starts earliest on the timeline.
                    Iterator it3 = arrayList.iterator();
                    if (it3.hasNext()) {
                        obj = it3.next();
                        if (it3.hasNext()) {
                            long startOnTimelineMs = ((TimelineItem) obj).getStartOnTimelineMs();
                            do {
                                Object next = it3.next();
                                long startOnTimelineMs2 = ((TimelineItem) next).getStartOnTimelineMs();
                                // Strict comparison keeps the first of equal starts: with starts
                                // 500, 200, 200, the first item at 200 is selected.
                                if (startOnTimelineMs > startOnTimelineMs2) {
                                    obj = next;
                                    startOnTimelineMs = startOnTimelineMs2;
                                }
                            } while (it3.hasNext());
                        }
                    }
                    TimelineItem timelineItem3 = (TimelineItem) obj;
                    // With no caption items obj stays null and nothing is selected, but
                    // updateEditorState still runs.
                    if (timelineItem3 != null) {
                        effects.selectItem(timelineItem3, true);
                    }
                    viewModel32.updateEditorState();
                }
                // Closes through the dialog field; when it is null, nothing is dismissed here.
                Dialog dialog2 = captionsBottomSheet.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 4:
                CaptionsBottomSheet.Companion companion5 = CaptionsBottomSheet.Companion;
                captionsBottomSheet.onPresetStateChanged();
                return;
            case 5:
                CaptionsBottomSheet.Companion companion6 = CaptionsBottomSheet.Companion;
                // Playback stops first. Then CaptionsEditingSheet is shown on the activity's
                // fragment manager, not this sheet's child manager, under the tag
                // CaptionsV2BottomSheet.
                captionsBottomSheet.getViewModel().playCaptions(false);
                CaptionsEditingSheet.Companion.getClass();
                new CaptionsEditingSheet().show(captionsBottomSheet.requireActivity().getSupportFragmentManager(), "CaptionsV2BottomSheet");
                return;
            case 6:
                CaptionsBottomSheet.Companion companion8 = CaptionsBottomSheet.Companion;
                AlertDialogKt alertDialogKt = captionsBottomSheet.getViewModel().effectProvider;
                // The context is held through a WeakReference. CaptionsValueProvider kind 8 is
                // passed to the dialog; it clears the start view state, resets undo and the editor
                // view, and dismisses this sheet.
                WeakReference weakReference = new WeakReference<>(captionsBottomSheet.requireContext());
                FragmentManager childFragmentManager = captionsBottomSheet.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                DialogHelper.showDialog(alertDialogKt, weakReference, childFragmentManager, ConfirmDialogType.DELETE_ALL_CAPTIONS, new CaptionsValueProvider(captionsBottomSheet, 8), null, null, 104);
                return;
            default:
                CaptionsBottomSheet.Companion companion9 = CaptionsBottomSheet.Companion;
                CaptionsViewModel viewModel6 = captionsBottomSheet.getViewModel();
                // When the view model is ready, a CaptionsRestartTask with true is launched;
                // otherwise a new OneShot wrapping Unit goes to _selection.
                if (viewModel6.ready) {
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel6), null, null, new CaptionsRestartTask(true, viewModel6, null), 3);
                    return;
                } else {
                    viewModel6._selection.l(new OneShot(Unit.INSTANCE));
                    return;
                }
        }
    }
}
