package app.captions3;

import androidx.fragment.app.D_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.K_2;

import app.editor.effects.ConfirmDialogType;
import app.editor.effects.TimelineEffectAction;

import app.effects.coroutine.EffectsAdapter;
import adapters.VideoCreationHost;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2;

import captions.CaptionsDeleteDialogFragment;

import editor.ObjectEditorOptionFive;
import editor.ObjectEditorOptionFour;
import editor.ObjectEditorOptionOne;
import editor.ObjectEditorOptionSix;
import editor.ObjectEditorOptionThree;
import editor.ObjectEditorOptionTwo;

import effects.CaptionEffect;
import effects.OverlayEffect2;
import effects.StickerEffect;

import shape.ComponentFactory;

import items.DiffCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.captions.ObserverAdapter;

import app.account.ui.DialogHelper;

import app.textstyle.TextStyleBottomSheet;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance is bound to one fragment and one fixed kind. Because one class serves several
 * callbacks, a new behaviour needs both a new kind value and a matching case in a.
 */
public final class EditorEventHandler implements Tl.k_2 {
    /**
     * Chooses the switch branch in a: 0, 1 and 2 have their own cases, and every other value,
     * including the 3 used below, falls to the colour list branch.
     */
    public final int kind;
    public final TimelineEditorFragment fragment;

    public EditorEventHandler(TimelineEditorFragment timelineEditorFragment, int i) {
        this.kind = i;
        this.fragment = timelineEditorFragment;
    }

