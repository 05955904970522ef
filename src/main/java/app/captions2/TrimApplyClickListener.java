/*
 * Handles the trim sheet's two buttons by kind. Kind 0 closes with false and passes the sheet's
 * current range to the editor listener. Any other kind closes with true and passes null.
 */
package app.captions2;

import android.view.View;

import editor.model.VideoRecordRange;
import template.editor.TemplateEditorFragment2;

public final class TrimApplyClickListener implements View.OnClickListener {
    public final VideoTrimBottomSheet fragment;
    public final int kind;

    public TrimApplyClickListener(VideoTrimBottomSheet videoTrimBottomSheet, int i) {
        this.kind = i;
        this.fragment = videoTrimBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BottomSheetFactory bottomSheetFactory = VideoTrimBottomSheet.Companion;
                this.fragment.closeDialog(false);
                TrimCallbacks trimCallbacks = this.fragment.listener;
                if (trimCallbacks != null) {
                    // The listener is cast to TemplateEditorFragment2, so any other TrimCallbacks
                    // implementation throws ClassCastException; with no listener, the sheet still
                    // closes.
                    VideoRecordRange videoRecordRange = this.fragment.player;
                    ((TemplateEditorFragment2) trimCallbacks).handleTrimVideoResult(videoRecordRange);
                    return;
                }
                return;
            default:
                BottomSheetFactory bottomSheetFactory2 = VideoTrimBottomSheet.Companion;
                this.fragment.closeDialog(true);
                TrimCallbacks trimCallbacks2 = this.fragment.listener;
                if (trimCallbacks2 != null) {
                    ((TemplateEditorFragment2) trimCallbacks2).handleTrimVideoResult(null);
                    return;
                }
                return;
        }
    }
}
