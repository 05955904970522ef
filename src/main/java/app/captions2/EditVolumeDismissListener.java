/*
 * Restores editor state when the volume-edit dialog closes: it ends replace-effect and editing
 * modes on editorHelper, then selects an effect on the timeline. fromVideo chooses what is
 * selected and whether timeline touch comes back.
 */
package app.captions2;

import android.content.DialogInterface;
import android.util.Log;

import app.core4.ComponentHost;
import effects.timed.TimelineItem;

public final class EditVolumeDismissListener implements DialogInterface.OnDismissListener {
    public final boolean fromVideo;
    public final EditorV2Fragment owner;

    public EditVolumeDismissListener(EditorV2Fragment editorV2Fragment, boolean z) {
        this.owner = editorV2Fragment;
        this.fromVideo = z;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        ComponentHost componentHost = this.owner.editorHelper;
        if (componentHost != null) {
            componentHost.setReplaceEffectState(false);
        }
        ComponentHost editorHelper = this.owner.editorHelper;
        if (editorHelper != null) {
            editorHelper.setEditing(false);
        }
        EditorV2ViewModel viewModel = this.owner.getViewModel();
        boolean z = this.fromVideo;
        String message = "onCloseEditVolume video = " + z;
        Log.d("VEV2VM", message);
        TimelineItem item;
        // With fromVideo true the editable video is highlighted and TrackSelection.INSTANCE is
        // selected; otherwise the item at playbackPosition is selected.
        if (z) {
            viewModel.highlightEditableVideo();
            item = TrackSelection.INSTANCE;
        } else {
            item = viewModel.itemAt(viewModel.playbackPosition);
        }
        viewModel.effectsController.selectEffect(item, true);
        // Timeline touch is re-enabled only on the non-video path; the video path returns with
        // touch unchanged.
        if (z) {
            return;
        }
        this.owner.getBinding().timelineBoardContainer.setTouchEnabled(true);
    }
}
