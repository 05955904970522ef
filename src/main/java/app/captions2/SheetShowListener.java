/*
 * Configures a bottom sheet once its dialog is shown, picking the setup by a type number that also
 * fixes which dialog and fragment classes the two fields must hold. Each branch looks up the
 * material design_bottom_sheet view and, when it exists, sets its layout or peek height and its
 * collapse and hide behaviour. The height comes from a fragment value, measured view heights,
 * resource dimensions or the display size, depending on the branch. Several branches go on to bind
 * views, attach listeners, load content or start work on the fragment whether or not the sheet
 * view was found.
 */
package app.captions2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.garnerex.GarneRexBottomSheet;
import app.garnerex.GarneRexViewModel2;
import app.garnerex.BackPressDialog;
import app.audio.GarneRexCompanion;
import app.binding.DeferredActionProvider;
import app.binding.EditorStickersFragment;
import app.binding.StickerAdapter;
import app.binding.StickerSpanSizeLookup;
import app.binding.ViewStateHandler;
import app.binding.layouts.AdvancedAudioVolumeBinding;
import app.binding.layouts.FragmentEditVolumeBinding;
import app.binding.layouts.SearchPanelBinding;
import app.colors.ColorOptionsDialog;
import app.storage.SuspendTaskLambda;
import drafts.ActionLambda;
import app.editor.ActionClickListener;
import app.editor2.EditorActionDispatcher;
import app.effects.coroutine.SpacingItemDecoration;
import app.effects.coroutine.ClipSelectionViewModel;
import shape.ComponentFactory;
import app.interaction.InteractionDialogFragment;
import app.media4.DebouncedTextWatcher;
import app.zenteto.EditVolumeDialog;
import app.zenteto.PlaybackClickListener;
import app.picker.PickerMode;
import app.picker.PickerState;
import app.editor4.ExoAudioPlayer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.sheet.BaseBottomSheetDialog;
import app.trimmer.AdvancedAudioVolumeBottomSheet;
import app.trimmer.ViewClickListener;
import app.trimmer.SeekBarListener;
import animation.UiUtils;
import com.fenriro.sdk.core.ui.widget.EditorSearchView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.WindowMeasures;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class SheetShowListener implements DialogInterface.OnShowListener {

    /**
     * Chooses the branch in onShow; 0 to 7 have their own case and every other value falls to the
     * default branch.
     */
    public final int type;

    /**
     * The dialog whose sheet view is looked up; branches cast it to SheetDialog, BottomSheetDialog
     * or BackPressDialog as their type requires.
     */
    public final Dialog dialog;

    public final BaseBottomSheetDialog fragment;

    public SheetShowListener(Dialog dialog, BaseBottomSheetDialog baseBottomSheetDialog, int i) {
        this.type = i;
        this.dialog = dialog;
        this.fragment = baseBottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // i stays 0 throughout and is used as the fallback navigation bar height, the
        // EditorActionDispatcher argument and View.VISIBLE.
        int i = 0;
        switch (this.type) {
            case 0:
                SheetDialog sheetDialog = (SheetDialog) this.dialog;
                BaseCaptionsDialogFragment baseCaptionsDialogFragment = (BaseCaptionsDialogFragment) this.fragment;
                Intrinsics.checkNotNullParameter(sheetDialog, "<this>");
                View findViewById = sheetDialog.findViewById(R.id.design_bottom_sheet);
                if (findViewById != null) {
                    // State 4 is STATE_COLLAPSED, so the sheet opens at its peek height; hiding is
                    // disabled and touches outside do not cancel the dialog.
                    BottomSheetBehavior b = BottomSheetBehavior.from(findViewById);
                    b.setPeekHeight(baseCaptionsDialogFragment.getPeekHeight());
                    b.setState(4);
                    b.setHideable(false);
                    sheetDialog.setCanceledOnTouchOutside(false);
                    return;
                }
                return;
            case 1:
                SheetDialog sheetDialog2 = (SheetDialog) this.dialog;
                CaptionsBottomSheet captionsBottomSheet = (CaptionsBottomSheet) this.fragment;
                CaptionsBottomSheet.Companion generateTrackTask = CaptionsBottomSheet.Companion;
                View findViewById2 = sheetDialog2.findViewById(R.id.design_bottom_sheet);
                if (findViewById2 != null) {
                    BottomSheetBehavior b2 = BottomSheetBehavior.from(findViewById2);
                    // The peek height is the value held in heightLazy, unboxed from a Number; the
                    // rest matches the previous branch.
                    b2.setPeekHeight(((Number) ((El.h_2) captionsBottomSheet.heightLazy).getValue()).intValue());
                    b2.setState(4);
                    b2.setHideable(false);
                    sheetDialog2.setCanceledOnTouchOutside(false);
                    return;
                }
                return;
            case 2:
                InteractionDialogFragment interactionDialogFragment = (InteractionDialogFragment) this.fragment;
                InteractionDialogFragment.Companion companion = InteractionDialogFragment.Companion;
                View findViewById3 = this.dialog.findViewById(R.id.design_bottom_sheet);
                if (findViewById3 != null) {
                    // The sheet height sums the measured header and content heights with the top
                    // margin, bottom padding and header height dimensions; for example 300 + 500 +
                    // 16 + 24 + 56 = 896 pixels, used as both layout height and peek height.
                    int measuredHeight = interactionDialogFragment.getBinding().headerView.getMeasuredHeight() + interactionDialogFragment.getBinding().contentView.getMeasuredHeight();
                    int dimensionPixelSize = interactionDialogFragment.W().getDimensionPixelSize(R.dimen.interaction_sheet_top_margin) + measuredHeight;
                    int dimensionPixelSize2 = interactionDialogFragment.W().getDimensionPixelSize(R.dimen.interaction_sheet_bottom_padding) + dimensionPixelSize;
                    int dimensionPixelSize3 = interactionDialogFragment.W().getDimensionPixelSize(R.dimen.interaction_sheet_header_height) + dimensionPixelSize2;
                    interactionDialogFragment.getEditorViewModel().getInteractionsConfig().getClass();
                    findViewById3.getLayoutParams().height = dimensionPixelSize3;
                    // requestLayout is needed because changing the layout params alone does not
                    // start a new layout pass.
                    findViewById3.requestLayout();
                    BottomSheetBehavior.from(findViewById3).setPeekHeight(dimensionPixelSize3);
                    return;
                }
                return;
            case 3:
                BottomSheetDialog componentDialog = (BottomSheetDialog) this.dialog;
                EditVolumeDialog editVolumeDialog = (EditVolumeDialog) this.fragment;
                Object trackVolume = editVolumeDialog.trackVolumeLazy;
                Object trackEnabled = editVolumeDialog.trackEnabledLazy;
                EditVolumeDialog.Companion companion2 = EditVolumeDialog.Companion;
                View findViewById4 = componentDialog.findViewById(R.id.design_bottom_sheet);
                if (findViewById4 != null) {
                    BottomSheetBehavior b3 = BottomSheetBehavior.from(findViewById4);
                    // Peek height equals the sheet's measured height so the whole sheet shows;
                    // unlike the captions branches, no state is set here.
                    b3.setPeekHeight(findViewById4.getMeasuredHeight());
                    b3.setHideable(false);
                }
                FragmentEditVolumeBinding binding = editVolumeDialog.getBinding();
                AppCompatImageView appCompatImageView = binding.decreaseButton;
                F_2.g(new PlaybackClickListener(editVolumeDialog, 0), appCompatImageView);
                AppCompatImageView appCompatImageView2 = binding.increaseButton;
                F_2.g(new PlaybackClickListener(editVolumeDialog, 1), appCompatImageView2);
                // The seek bar listener is attached before setProgress below, so that call reaches
                // it whenever the value changes, with fromUser false.
                binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(editVolumeDialog, 4));
                FragmentEditVolumeBinding binding2 = editVolumeDialog.getBinding();
                // Seek bar, value text and label are all enabled from the same trackEnabled value;
                // the Boolean is unboxed, so a null value fails.
                binding2.volumeSeekBar.setEnabled((Boolean) ((El.h_2) trackEnabled).getValue());
                binding2.volumeSeekBar.setProgress(((Number) ((El.h_2) trackVolume).getValue()).intValue());
                binding2.valueText.setEnabled((Boolean) ((El.h_2) trackEnabled).getValue());
                binding2.volumeLabel.setEnabled((Boolean) ((El.h_2) trackEnabled).getValue());
                Object[] objArr = new Object[1];
                // The value text shows the track volume through progress_value; a volume of 75 is
                // formatted with 75 as the only argument.
                int intValue3 = ((Number) ((El.h_2) trackVolume).getValue()).intValue();
                TextView textView = editVolumeDialog.getBinding().valueText;
                objArr[0] = intValue3;
                textView.setText(editVolumeDialog.getString(R.string.progress_value, objArr));
                return;
            case 4:
                BackPressDialog backPressDialog = (BackPressDialog) this.dialog;
                GarneRexBottomSheet garneRexBottomSheet = (GarneRexBottomSheet) this.fragment;
                GarneRexCompanion companion3 = GarneRexBottomSheet.companion;
                View findViewById5 = backPressDialog.findViewById(R.id.design_bottom_sheet);
                if (findViewById5 != null) {
                    Context A0 = garneRexBottomSheet.A0();
                    String[] strArr = UiUtils.mediaPermissions;
                    // The system navigation_bar_height dimension is looked up by name; an
                    // identifier of 0 means it was not found and the height falls back to 0.
                    int identifier = A0.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    int dimensionPixelSize4 = identifier > 0 ? A0.getResources().getDimensionPixelSize(identifier) : i;
                    int topInset = WindowMeasures.b(garneRexBottomSheet);
                    // Sheet height is the screen height minus the inset from WindowMeasures.b and
                    // the navigation bar, e.g. 2400 − 100 − 120 = 2180 pixels.
                    int sheetHeight = findViewById5.getResources().getDisplayMetrics().heightPixels - topInset - dimensionPixelSize4;
                    findViewById5.getLayoutParams().height = sheetHeight;
                    findViewById5.requestLayout();
                    BottomSheetBehavior.from(findViewById5).setPeekHeight(sheetHeight);
                }
                garneRexBottomSheet.getViewModel().sharedState.getClass();
                // Main content is loaded after sizing, whether or not the sheet view was found.
                garneRexBottomSheet.getViewModel().loadMainContent();
                GarneRexViewModel2 viewModel = garneRexBottomSheet.getViewModel();
                ExoAudioPlayer exoAudioPlayer = viewModel.audioController;
                // The player's callback is assigned before its playback job is created, so it is
                // already in place when the job exists.
                exoAudioPlayer.callback = new ActionLambda(viewModel, 26);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = on.DefaultDispatcher.a;
                (exoAudioPlayer.playbackJob = on.C_2.z(on.C_2.b(kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE), null, on.B_2.LAZY, new SuspendTaskLambda(exoAudioPlayer, null, 16), 1)).start();
                return;
            case 5:
                BottomSheetDialog componentDialog2 = (BottomSheetDialog) this.dialog;
                EditorStickersFragment editorStickersFragment = (EditorStickersFragment) this.fragment;
                Object pickerStateLazy = editorStickersFragment.pickerStateLazy;
                EditorStickersFragment.Companion companion4 = EditorStickersFragment.Companion;
                View findViewById6 = componentDialog2.findViewById(R.id.design_bottom_sheet);
                if (findViewById6 != null) {
                    // The sheet takes 90% of the display height, truncated to an int: 2000 pixels
                    // gives 1800.
                    int i5 = (int) (editorStickersFragment.W().getDisplayMetrics().heightPixels * 0.9);
                    findViewById6.getLayoutParams().height = i5;
                    findViewById6.requestLayout();
                    BottomSheetBehavior.from(findViewById6).setPeekHeight(i5);
                }
                SearchPanelBinding searchPanelBinding = editorStickersFragment.getSearchPanelBinding();
                RecyclerView recyclerView = searchPanelBinding.recyclerView;
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                int dimensionPixelSize5 = context.getResources().getDimensionPixelSize(R.dimen.interest_grid_spacing);
                Context context2 = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                int dimensionPixelSize6 = context2.getResources().getDimensionPixelSize(R.dimen.interest_grid_side_padding);
                // four columns share the width left after spacing and side padding
                int i6 = (editorStickersFragment.W().getDisplayMetrics().widthPixels - (dimensionPixelSize5 * 4) - (dimensionPixelSize6 * 2)) / 4;
                // Worked example: 1080 pixels wide, spacing 8 and side padding 16 give (1080 − 32
                // − 32) / 4 = 254 pixels per item, set on the adapter before it is attached.
                StickerAdapter stickerAdapter = (StickerAdapter) ((kotlin.Lazy) editorStickersFragment.resultLazy).getValue();
                stickerAdapter.itemSize = i6;
                recyclerView.setAdapter(stickerAdapter);
                Object spanLookupDefault = GridLayoutManager.DEFAULT_SPAN_COUNT;
                recyclerView.getContext();
                // The span count of 4 matches the divisor used for the item size;
                // StickerSpanSizeLookup receives both the fragment and this manager.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 4);
                gridLayoutManager.setSpanSizeLookup(new StickerSpanSizeLookup(editorStickersFragment, gridLayoutManager));
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.addOnScrollListener(editorStickersFragment.scrollListener);
                // The same spacing is applied on all four sides of each item.
                ClipSelectionViewModel spacingValues = new ClipSelectionViewModel(dimensionPixelSize5, dimensionPixelSize5, dimensionPixelSize5, dimensionPixelSize5);
                recyclerView.addItemDecoration(new SpacingItemDecoration(spacingValues));
                // With no item animator, list changes are shown without change or move animations.
                recyclerView.setItemAnimator(null);
                EditorSearchView editorSearchView = searchPanelBinding.searchView;
                ViewStateHandler viewStateHandler = new ViewStateHandler(editorStickersFragment, 3);
                binding.ButtonsBinding searchBinding = editorSearchView.binding;
                EditText searchInput = (EditText) searchBinding.third;
                ActionLambda textChangedAction = new ActionLambda(viewStateHandler, 15);
                // Search text changes pass through a DebouncedTextWatcher wrapping an action built
                // on the ViewStateHandler, while editor actions on the same field go through
                // EditorActionDispatcher.
                searchInput.addTextChangedListener(new DebouncedTextWatcher(textChangedAction, searchInput));
                ((EditText) searchBinding.third).setOnEditorActionListener(new EditorActionDispatcher(new DeferredActionProvider(editorStickersFragment, 2), i));
                ((Button) searchPanelBinding.includeDialogHeader.effectView).setOnClickListener(new ActionClickListener(editorStickersFragment, searchPanelBinding, 6));
                // The search view is visible only when the picker mode equals EMPTY; any other
                // mode hides it with GONE (8).
                editorSearchView.setVisibility(!((PickerState) ((kotlin.Lazy) pickerStateLazy).getValue()).mode.equals(PickerMode.EMPTY) ? 8 : i);
                View clearButton = searchPanelBinding.ivClearFunds;
                PickerMode mode = ((PickerState) ((kotlin.Lazy) pickerStateLazy).getValue()).mode;
                // The clear button is hidden in every mode; the mode read above does not affect
                // it.
                clearButton.setVisibility(8);
                return;
            case 6:
                SheetDialog sheetDialog3 = (SheetDialog) this.dialog;
                ColorOptionsDialog colorOptionsDialog = (ColorOptionsDialog) this.fragment;
                ComponentFactory componentFactory = ColorOptionsDialog.companion;
                View findViewById7 = sheetDialog3.findViewById(R.id.design_bottom_sheet);
                if (findViewById7 != null) {
                    BottomSheetBehavior b4 = BottomSheetBehavior.from(findViewById7);
                    b4.setPeekHeight(((Number) ((El.h_2) colorOptionsDialog.heightLazy).getValue()).intValue());
                    b4.setState(4);
                    b4.setHideable(false);
                    sheetDialog3.setCanceledOnTouchOutside(false);
                    return;
                }
                return;
            case 7:
                BottomSheetDialog componentDialog3 = (BottomSheetDialog) this.dialog;
                AdvancedAudioVolumeBottomSheet volumeSheet = (AdvancedAudioVolumeBottomSheet) this.fragment;
                Object sheetHeightLazy = volumeSheet.sheetHeightLazy;
                View findViewById8 = componentDialog3.findViewById(R.id.design_bottom_sheet);
                if (findViewById8 != null) {
                    int measuredHeight3;
                    // A positive sheetHeightLazy value wins; 0 or less falls back to the measured
                    // height, so 0 with a measured 640 gives 640.
                    if (((Number) ((El.h_2) sheetHeightLazy).getValue()).intValue() > 0) {
                        measuredHeight3 = ((Number) ((El.h_2) sheetHeightLazy).getValue()).intValue();
                    } else {
                        measuredHeight3 = findViewById8.getMeasuredHeight();
                    }
                    findViewById8.getLayoutParams().height = measuredHeight3;
                    findViewById8.requestLayout();
                    BottomSheetBehavior b5 = BottomSheetBehavior.from(findViewById8);
                    b5.setPeekHeight(measuredHeight3);
                    b5.setHideable(false);
                }
                // State is applied before this method attaches SeekBarListener below, so
                // these setProgress calls do not pass through the listeners set here.
                AdvancedAudioVolumeBinding advancedAudioVolumeBinding = volumeSheet.binding;
                if (advancedAudioVolumeBinding != null) {
                    TextView lowLabel = advancedAudioVolumeBinding.lowLabel;
                    AppCompatSeekBar lowSeekBar = advancedAudioVolumeBinding.lowSeekBar;
                    TextView highLabel = advancedAudioVolumeBinding.highLabel;
                    AppCompatSeekBar highSeekBar = advancedAudioVolumeBinding.highSeekBar;
                    // High controls follow originalAvailable and low controls follow
                    // additionalAvailable; each seek bar and its label then show that track's
                    // volume.
                    highSeekBar.setEnabled(volumeSheet.getVolumeState().originalAvailable);
                    highLabel.setEnabled(volumeSheet.getVolumeState().originalAvailable);
                    advancedAudioVolumeBinding.highToggle.setEnabled(volumeSheet.getVolumeState().originalAvailable);
                    highSeekBar.setProgress(volumeSheet.getVolumeState().originalVolume);
                    volumeSheet.setValueLabel(highLabel, volumeSheet.getVolumeState().originalVolume);
                    lowSeekBar.setEnabled(volumeSheet.getVolumeState().additionalAvailable);
                    lowLabel.setEnabled(volumeSheet.getVolumeState().additionalAvailable);
                    advancedAudioVolumeBinding.lowToggle.setEnabled(volumeSheet.getVolumeState().additionalAvailable);
                    lowSeekBar.setProgress(volumeSheet.getVolumeState().additionalVolume);
                    volumeSheet.setValueLabel(lowLabel, volumeSheet.getVolumeState().additionalVolume);
                }
                AdvancedAudioVolumeBinding advancedAudioVolumeBinding2 = volumeSheet.binding;
                if (advancedAudioVolumeBinding2 != null) {
                    AppCompatImageView lowIcon = advancedAudioVolumeBinding2.lowIcon;
                    // lowIcon gets ViewClickListener type 0 and highIcon type 1, while the seek
                    // bars are the other way round: highSeekBar gets SeekBarListener type 0 and
                    // lowSeekBar type 1.
                    F_2.g(new ViewClickListener(volumeSheet, 0), lowIcon);
                    AppCompatImageView highIcon = advancedAudioVolumeBinding2.highIcon;
                    F_2.g(new ViewClickListener(volumeSheet, 1), highIcon);
                    advancedAudioVolumeBinding2.highSeekBar.setOnSeekBarChangeListener(new SeekBarListener(volumeSheet, 0));
                    advancedAudioVolumeBinding2.lowSeekBar.setOnSeekBarChangeListener(new SeekBarListener(volumeSheet, 1));
                    return;
                }
                return;
            default:
                // Every type other than 0–7 lands here and must pair a SheetDialog with a
                // captions.CaptionsBottomSheet.
                SheetDialog sheetDialog4 = (SheetDialog) this.dialog;
                captions.CaptionsBottomSheet captionStyleSheet = (captions.CaptionsBottomSheet) this.fragment;
                captions.CaptionsBottomSheet.Companion companion5 = captions.CaptionsBottomSheet.Companion;
                View findViewById9 = sheetDialog4.findViewById(R.id.design_bottom_sheet);
                if (findViewById9 != null) {
                    // Same collapsed, non-hideable setup as the other captions branches, with the
                    // peek height taken from getBottomSheetHeight and unboxed from a Number.
                    BottomSheetBehavior b6 = BottomSheetBehavior.from(findViewById9);
                    b6.setPeekHeight(((Number) captionStyleSheet.getBottomSheetHeight()).intValue());
                    b6.setState(4);
                    b6.setHideable(false);
                    sheetDialog4.setCanceledOnTouchOutside(false);
                    return;
                }
                return;
        }
    }
}
