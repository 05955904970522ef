/*
 * Dispatches one View click to a handler chosen by a fixed integer code, so one listener class
 * serves image editing, caption sheets, search panels, effect lists, payment challenge buttons,
 * dialogs and adapters. The constructor stores the code with two objects. onClick casts those
 * objects to the types its branch needs and acts on them. Most branches forward the click to a
 * callback or view model held by the target; a few first throttle repeat clicks or check state.
 * Codes 0 to 16 have their own branches, and every other value falls to the default dialog-confirm
 * branch.
 */
package app.editor;

import app.prirenix.PrireNixListener;
import dialog.AlertDialogFragment;
import ui.blur.BlurContext;
import camera.reset.CameraResetDialog;
import app.captions2.BottomSheetFactory;
import app.media2.ColorItemValue;
import app.captions2.FragmentHolder;
import app.captions2.ColorPickerSheet;
import app.captions2.DrawBottomSheet;
import app.captions2.EditVolumeBottomSheet;
import app.captions2.EditorV2Fragment;
import animation.UiUtils;
import app.session.VideoCreationViewModel;
import app.binding.layouts.ColorPickerBinding;
import app.binding.layouts.FragmentImagesEditorBinding;
import app.binding.layouts.EditorLayoutBinding;
import app.binding.DeferredActionProvider;
import app.binding.layouts.VolumeSheetBinding;
import app.model.EffectItem;
import app.captions2.MultiTypeAdapter;
import databinding.TemplateClipsBinding;
import gallery2.GalleryAdapter;
import app.media2.Album;
import app.zenteto.EditorCallbacks;
import app.binding.layouts.SearchPanelBinding;
import app.effects.coroutine.ControlsAdapter;
import app.trimmer.SettingsViewHolder;
import app.binding.EditorStickersFragment;
import app.binding.StickerSearchViewModel;
import app.dialog.EffectSelectionListener;
import app.dialog.EffectViewHolder;
import app.editor.effects.EffectExpansionMode;
import app.core3.TimeoutChecker;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.fenriro.sdk.core.effects.CheckableArEffect;
import com.fenriro.sdk.core.ui.widget.EditorSearchView;
import com.fenriro.sdk.core.ui.widget.blur.BlurView;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Instances are immutable, and each binds one code to its two objects, so a view needs a new
 * instance to get different behaviour.
 */
public final class ActionClickListener implements View.OnClickListener {
	/**
	 * Read on every click; values 0 to 16 pick a case, and any other value, negatives included,
	 * runs the default branch.
	 */
	public final int action;
	/**
	 * Cast on click to the type the chosen branch expects, so a mismatched object throws
	 * ClassCastException only when the view is clicked, not at construction.
	 */
	public final Object target;
	/**
	 * The branch's second object, cast the same way; depending on the branch it is a binding, a
	 * callback, a sheet, an activity or a list item.
	 */
	public final Object extra;

	/**
	 * Argument order differs from field order: target and extra come first and the action code
	 * last.
	 */
	public ActionClickListener(Object target, Object extra, int action) {
		this.action = action;
		this.target = target;
		this.extra = extra;
	}

