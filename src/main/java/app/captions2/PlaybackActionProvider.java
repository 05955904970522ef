/*
 * Runs one of two jobs for a CaptionsEditingSheet, chosen by kind. Kind 0 builds a GalleryAdapter
 * wired to a CaptionSelectionHandler and to a kind 1 instance of this class. Kind 1 plays the
 * selected caption through the sheet's CaptionsViewModel.
 */
package app.captions2;

import app.captions.CaptionsViewModel;
import app.common.kotlin.Intrinsics;
import app.gallery2.GalleryAdapter;
import functions.Function0;
import captionsdata.Caption;
import kotlin.Unit;

public final class PlaybackActionProvider implements Tl.a_2 {
    public final int kind;
    public final CaptionsEditingSheet fragment;

    public PlaybackActionProvider(CaptionsEditingSheet captionsEditingSheet, int i) {
        this.kind = i;
        this.fragment = captionsEditingSheet;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        CaptionsEditingSheet captionsEditingSheet = this.fragment;
        switch (i) {
            case 0:
                CaptionsEditingSheet.Companion companion = CaptionsEditingSheet.Companion;
                return new GalleryAdapter(new CaptionSelectionHandler(captionsEditingSheet, 1), new PlaybackActionProvider(captionsEditingSheet, 1));
            default:
                CaptionsEditingSheet.Companion companion2 = CaptionsEditingSheet.Companion;
                CaptionsViewModel viewModel = captionsEditingSheet.getViewModel();
                long longValue = ((Number) viewModel.player.seekFlow.getValue()).longValue();
                Caption timeRange = viewModel.selectedCaption;
                // With no selected caption nothing happens, and Unit is returned.
                if (timeRange != null) {
                    long j = timeRange.startMs;
                    // The caption covers [startMs, endMs). For a caption from 1000 to 3000, a
                    // position of 3000 seeks back to 1000 and plays. A position of 2000 passes
                    // true to playCaptions only if the value from playerState equals FALSE, and
                    // false otherwise.
                    if (longValue < j || longValue >= timeRange.endMs) {
                        // startMs is narrowed to int here, so values above Integer.MAX_VALUE would
                        // wrap.
                        viewModel.seekToCaption((int) j);
                        viewModel.playCaptions(true);
                    } else {
                        viewModel.playCaptions(Intrinsics.areEqual(viewModel.playerState.d(), Boolean.FALSE));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
