/*
 * Handles two kinds of one-argument callbacks for the captions editing sheet, and both return
 * Unit. For kind 0, a caption list is given to the sheet's adapter, and the first time through the
 * recycler view scrolls to the playable segment's index. For any other kind, an ItemData arrives,
 * the preview is seeked to its caption's start, and that caption is selected.
 */
package app.captions2;

import android.util.Log;

import app.binding.layouts.FilterPanelBinding;
import app.captions.CaptionsViewModel;
import app.gallery2.GalleryAdapter;
import captionsdata.Caption;
import captionsui.ItemData;
import captionstyle.PlayableSegment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CaptionSelectionHandler implements Tl.k_2 {
    public final int kind;
    public final CaptionsEditingSheet sheet;

    public CaptionSelectionHandler(CaptionsEditingSheet captionsEditingSheet, int i) {
        this.kind = i;
        this.sheet = captionsEditingSheet;
    }

    @Override // Tl.k_2
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                List it = (List) obj;
                CaptionsEditingSheet captionsEditingSheet = this.sheet;
                BottomSheetFactory bottomSheetFactory = CaptionsEditingSheet.Companion;
                ((GalleryAdapter) ((kotlin.Lazy) captionsEditingSheet.adapterLazy).getValue()).submitList(it);
                CaptionsEditingSheet captionsEditingSheet2 = this.sheet;
                // The scroll runs only while the dismissible flag is true, and the flag is cleared
                // at once. Later lists therefore no longer move the scroll position.
                if (captionsEditingSheet2.dismissible) {
                    captionsEditingSheet2.dismissible = false;
                    PlayableSegment it2 = (PlayableSegment) captionsEditingSheet2.getViewModel().playableSegment.d();
                    // With no playable segment, no scroll happens, yet the flag stays cleared.
                    if (it2 != null) {
                        int index = it2.index;
                        ((FilterPanelBinding) captionsEditingSheet2.bindingDelegate.e(CaptionsEditingSheet.delegatedProperties[0], captionsEditingSheet2)).recyclerView.scrollToPosition(index);
                    }
                }
                return Unit.INSTANCE;
            default:
                ItemData selected = (ItemData) obj;
                CaptionsEditingSheet captionsEditingSheet3 = this.sheet;
                BottomSheetFactory bottomSheetFactory2 = CaptionsEditingSheet.Companion;
                Intrinsics.checkNotNullParameter(selected, "selected");
                CaptionsViewModel viewModel = captionsEditingSheet3.getViewModel();
                Caption caption = selected.caption;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(caption, "caption");
                String obj2 = "Seek to editing caption = " + caption;
                Intrinsics.checkNotNullParameter(obj2, "message");
                Log.d("CaptionsVM", obj2);
                // Before the seek, the preview scroller is disabled, the caption is stored as
                // selectedCaption, and playCaptions(false) runs.
                viewModel.setPreviewScrollerEnabled(false);
                viewModel.selectedCaption = caption;
                viewModel.playCaptions(false);
                // The int cast keeps only the low 32 bits of startMs. Start times must therefore
                // stay below Integer.MAX_VALUE milliseconds for the seek to land right.
                viewModel.seekToCaption((int) caption.startMs);
                // Selection is published only after the seek has been requested.
                this.sheet.getViewModel().selectCaption(caption);
                return Unit.INSTANCE;
        }
    }
}