	@Override
    public final void onClick(View view) {
        // Fields are copied to locals once; str and checkableArEffect start with defaults that
        // only cases 6 and 16 overwrite.
        int action = this.action;
        String str = "";
        CheckableArEffect checkableArEffect = null;
        Object extra = this.extra;
        Object target = this.target;
        switch (action) {
            case 0: {
                // Opens the current image for editing: the trim pager's page index picks an item
                // from the view model's editable list, and the item's uri is used only if
                // isUriValid accepts it.
                ImagesEditorFragment imagesEditorFragment = (ImagesEditorFragment) target;
                FragmentImagesEditorBinding imagesEditorBinding = (FragmentImagesEditorBinding) extra;
                KProperty[] properties = ImagesEditorFragment.delegatedProperties;
                ImagesEditorViewModel dialog = imagesEditorFragment.viewModel();
                int i = imagesEditorBinding.trimContainer.getCurrentItem();
                Context requireContext = imagesEditorFragment.requireContext();
                dialog.getClass();
                Intrinsics.checkNotNullParameter("provideEditableUri = " + i, "message");
                List images = ((UiState) dialog.state.getValue()).editableItems;
                Uri directory = null;
                // An index at or beyond the list size leaves directory null, so the user sees the
                // snackbar; for example, index 3 with three items falls through.
                if (i < images.size()) {
                    Item resizeInfo = (Item) images.get(i);
                    if (dialog.isUriValid(resizeInfo, requireContext)) {
                        directory = resizeInfo.uri;
                    } else {
                        Log.w("ImagesEditorVM", "Cannot provide editable uri: file does not exist!", null);
                    }
                }
                // A null uri, whether from an out-of-range index or a failed check, only shows a
                // message and ends the click.
                if (directory == null) {
                    ConstraintLayout root = imagesEditorFragment.getBinding().root;
                    String textFromRes = imagesEditorFragment.requireContext().getString(2131952028);
                    Intrinsics.checkNotNullExpressionValue(textFromRes, "getString(...)");
                    UiUtils.makeSnackbar(root, textFromRes);
                } else {
                    // With no host attached, the click does nothing more once the uri was found.
                    EditorHost editorHost = imagesEditorFragment.actionCallback;
                    if (editorHost != null) {
                        VideoCreationActivity videoCreationActivity = (VideoCreationActivity) editorHost;
                        VideoCreationViewModel videoCreationViewModel = videoCreationActivity.L0;
                        if (videoCreationViewModel == null) {
                            // This Intrinsics call always throws, so the following throw null is
                            // never reached; an uninitialised view model fails here.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // When an effect panel is expanded, the blur context is released and its
                        // RenderScript destroyed before both blur fields are nulled, so the view
                        // keeps no reference to the destroyed context.
                        if (!Intrinsics.areEqual(videoCreationViewModel.expansionMode, EffectExpansionMode.NONE)) {
                            TemplateClipsBinding layoutBinding = videoCreationActivity.M0;
                            if (layoutBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            BlurView blurView = (BlurView) layoutBinding.blurView;
                            BlurContext blurContext = blurView.a;
                            if (blurContext != null) {
                                blurContext.release();
                                blurContext.renderScript.destroy();
                            }
                            blurView.a = null;
                            blurView.h = null;
                        }
                        VideoCreationViewModel videoCreationViewModel2 = videoCreationActivity.L0;
                        if (videoCreationViewModel2 != null) {
                            videoCreationViewModel2.expansionMode.getClass();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                }
                return;
            }
            case 1: {
                // Confirms the picked color. The sheet closes first, then the seek bar position
                // goes to the draw sheet as its color; with no holder or no draw sheet, the color
                // is dropped.
                ColorPickerSheet colorPickerSheet = (ColorPickerSheet) target;
                ColorPickerBinding colorPickerBinding = (ColorPickerBinding) extra;
                BottomSheetFactory factory = ColorPickerSheet.factory;
                colorPickerSheet.closeDialog(false);
                FragmentHolder callback = colorPickerSheet.fragmentHolder;
                if (callback != null) {
                    int position = colorPickerBinding.colorSeekBar.getProgress();
                    EditorV2Fragment editorV2Fragment = callback.fragment;
                    BottomSheetFactory editorFactory = EditorV2Fragment.Companion;
                    DrawBottomSheet drawBottomSheet = editorV2Fragment.findDrawSheet();
                    if (drawBottomSheet != null) {
                        drawBottomSheet.setColor(position, false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                VolumeSheetBinding volumeSheetBinding = (VolumeSheetBinding) target;
                EditVolumeBottomSheet editVolumeBottomSheet = (EditVolumeBottomSheet) extra;
                BottomSheetFactory factory = EditVolumeBottomSheet.Companion;
                // The progress is compared with the volume the sheet opened with, so moving the
                // bar away and back counts as no change; for example, original 50 and bar at 50
                // skip the listener.
                int progress = volumeSheetBinding.seekBar.getProgress();
                // The listener hears only a real change and gets the new volume. The sheet closes
                // with false either way.
                if (progress != editVolumeBottomSheet.getParams().originalVolume) {
                    feature.VolumeListener volumeListener = editVolumeBottomSheet.volumeCallback;
                    if (volumeListener != null) {
                        boolean isOn = editVolumeBottomSheet.getIsOn();
                        volumeListener.onVolumeChanged(progress, isOn);
                    }
                }
                editVolumeBottomSheet.closeDialog(false);
                return;
            }
            case 3: {
                // Empties the query, drops focus from the input and hides the clicked view itself;
                // view must be non-null or checkNotNull throws.
                EditorSearchView editorSearchView = (EditorSearchView) target;
                app.binding.ButtonsBinding searchPanelBinding = (app.binding.ButtonsBinding) extra;
                int viewState = EditorSearchView.NO_FLAGS;
                editorSearchView.setSearchText("");
                ((EditText) searchPanelBinding.searchInput).clearFocus();
                Intrinsics.checkNotNull(view);
                view.setVisibility(View.GONE);
                return;
            }
            case 4: {
                // Passes the bound effect item to getItems().a; cases 7, 8 and 15 make the same
                // call with their own item objects.
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) target;
                EffectItem effectItem = (EffectItem) extra;
                multiTypeAdapter.getItems().a(effectItem);
                return;
            }
            case 5: {
                // The button is made unclickable before the view model is notified, so a second
                // tap cannot send the action again while the first is handled.
                View button = (ThreeDS2Button) target;
                ChallengeActivity challengeActivity = (ChallengeActivity) extra;
                kotlinx.coroutines.scheduling.DefaultIoScheduler companion = ChallengeActivity.y0;
                button.setClickable(false);
                challengeActivity.B().i(Gi.c_2.a);
                return;
            }
            case 6: {
                // Runs the fragment's deferred action with code 2 first, then starts a search with
                // the current query text.
                EditorStickersFragment stickerSearchFragment = (EditorStickersFragment) target;
                SearchPanelBinding screenBinding = (SearchPanelBinding) extra;
                EditorStickersFragment.Companion factory = EditorStickersFragment.Companion;
                new DeferredActionProvider(stickerSearchFragment, 2).invoke();
                Editable text = ((EditText) screenBinding.searchView.binding.third).getText();
                // A null Editable leaves str at its empty initial value; otherwise the text is
                // used as typed.
                if (text != null && (str = text.toString()) == null) {
                    str = "";
                }
                StickerSearchViewModel.search((StickerSearchViewModel) ((Lazy) stickerSearchFragment.stateLazy).getValue(), str, 2);
                return;
            }
            case 7: {
                MultiTypeAdapter captionsAdapter = (MultiTypeAdapter) target;
                ColorItemValue mediaEntry = (ColorItemValue) extra;
                captionsAdapter.getItems().a(mediaEntry);
                return;
            }
            case 8: {
                MultiTypeAdapter captionsAdapter2 = (MultiTypeAdapter) target;
                ColorItemValue mediaEntry2 = (ColorItemValue) extra;
                captionsAdapter2.getItems().a(mediaEntry2);
                return;
            }
            case 9: {
                // Stops any running timeline fling, lets the overlay handle code 109, and then
                // asks the editor to save the recommended track.
                EditorLayoutBinding overlayBinding = (EditorLayoutBinding) target;
                EditorOverlayView editorOverlayView = (EditorOverlayView) extra;
                int viewState = EditorOverlayView.M;
                overlayBinding.timeline.scroller.forceFinished(true);
                editorOverlayView.s(109);
                PrireNixListener prireNixListener = editorOverlayView.g;
                if (prireNixListener != null) {
                    Log.d("PrireNix", "onAutoCutAdjustSoundSave");
                    EditorFragment editorFragment = (EditorFragment) prireNixListener.owner;
                    EditorFragment.Companion factory = EditorFragment.Companion;
                    EditorViewModel viewModel = editorFragment.getViewModel();
                    // Only Boolean.TRUE blocks, so a null processing value counts as idle. While
                    // processing, the click is ignored; otherwise playback pauses before the track
                    // is saved.
                    if (!Intrinsics.areEqual(viewModel.isProcessing.d(), Boolean.TRUE)) {
                        viewModel.pause();
                        viewModel.saveRecommendedTrack();
                        return;
                    }
                    return;
                }
                return;
            }
            case 10: {
                EditorOverlayView editorOverlayView2 = (EditorOverlayView) target;
                Tl.k_2 callback = (Tl.k_2) extra;
                int viewState = EditorOverlayView.M;
                // Throttles clicks on the monotonic clock: the callback runs only when more time
                // than f.a() has passed since the last accepted click. With a 500 ms value and a
                // last accept at 1000 ms, a click at 1300 is dropped, while one at 1600 runs and
                // becomes the new reference.
                if (SystemClock.elapsedRealtime() - editorOverlayView2.e > editorOverlayView2.f.a()) {
                    // The timestamp is stored before the callback, so a callback that throws still
                    // starts a new throttle window.
                    editorOverlayView2.e = SystemClock.elapsedRealtime();
                    Intrinsics.checkNotNull(view);
                    callback.a(view);
                    return;
                }
                return;
            }
            case 11: {
                // Dismisses the reset dialog first and then runs the confirm action.
                DialogFragment cameraResetDialog = (CameraResetDialog) target;
                Tl.a_2 onConfirm = (Tl.a_2) extra;
                CameraResetDialog.Companion factory = CameraResetDialog.Companion;
                cameraResetDialog.dismiss();
                onConfirm.d();
                return;
            }
            case 12: {
                // Passes the clicked album to the adapter's click handler.
                GalleryAdapter mediaAdapter = (GalleryAdapter) target;
                Album mediaItem = (Album) extra;
                mediaAdapter.onItemClick.a(mediaItem);
                return;
            }
            case 13: {
                TimeoutChecker timeoutChecker = (TimeoutChecker) target;
                Tl.k_2 callback2 = (Tl.k_2) extra;
                // A null checker makes the click a no-op; otherwise this mirrors case 10, with
                // canClick deciding and lastClickTime updated before the callback runs.
                if (timeoutChecker != null) {
                    Intrinsics.checkNotNull(view);
                    Intrinsics.checkNotNullParameter(callback2, "onClick");
                    if (timeoutChecker.canClick()) {
                        timeoutChecker.lastClickTime = SystemClock.elapsedRealtime();
                        callback2.a(view);
                        return;
                    }
                    return;
                }
                return;
            }
            case 14: {
                ControlsAdapter controlsAdapter = (ControlsAdapter) target;
                // Reads the item from the adapter's current list by settingsViewHolder.c() at
                // click time and hands it to the adapter's listener.
                t4.k0_2 settingsViewHolder = (SettingsViewHolder) extra;
                kotlin.jvm.functions.Function1 listener = controlsAdapter.listener;
                Object item = controlsAdapter.getCurrentList().get(settingsViewHolder.c());
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                listener.invoke(item);
                return;
            }
            case 15: {
                MultiTypeAdapter captionsAdapter3 = (MultiTypeAdapter) target;
                // The clicked row of the captions list (a checkable caption).
                captionsAdapter3.getItems().a(extra);
                return;
            }
            case 16: {
                // Only a holder whose view tag is a CheckableArEffect reacts; any other tag leaves
                // checkableArEffect null, and the click is ignored.
                t4.k0_2 itemHolder = (EffectViewHolder) target;
                EffectSelectionListener effectSelectionListener = (EffectSelectionListener) extra;
                Object tag = itemHolder.a.getTag();
                if (tag instanceof CheckableArEffect) {
                    checkableArEffect = (CheckableArEffect) tag;
                }
                if (checkableArEffect != null) {
                    // A network-URL effect goes to onDownloadRequested after itemHolder.c(), and
                    // the checked test below never applies to it; with no listener, nothing
                    // happens.
                    if (URLUtil.isNetworkUrl(checkableArEffect.getArEffect().getUri())) {
                        if (effectSelectionListener != null) {
                            itemHolder.c();
                            effectSelectionListener.onDownloadRequested(checkableArEffect);
                            return;
                        }
                        return;
                    }
                    // A local effect that is already checked and cannot be unchecked is ignored;
                    // every other local effect is reported as selected.
                    if (checkableArEffect.getChecked() && checkableArEffect.getUncheckable()) {
                        return;
                    }
                    if (effectSelectionListener != null) {
                        effectSelectionListener.onEffectSelected(checkableArEffect);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Any unmatched code confirms an alert: dismiss is requested before onConfirm
                // runs.
                DialogFragment alertDialogFragment = (AlertDialogFragment) target;
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) extra;
                AlertDialogFragment.Companion factory = AlertDialogFragment.Companion;
                alertDialogFragment.dismiss();
                onConfirm.invoke();
                return;
            }
        }
    }
}
