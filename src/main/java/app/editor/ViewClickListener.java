/*
 * Dispatches one View click to a handler chosen by an integer code fixed at construction, so one
 * listener class serves the image and camera editors, caption sheets, search fields, sticker and
 * effect lists, text-field icons, payment buttons and dialogs. Only the target object is stored;
 * branches that need per-item data read it from the clicked view's tags. Codes 0 to 22 each have a
 * branch, and any other value runs the default info-dialog branch. Several branches pair with ones
 * in ActionClickListener, for example the color sheet closing without a color and the volume sheet
 * reporting its original volume.
 */
package app.editor;

import app.buttons.PressHandler;
import app.camera.ui.CameraFragment;
import app.camera.ui.CameraFragmentFactory;
import app.camera.ui.CameraViewModel;
import app.captions2.BaseCaptionsDialogFragment;
import app.captions2.BottomSheetFactory;
import app.captions2.ColorPickerSheet;
import app.captions2.EditVolumeBottomSheet;
import app.captions2.VideoPreviewV2Fragment;
import app.common.view.AppUtils;
import app.camera3.CameraConfig;
import app.gallery2.GalleryAdapter;
import app.dialogs.LoadingDialog;
import app.editor.effects.ResultEvent;
import app.editor.effects.Sticker;
import app.editor.effects.StickerEffectParams;
import app.effectlist.EffectHolder;
import app.events.EventEmitter;
import app.googlepay.PayButtonView;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import app.interaction.AppearancePager;
import app.interaction.InteractionDialogFragment;
import app.garnerex.ViewStateProvider;
import app.zenteto.EffectAdapter;
import app.zenteto.EditorCallbacks;
import app.payments.OptionResizeTransition;
import app.paymentsheet.PrimaryButtonAction;
import app.sheets.ActionSheetFragment;
import app.binding.StickerAdapter;
import app.binding.ViewStateHandler;
import app.textfield.ClearTextHandler;
import app.textfield.EndIconHandler;
import app.textfield.PasswordToggleHandler;
import app.dialog.DialogInfoAlertFragment;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenriro.sdk.garnerex.ui.musiclibrary.widget.MusicLibrarySearchView;
import com.fenriro.sdk.core.effects.CheckableEffect;
import com.fenriro.sdk.core.ui.widget.EditorSearchView;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.view.CardBrandView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Unlike ActionClickListener there is no second object, so the clicked view is the only per-click
 * input.
 */
public final class ViewClickListener implements View.OnClickListener {
	/**
	 * Values 0 to 22 select a case; any other value, negatives included, runs the default branch.
	 */
	public final int action;
	/**
	 * Cast on click to the branch's expected type, so a wrong type surfaces as ClassCastException
	 * at click time.
	 */
	public final Object target;

