/*
 * Builds one value for a CaptionsBottomSheet each time it is invoked, with kind choosing which.
 * The value can be a height argument, a list adapter, an item spacing, a smooth scroller, a fixed
 * list of binding views, or an action that closes the captions session. Kinds 0 to 14 have their
 * own cases, and any other value builds a ColorGridAdapter. The two action kinds, 7 and 8, work
 * through the sheet's CaptionsViewModel and, when callback is set, the EditorFragment behind it;
 * only kind 8 also dismisses the sheet.
 */
package app.captions2;

import app.R;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.binding.layouts.CaptionsBinding;
import app.captions.CaptionsStyleAdapter;
import app.captions.CaptionsTask;
import app.captions.CaptionsViewModel;
import app.common.kotlin.Intrinsics;
import app.core4.ComponentHost;
import app.dialog.UnspecifiedStyle;
import app.gallery.model.TextColorPalette;
import app.gallery2.ColorGridAdapter;
import app.gallery2.TextItemAdapter;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyList;
import coroutines.CoroutineUtils;
import functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;

public final class CaptionsValueProvider implements Function0 {
    public final int kind;
    public final CaptionsBottomSheet fragment;

    public CaptionsValueProvider(CaptionsBottomSheet captionsBottomSheet, int i) {
        this.kind = i;
        this.fragment = captionsBottomSheet;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CaptionsBottomSheet captionsBottomSheet = this.fragment;
        switch (i) {
            case 0:
                CaptionsBottomSheet.Companion companion = CaptionsBottomSheet.Companion;
                // Reads the PEEK_HEIGHT argument, or 0 when it is absent; requireArguments throws
                // if the sheet has no arguments.
                return Integer.valueOf(captionsBottomSheet.requireArguments().getInt("PEEK_HEIGHT", 0));
            case 1:
                CaptionsBottomSheet.Companion companion2 = CaptionsBottomSheet.Companion;
                // Same lookup for MAX_HEIGHT, the key BaseCaptionsDialogFragment.getPeekHeight
                // also reads.
                return Integer.valueOf(captionsBottomSheet.requireArguments().getInt("MAX_HEIGHT", 0));
            case 2:
                CaptionsBottomSheet.Companion companion3 = CaptionsBottomSheet.Companion;
                return new TextItemAdapter(new CaptionsCallback(captionsBottomSheet, 14));
            case 3:
                CaptionsBottomSheet.Companion companion4 = CaptionsBottomSheet.Companion;
                // The item size dimension is truncated to whole pixels before it reaches the
                // adapter.
                CaptionsStyleAdapter captionsStyleAdapter = new CaptionsStyleAdapter((int) captionsBottomSheet.getResources().getDimension(R.dimen.captions_style_item_size), new CaptionsCallback(captionsBottomSheet, 15));
                captionsStyleAdapter.submitList(((TextColorPalette) ((Lazy) captionsBottomSheet.paletteLazy).getValue()).colorIds);
                // Only when timingMode equals UnspecifiedStyle.UNSPECIFIED is the first palette
                // colour preselected; otherwise this method selects none.
                if (Intrinsics.areEqual(captionsBottomSheet.getViewModel().timingMode, UnspecifiedStyle.UNSPECIFIED)) {
                    captionsStyleAdapter.selectById(((Number) CollectionUtils.first(((TextColorPalette) ((Lazy) captionsBottomSheet.paletteLazy).getValue()).colorIds)).intValue());
                }
                return captionsStyleAdapter;
            case 4:
                CaptionsBottomSheet.Companion companion5 = CaptionsBottomSheet.Companion;
                // The cast applies before the doubling, so a dimension of 12.6 px gives 12 and
                // then 24.
                return Integer.valueOf((int) captionsBottomSheet.getResources().getDimension(R.dimen.captions_sheet_item_spacing) * 2);
            case 5:
                CaptionsBottomSheet.Companion companion6 = CaptionsBottomSheet.Companion;
                // getContext is passed as is, so a sheet that is not attached hands the scroller a
                // null context.
                return new CaptionsSmoothScroller(captionsBottomSheet, captionsBottomSheet.getContext());
            case 6:
                CaptionsBottomSheet.Companion companion7 = CaptionsBottomSheet.Companion;
                CaptionsBinding viewBinding = captionsBottomSheet.getViewBinding();
                // Every view listed by kinds 9 to 14 also appears in this list.
                return ArrayUtils.asList(new View[]{viewBinding.styleList, viewBinding.fontSizeText, viewBinding.footerDivider, viewBinding.doneIcon, viewBinding.boldIcon, viewBinding.fontList, viewBinding.dividerTop, viewBinding.closeIcon, viewBinding.strikeIcon, viewBinding.italicIcon, viewBinding.underlineIcon, viewBinding.alignText, viewBinding.styleActions, viewBinding.effectList, viewBinding.statusText, viewBinding.hintText, viewBinding.progressIndicator, viewBinding.colorList, viewBinding.effectList, viewBinding.titleText, viewBinding.colorText, viewBinding.emptyText, viewBinding.presetList, viewBinding.previewList});
            case 7:
                CaptionsBottomSheet.Companion companion8 = CaptionsBottomSheet.Companion;
                CaptionsViewModel captionsViewModel = captionsBottomSheet.getViewModel();
                // Captions are applied first, then a CaptionsTask is launched in viewModelScope,
                // so it is tied to the view model's lifetime rather than to the sheet.
                captionsViewModel.applyCaptions();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(captionsViewModel), null, null, new CaptionsTask(captionsViewModel, null, 3), 3);
                CancelSessionResult cancelSessionResult = captionsBottomSheet.callback;
                if (cancelSessionResult != null) {
                    // callback must be an EditorFragment; the cast throws ClassCastException for
                    // any other implementation.
                    EditorFragment editorFragment = (EditorFragment) cancelSessionResult;
                    ComponentHost componentHost = editorFragment.editorHelper;
                    if (componentHost != null) {
                        componentHost.setCaptionsPreviewVisible(false);
                    }
                    // Unlike kind 8, this kind does not dismiss the sheet here and simply returns
                    // Unit.
                    editorFragment.getViewModel().resetViewState();
                }
                return unit;
            case 8:
                CaptionsBottomSheet.Companion companion9 = CaptionsBottomSheet.Companion;
                CaptionsViewModel viewModel = captionsBottomSheet.getViewModel();
                // CaptionsClickListener kind 6 passes this kind to DialogHelper.showDialog. It
                // empties _startViewState and calls updateUndoState with false before resetting
                // the editor.
                viewModel._startViewState.l(EmptyList.INSTANCE);
                viewModel.captionsManager.updateUndoState(false);
                CancelSessionResult cancelSessionResult2 = captionsBottomSheet.callback;
                if (cancelSessionResult2 != null) {
                    EditorFragment editorFragment2 = (EditorFragment) cancelSessionResult2;
                    ComponentHost componentHost2 = editorFragment2.editorHelper;
                    if (componentHost2 != null) {
                        componentHost2.setCaptionsPreviewVisible(false);
                    }
                    editorFragment2.getViewModel().resetViewState();
                }
                Dialog dialog = captionsBottomSheet.dialog;
                // With no dialog the sheet is not dismissed here, yet the view model and editor
                // have already been reset.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return unit;
            case 9:
                CaptionsBottomSheet.Companion companion10 = CaptionsBottomSheet.Companion;
                CaptionsBinding viewBinding2 = captionsBottomSheet.getViewBinding();
                // Kinds 9 to 14 each return a fixed subset of the views from kind 6, built over a
                // new array on every call.
                return ArrayUtils.asList(new View[]{viewBinding2.footerDivider, viewBinding2.doneIcon, viewBinding2.fontSizeText, viewBinding2.dividerTop, viewBinding2.titleText, viewBinding2.colorText, viewBinding2.emptyText});
            case 10:
                CaptionsBottomSheet.Companion companion11 = CaptionsBottomSheet.Companion;
                CaptionsBinding viewBinding3 = captionsBottomSheet.getViewBinding();
                return ArrayUtils.asList(new View[]{viewBinding3.footerDivider, viewBinding3.fontSizeText, viewBinding3.doneIcon, viewBinding3.statusText, viewBinding3.hintText, viewBinding3.progressIndicator, viewBinding3.dividerTop});
            case 11:
                CaptionsBottomSheet.Companion companion12 = CaptionsBottomSheet.Companion;
                CaptionsBinding viewBinding4 = captionsBottomSheet.getViewBinding();
                return ArrayUtils.asList(new View[]{viewBinding4.footerDivider, viewBinding4.doneIcon, viewBinding4.boldIcon, viewBinding4.underlineIcon, viewBinding4.fontSizeText, viewBinding4.italicIcon, viewBinding4.strikeIcon, viewBinding4.closeIcon, viewBinding4.dividerTop, viewBinding4.fontList});
            case 12:
                CaptionsBottomSheet.Companion companion13 = CaptionsBottomSheet.Companion;
                CaptionsBinding viewBinding5 = captionsBottomSheet.getViewBinding();
                return ArrayUtils.asList(new View[]{viewBinding5.footerDivider, viewBinding5.doneIcon, viewBinding5.fontSizeText, viewBinding5.dividerTop, viewBinding5.alignText});
            case 13:
                CaptionsBottomSheet.Companion companion14 = CaptionsBottomSheet.Companion;
                CaptionsBinding viewBinding6 = captionsBottomSheet.getViewBinding();
                return ArrayUtils.asList(new View[]{viewBinding6.styleList, viewBinding6.boldIcon});
            case 14:
                CaptionsBottomSheet.Companion companion15 = CaptionsBottomSheet.Companion;
                CaptionsBinding viewBinding7 = captionsBottomSheet.getViewBinding();
                return ArrayUtils.asList(new View[]{viewBinding7.footerDivider, viewBinding7.doneIcon, viewBinding7.boldIcon, viewBinding7.styleActions});
            default:
                CaptionsBottomSheet.Companion companion16 = CaptionsBottomSheet.Companion;
                // Width from widthLazy minus the padding and spacing dimensions, computed in float
                // and truncated: 1080 - 32.5 - 8.25 = 1039.25 gives 1039.
                return new ColorGridAdapter((int) (((Number) ((Lazy) captionsBottomSheet.widthLazy).getValue()).intValue() - captionsBottomSheet.getResources().getDimension(R.dimen.captions_color_grid_padding) - captionsBottomSheet.getResources().getDimension(R.dimen.captions_color_grid_spacing)));
        }
    }
}