    /**
     * Always returns Unit.INSTANCE. The argument type depends on kind: a List for 0 and default, a
     * Boolean for 1, a TimelineEffectAction for 2, and an argument of the wrong type fails at the
     * cast.
     */
    @Override
    public final Object a(Object obj) {
        int caseIndex = this.kind;
        Unit unit = Unit.INSTANCE;
        TimelineEditorFragment editor = this.fragment;
        switch (caseIndex) {
            case 0:
                List list = (List) obj;
                DiffCallback diffCallback = TimelineEditorFragment.Companion;
                // The sheet is found by the tag it is shown with in the kind 2 branch. If no
                // fragment has that tag, or it is another type, the list is dropped and nothing
                // throws.
                Fragment f = editor.getChildFragmentManager().findFragmentByTag("TextStyleBottomSheet");
                TextStyleBottomSheet textStyleBottomSheet = f instanceof TextStyleBottomSheet ? (TextStyleBottomSheet) f : null;
                if (textStyleBottomSheet != null) {
                    // The null check runs only after the sheet is found, so a null list is ignored
                    // when no sheet is open but throws when one is.
                    Intrinsics.checkNotNull(list);
                    textStyleBottomSheet.styleAdapter.submitList(list);
                    break;
                }
                break;
            case 1:
                // The cast unboxes the argument, so a null argument throws here instead of
                // clearing the selection.
                boolean booleanValue = (Boolean) obj;
                DiffCallback diffCallback2 = TimelineEditorFragment.Companion;
                EffectsAdapter adapter = editor.getEffectsAdapter();
                adapter.setAllSelected(booleanValue);
                break;
            case 2:
                TimelineEffectAction timelineEffectAction = (TimelineEffectAction) obj;
                DiffCallback diffCallback3 = TimelineEditorFragment.Companion;
                Intrinsics.checkNotNullParameter(timelineEffectAction, "it");
                // The nested instanceof tests pick one action: Two adds a caption, One adds a
                // sticker, Six opens text styling, Four edits the selected caption, Three deletes
                // the selected effect and Five creates captions. Any other action type does
                // nothing.
                if (!(timelineEffectAction instanceof ObjectEditorOptionTwo)) {
                    if (!(timelineEffectAction instanceof ObjectEditorOptionOne)) {
                        if (!(timelineEffectAction instanceof ObjectEditorOptionSix)) {
                            if (!(timelineEffectAction instanceof ObjectEditorOptionFour)) {
                                if (!(timelineEffectAction instanceof ObjectEditorOptionThree)) {
                                    if (timelineEffectAction instanceof ObjectEditorOptionFive) {
                                        List<OverlayEffect2> list2 = editor.getViewModel().getEffects();
                                        // true when any existing effect is a generated caption
                                        boolean hasGeneratedCaptions = false;
                                        if (list2 != null) {
                                            Iterable<OverlayEffect2> iterable = list2;
                                            // An empty collection skips the scan, so
                                            // hasGeneratedCaptions stays false and the sheet opens
                                            // without confirmation; a null effects list has the
                                            // same outcome.
                                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                                Iterator<OverlayEffect2> it = iterable.iterator();
                                                while (it.hasNext()) {
                                                    if (d5_2.c(it.next())) {
                                                        hasGeneratedCaptions = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // If any effect passes d5_2.c, caption playback stops and
                                        // the user must confirm CREATE_NEW_CAPTIONS before
                                        // EditorLazyValue(editor, 2) runs. Otherwise the
                                        // captions sheet opens at once.
                                        if (hasGeneratedCaptions) {
                                            editor.getViewModel().setPlayable(false);
                                            Object confirmationSettings = editor.getViewModel().getEffectRepository();
                                            // Only a WeakReference to the A0 result is handed to
                                            // the dialog, so the dialog alone does not keep that
                                            // object reachable.
                                            WeakReference weakReference = new WeakReference<>(editor.A0());
                                            FragmentManager S = editor.getChildFragmentManager();
                                            Intrinsics.checkNotNullExpressionValue(S, "getChildFragmentManager(...)");
                                            DialogHelper.showConfirmDialog(confirmationSettings, weakReference, S, ConfirmDialogType.CREATE_NEW_CAPTIONS, new EditorLazyValue(editor, 2), null, null, 104);
                                        } else {
                                            CaptionsEditorViewModel viewModel = editor.getViewModel();
                                            // When captions already exist, a
                                            // CaptionsRestartContinuation is started through
                                            // on.C_2.z before the sheet is shown; with no captions
                                            // the sheet opens and nothing is restarted.
                                            if (viewModel.hasCaptions()) {
                                                on.C_2.z(androidx.lifecycle.e0_2.m(viewModel), null, null, new CaptionsRestartContinuation(viewModel, true, null, 0), 3);
                                            }
                                            editor.showCaptionsBottomSheet();
                                        }
                                    }
                                } else {
                                    // With no selection nothing happens. A selected effect that
                                    // passes d5_2.c goes through CaptionsDeleteDialogFragment
                                    // instead of being removed at once, while any other selected
                                    // effect is deleted directly.
                                    OverlayEffect2 overlayEffect2 = (OverlayEffect2) editor.getViewModel().getSelectedEffect();
                                    if (overlayEffect2 != null) {
                                        if (d5_2.c(overlayEffect2)) {
                                            new CaptionsDeleteDialogFragment().show(editor.getChildFragmentManager(), "CaptionsDeleteDialog");
                                        } else {
                                            editor.getViewModel().deleteSelectedEffect();
                                        }
                                    }
                                }
                            } else {
                                // Only a CaptionEffect selection is acted on; a sticker or an
                                // empty selection is ignored by this edit action.
                                OverlayEffect2 overlayEffect22 = (OverlayEffect2) editor.getViewModel().getSelectedEffect();
                                if (overlayEffect22 instanceof CaptionEffect) {
                                    kotlin.reflect.KClass captionClass = Ul.y_2.a.b(CaptionEffect.class);
                                    editor.getViewModel().setPlayState(false, false);
                                    // A caption passing d5_2.c is edited in the captions sheet
                                    // after notifyEnableCaptions receives the full effect list.
                                    // Any other caption hides the timeline and is passed as the
                                    // existing effect to the host's I, together with the
                                    // CaptionEffect class.
                                    if (d5_2.c(overlayEffect22)) {
                                        CaptionsEditorViewModel viewModel2 = editor.getViewModel();
                                        viewModel2.notifyEnableCaptions(viewModel2.getEffects());
                                        editor.showCaptionsBottomSheet();
                                    } else {
                                        editor.setTimelineVisible(false);
                                        D_2 y0 = editor.y0();
                                        // A host that is not a VideoCreationHost becomes null and
                                        // the request is dropped; a host that is one is then used
                                        // as a VideoCreationActivity.
                                        if (!(y0 instanceof VideoCreationHost)) {
                                            y0 = null;
                                        }
                                        VideoCreationHost videoCreationHost = (VideoCreationHost) y0;
                                        if (videoCreationHost != null) {
                                            ((VideoCreationActivity) videoCreationHost).I(captionClass, (CaptionEffect) overlayEffect22);
                                        }
                                    }
                                }
                            }
                        } else {
                            TimelineContainerView timelineContainerView = editor.getBinding().views.timeline;
                            timelineContainerView.M.forceFinished(true);
                            timelineContainerView.Q = true;
                            CaptionsEditorViewModel viewModel3 = editor.getViewModel();
                            OverlayEffect2 overlayEffect23 = (OverlayEffect2) viewModel3.getSelectedEffect();
                            // The seek and the style restore apply only to a selected
                            // CaptionEffect; the style sheet below opens whatever is selected.
                            if (overlayEffect23 instanceof CaptionEffect) {
                                CaptionEffect captionEffect = (CaptionEffect) overlayEffect23;
                                long startTime = captionEffect.startMs;
                                // The caption spans startMs through startMs + durationMs with both
                                // ends included. With startMs 2000 and durationMs 1500 the range
                                // is 2000 to 3500, so a playhead at 4000 seeks to 2000, while one
                                // at 3000 or exactly 3500 stays put.
                                long endTime = captionEffect.durationMs + startTime;
                                Integer num = (Integer) viewModel3.positionLiveData.getValue();
                                // A missing position counts as 0, so any caption starting after 0
                                // then triggers a seek to its start.
                                long position = num != null ? num.intValue() : 0;
                                if (startTime > position || position > endTime) {
                                    // seekPlayer takes an int, so the long start time is narrowed
                                    // here.
                                    viewModel3.seekPlayer((int) startTime);
                                }
                                viewModel3.setEditedTextEffect(captionEffect);
                                viewModel3.getEditorSession().restoreTextStyle(captionEffect.style.styleId);
                            }
                            ComponentFactory componentFactory = TextStyleBottomSheet.factory;
                            int peekHeight = editor.getPeekHeight();
                            int timelineHeight = editor.getTimelineHeight();
                            componentFactory.getClass();
                            // K0 receives the same tag that kinds 0 and default look up, and it is
                            // called before the observers below are attached.
                            ComponentFactory.newBottomSheet(peekHeight, timelineHeight, false).K0(editor.getChildFragmentManager(), "TextStyleBottomSheet");
                            K_2 styleItems = editor.getViewModel().getEditorSession().groupsLiveData;
                            LifecycleOwner owner = editor.Z();
                            // Each observer is a fresh handler wrapped in ObserverAdapter and
                            // registered with the owner from Z(). Kind 0 sends groupsLiveData to
                            // styleAdapter, and kind 3, through the default branch, sends
                            // textStylesLiveData to colorAdapter.
                            EditorEventHandler editorEventHandler = new EditorEventHandler(editor, 0);
                            styleItems.e(owner, new ObserverAdapter(10, editorEventHandler));
                            K_2 presetItems = editor.getViewModel().getEditorSession().textStylesLiveData;
                            LifecycleOwner owner2 = editor.Z();
                            EditorEventHandler editorEventHandler2 = new EditorEventHandler(editor, 3);
                            presetItems.e(owner2, new ObserverAdapter(10, editorEventHandler2));
                        }
                    } else if (editor.getViewModel().notifyPendingEffect()) {
                        editor.getViewModel().setPlayState(false, false);
                        D_2 y02 = editor.y0();
                        if (!(y02 instanceof VideoCreationHost)) {
                            y02 = null;
                        }
                        VideoCreationHost videoCreationHost2 = (VideoCreationHost) y02;
                        if (videoCreationHost2 != null) {
                            kotlin.reflect.KClass stickerClass = Ul.y_2.a.b(StickerEffect.class);
                            ((VideoCreationActivity) videoCreationHost2).I(stickerClass, null);
                        }
                    }
                } else if (editor.getViewModel().notifyPendingEffect()) {
                    // The order is pause playback, hide the timeline, then ask the host to add a
                    // CaptionEffect; this runs only when notifyPendingEffect finds room for it (else it
                    // posts why not).
                    editor.getViewModel().setPlayState(false, false);
                    editor.setTimelineVisible(false);
                    D_2 y03 = editor.y0();
                    if (!(y03 instanceof VideoCreationHost)) {
                        y03 = null;
                    }
                    VideoCreationHost videoCreationHost3 = (VideoCreationHost) y03;
                    if (videoCreationHost3 != null) {
                        kotlin.reflect.KClass captionClass2 = Ul.y_2.a.b(CaptionEffect.class);
                        ((VideoCreationActivity) videoCreationHost3).I(captionClass2, null);
                    }
                }
                break;
            default:
                // Same lookup as kind 0, but the list goes to the sheet's colorAdapter; kind 3
                // from the style branch lands here.
                List list3 = (List) obj;
                DiffCallback diffCallback4 = TimelineEditorFragment.Companion;
                Fragment f2 = editor.getChildFragmentManager().findFragmentByTag("TextStyleBottomSheet");
                TextStyleBottomSheet textStyleBottomSheet2 = f2 instanceof TextStyleBottomSheet ? (TextStyleBottomSheet) f2 : null;
                if (textStyleBottomSheet2 != null) {
                    Intrinsics.checkNotNull(list3);
                    textStyleBottomSheet2.colorAdapter.submitList(list3);
                    break;
                }
                break;
        }
        return unit;
    }
}