	public ViewClickListener(Object target, int action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
        int action = this.action;
        // Scratch locals: i holds the sticker width in case 9, o carries a found object or stays
        // null, and item and v hold typed copies for cases 6 and 16.
        int i = 0;
        Object o = null;
        EffectHolder item = null;
        View v = null;
        switch (action) {
            case 0: {
                // The result of hasMissingItems decides which path runs, and the initial editor
                // args come from the fragment's lazy holder.
                ImagesEditorFragment fragment = (ImagesEditorFragment) this.target;
                KProperty[] properties = ImagesEditorFragment.delegatedProperties;
                ImagesEditorViewModel dialog = fragment.viewModel();
                ResultEvent value = (ResultEvent) ((Lazy) fragment.recordsStateLazy).getValue();
                Context context = fragment.requireContext();
                flow.MutableStateFlow actions = dialog.editState;
                Intrinsics.checkNotNullParameter(value, "initialEditorArgs");
                boolean hasChanges = dialog.hasMissingItems();
                AppUtils.logWithFlag("Process contains changes = ", "message", hasChanges);
                // With no changes, only a result state carrying the initial editor args is
                // published, and nothing else runs.
                if (!hasChanges) {
                    Object o2;
                    // retry until the new state is swapped in
                    do {
                        o2 = actions.getValue();
                    } while (!actions.compareAndSet(o2, new ProgressUiState(null, value)));
                } else {
                    // An empty progress state, with null args, is published before the state is
                    // read. The current state, the initial image list, a fresh empty list and the
                    // context then go into ActionKey, and its job replaces dialog.pendingJob.
                    Object o3;
                    do {
                        o3 = actions.getValue();
                    } while (!actions.compareAndSet(o3, new ProgressUiState(null, null)));
                    UiState loadPolicy = (UiState) dialog.state.getValue();
                    List images = value.header.data;
                    ArrayList list = new ArrayList<>();
                    // Storing the launched job in pendingJob replaces any earlier reference held
                    // there.
                    dialog.pendingJob = new coroutines.AnimationJob(on.C_2.z(androidx.lifecycle.e0_2.m(dialog), null, null, new ActionKey(loadPolicy, images, dialog, list, context, value, null), 3));
                }
                return;
            }
            case 1: {
                // Closes the color sheet with false and sends no color, unlike ActionClickListener
                // case 1.
                BaseCaptionsDialogFragment colorPickerSheet = (ColorPickerSheet) this.target;
                BottomSheetFactory factory = ColorPickerSheet.factory;
                colorPickerSheet.closeDialog(false);
                return;
            }
            case 2: {
                // Cancels a volume edit: the listener, if set, gets the volume the sheet opened
                // with and the current on flag, then the sheet closes with true, the opposite flag
                // to the confirm path in ActionClickListener.
                EditVolumeBottomSheet editVolumeBottomSheet = (EditVolumeBottomSheet) this.target;
                feature.VolumeListener volumeListener = editVolumeBottomSheet.volumeCallback;
                if (volumeListener != null) {
                    volumeListener.onVolumeChanged(editVolumeBottomSheet.getParams().originalVolume, editVolumeBottomSheet.getIsOn());
                }
                editVolumeBottomSheet.closeDialog(true);
                return;
            }
            case 3: {
                VideoPreviewV2Fragment videoPreviewV2Fragment = (VideoPreviewV2Fragment) this.target;
                BottomSheetFactory bottomSheetFactory = VideoPreviewV2Fragment.Companion;
                videoPreviewV2Fragment.onCloseClicked();
                return;
            }
            case 4: {
                // Only empties the text; unlike ActionClickListener case 3, focus and the clicked
                // view's visibility are left alone.
                EditorSearchView editorSearchView = (EditorSearchView) this.target;
                int viewState = EditorSearchView.NO_FLAGS;
                editorSearchView.setSearchText("");
                return;
            }
            case 5: {
                // Notifies the editor before dismissing this dialog; the editor is looked up by
                // the tag EditorFragment, and if no fragment has that tag, only the dialog closes.
                InteractionDialogFragment interactionDialogFragment = (InteractionDialogFragment) this.target;
                InteractionDialogFragment.Companion dialogFactory = InteractionDialogFragment.Companion;
                FragmentManager fragmentManager = interactionDialogFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                Fragment findFragmentByTag = fragmentManager.findFragmentByTag("EditorFragment");
                EditorFragment editorFragment = (EditorFragment) (findFragmentByTag != null ? (Fragment) EditorFragment.class.cast(findFragmentByTag) : o);
                if (editorFragment != null) {
                    editorFragment.onDismissed();
                }
                interactionDialogFragment.dismiss();
                return;
            }
            case 6: {
                EffectAdapter effectAdapter = (EffectAdapter) this.target;
                // The effect comes from the clicked view's tag; a tag that is not an EffectHolder
                // leaves o null, and the click is ignored.
                Object tag = view.getTag();
                if (tag instanceof EffectHolder) {
                    item = (EffectHolder) tag;
                    o = item;
                }
                if (o != null) {
                    CheckableEffect checkableEffect = item.effect;
                    // A checked effect that cannot be unchecked swallows the click; any other is
                    // passed to effectAdapter.listener.
                    if (checkableEffect.getChecked() && checkableEffect.getUncheckable()) {
                        return;
                    }
                    effectAdapter.listener.a(o);
                    return;
                }
                return;
            }
            case 7: {
                ((OptionResizeTransition) this.target).eventBuffer.emit("onPressed", null, null);
                return;
            }
            case 8: {
                MusicLibrarySearchView musicLibrarySearchView = (MusicLibrarySearchView) this.target;
                int viewState = MusicLibrarySearchView.DEFAULT_INDEX;
                // After the text is emptied, the listener is told with a null state; with no
                // listener, only the text is cleared.
                musicLibrarySearchView.setSearchText("");
                ViewStateProvider listenerHolder = musicLibrarySearchView.getListener();
                if (listenerHolder != null) {
                    listenerHolder.onStateChanged(null);
                    return;
                }
                return;
            }
            case 9: {
                StickerAdapter stickerAdapter = (StickerAdapter) this.target;
                // Builds sticker parameters from the clicked view's tags and always reports to the
                // handler, passing null when either tag is missing or of the wrong type.
                ViewStateHandler viewStateHandler = stickerAdapter.handler;
                Intrinsics.checkNotNull(view);
                Context context2 = view.getContext();
                if (context2 != null) {
                    // Without a context, i stays 0, so the width and the derived height are both
                    // 0.
                    i = context2.getResources().getDimensionPixelSize(2131165405);
                }
                Object tag = view.getTag(2131363023);
                GifDrawable imageHolder = tag instanceof GifDrawable ? (GifDrawable) tag : null;
                if (imageHolder != null) {
                    Object tag2 = view.getTag(2131363022);
                    Sticker sticker = tag2 instanceof Sticker ? (Sticker) tag2 : null;
                    // Example: a 200 px width and a 400 by 300 GIF give a ratio of about 1.33 and
                    // a height of about 150. The buffer is passed as a read-only view, so the
                    // parameters cannot write into the drawable's pixel data through it.
                    if (sticker != null) {
                        // height that keeps the image aspect ratio at the preview width
                        int height = Wl.a_2.h(i / ((double) imageHolder.getIntrinsicWidth() / imageHolder.getIntrinsicHeight()));
                        ByteBuffer asReadOnlyBuffer = imageHolder.getBuffer().asReadOnlyBuffer();
                        Intrinsics.checkNotNullExpressionValue(asReadOnlyBuffer, "getBuffer(...)");
                        o = new StickerEffectParams(asReadOnlyBuffer, i, height, sticker.originalUrl, sticker.title, sticker.id);
                    }
                }
                viewStateHandler.onStickerSelected(o);
                return;
            }
            case 10: {
                LoadingDialog loadingDialog = (LoadingDialog) this.target;
                Intrinsics.checkNotNullParameter(loadingDialog, "this$0");
                loadingDialog.cancel();
                return;
            }
            case 11: {
                CameraFragment cameraFragment = (CameraFragment) this.target;
                CameraFragment.Companion cameraFragmentFactory = CameraFragment.Companion;
                // Cycles the recording limit through the configured durations by taking the entry
                // after the current selection, wrapping at the end. With 15000, 30000 and 60000
                // and 60000 selected, (2 + 1) % 3 = 0 picks 15000; a selection not in the list
                // gives indexOf -1 and so the first entry.
                CameraViewModel viewModel = cameraFragment.getViewModel();
                androidx.lifecycle.K_2 mutableLiveData = viewModel.selectedDuration;
                CameraConfig config = viewModel.getConfig();
                List durations = config.videoDurations;
                if (!durations.isEmpty()) {
                    Object value2 = mutableLiveData.d();
                    Intrinsics.checkNotNullParameter(durations, "<this>");
                    long longValue = ((Number) durations.get((durations.indexOf(value2) + 1) % durations.size())).longValue();
                    // The new value goes to the config, then storage, then the observable
                    // selection, so all three agree after the click.
                    config.maxRecordedTotalVideoDurationMs = longValue;
                    viewModel.storage.saveDuration(longValue);
                    mutableLiveData.l(Long.valueOf(longValue));
                    return;
                }
                // An empty list would make the modulo divide by zero, so this case is only logged.
                Log.d("CameraVM", "videoDurations is empty");
                return;
            }
            case 12: {
                ActionSheetFragment actionSheetFragment = (ActionSheetFragment) this.target;
                Intrinsics.checkNotNullParameter(actionSheetFragment, "this$0");
                actionSheetFragment.onActionClicked();
                return;
            }
            case 13: {
                ClearTextHandler clearTextHandler = (ClearTextHandler) this.target;
                // Clears the text in place and refreshes the handler's state; with no edit text
                // attached, nothing happens.
                EditText editText = clearTextHandler.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHandler.refreshState();
                    return;
                }
                return;
            }

            case 14: {
                ((EndIconHandler) this.target).onIconClicked();
                return;
            }
            case 15: {
                PasswordToggleHandler passwordToggleHandler = (PasswordToggleHandler) this.target;
                // Toggles masking: a masked field becomes plain, and anything else, including a
                // field with no transformation, becomes masked.
                TextView textView = passwordToggleHandler.textView;
                if (textView != null) {
                    // The selection end is saved first and restored after the swap so the cursor
                    // stays where it was; a negative value, meaning no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleHandler.textView;
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleHandler.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleHandler.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleHandler.textView.setSelection(selectionEnd);
                    }
                    passwordToggleHandler.refreshState();
                    return;
                }
                return;
            }
            case 16: {
                // Forwards the click to the parent through performClick; if the parent is not a
                // View, only an error is logged.
                ViewParent parent = ((PayButtonView) this.target).getParent();
                if (parent instanceof View) {
                    v = (View) parent;
                    o = v;
                }
                if (o != null) {
                    v.performClick();
                    return;
                } else {
                    Log.e("StripeReactNative", "Unable to find parent of GooglePayButtonView.");
                    return;
                }
            }
            case 17: {
                app.common.reflect.LibraryInternals.call((com.google.android.material.datepicker.MaterialDatePicker) this.target, com.google.android.material.datepicker.MaterialDatePicker.class, "getDateSelector");
                throw null;
            }
            case 18: {
                ((EventEmitter) ((PressHandler) this.target).emitter).emit("onPressed", null, null);
                return;
            }
            case 19: {
                // Toggles the brand popup: if it is showing it closes, otherwise it opens.
                ListPopupWindow listPopupWindow = ((CardBrandView) this.target).c;
                if (listPopupWindow.isShowing()) {
                    listPopupWindow.dismiss();
                    return;
                } else {
                    listPopupWindow.show();
                    return;
                }
            }
            case 20: {
                PrimaryButtonAction primaryButtonAction = (PrimaryButtonAction) this.target;
                int buttonState = PrimaryButton.m;
                primaryButtonAction.onClick.d();
                return;
            }
            case 21: {
                AppearancePager galleryAdapter = (AppearancePager) this.target;
                Object tag3 = view.getTag();
                // The tag is looked up in appearanceParams; an unknown tag gives indexOf -1 as the
                // selected index.
                galleryAdapter.selectedIndex = galleryAdapter.appearanceParams.indexOf(tag3);
                // The observer is read and notified under the adapter's lock, then the observable
                // and the listener are told outside it, in that order.
                synchronized (galleryAdapter) {
                    DataSetObserver dataSetObserver = galleryAdapter.observer;
                    if (dataSetObserver != null) {
                        dataSetObserver.onChanged();
                    }
                }
                galleryAdapter.observable.notifyChanged();
                galleryAdapter.listener.a(tag3);
                return;
            }
            case 22: {
                ((GalleryAdapter) this.target).callback.d();
                return;
            }
            default: {
                // Runs the positive action before dismissing, the reverse of ActionClickListener's
                // default branch, so the action runs before dismiss is requested.
                DialogInfoAlertFragment dialogInfoAlertFragment = (DialogInfoAlertFragment) this.target;
                dialogInfoAlertFragment.getPositiveAction().invoke();
                dialogInfoAlertFragment.dismiss();
                return;
            }
        }
    }
}
