/*
 * Handles the two buttons of a VideoDragDropSheet, each of which closes the sheet and then asks
 * the editor to swap video. Kind 0 closes with false and calls applySwapVideo(true), and any other
 * kind closes with true and calls applySwapVideo(false). The callback is cast to EditorV2Fragment,
 * so any other PlayerVolumeController implementation throws ClassCastException.
 */
package app.captions2;

import android.view.View;

public final class PanelToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoDragDropSheet panel;

    public PanelToggleClickListener(VideoDragDropSheet videoDragDropSheet, int i) {
        this.kind = i;
        this.panel = videoDragDropSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoDragDropSheet videoDragDropSheet = this.panel;
                BottomSheetFactory bottomSheetFactory = VideoDragDropSheet.Companion;
                // The sheet is closed before the callback is read, and with no callback the click
                // only closes it.
                videoDragDropSheet.closeDialog(false);
                PlayerVolumeController playerVolumeController = this.panel.callback;
                if (playerVolumeController != null) {
                    ((EditorV2Fragment) playerVolumeController).applySwapVideo(true);
                    return;
                }
                return;
            default:
                VideoDragDropSheet videoDragDropSheet2 = this.panel;
                BottomSheetFactory bottomSheetFactory2 = VideoDragDropSheet.Companion;
                videoDragDropSheet2.closeDialog(true);
                PlayerVolumeController playerVolumeController2 = this.panel.callback;
                if (playerVolumeController2 != null) {
                    ((EditorV2Fragment) playerVolumeController2).applySwapVideo(false);
                    return;
                }
                return;
        }
    }
}
