/*
 * Maps values from the preview screen onto its views and actions, with kind choosing the branch.
 * Kinds 0 to 3 push a playhead position, viewport, progress state or play flag into the binding,
 * kinds 4 and 5 both close, and any other kind starts export. Export first validates the pending
 * ranges' duration, then either runs the export action at once when exporting is enabled, or
 * checks free space against the ranges' total duration before showing the export dialog. Both
 * interfaces share one switch because a forwards to invoke.
 */
package app.captions2;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import java.util.ArrayList;

import app.editor.ActionLambda;
import app.editor4.DismissState;
import app.dialog.OneShot;
import app.captions.ActionSupplier;
import app.captions.ExportViewModel;
import app.captions.LambdaDispatcher;
import app.captions.PlayerViewPortParams;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import editor.model.VideoRecordRange;
import app.dispatch6.EditorSession;
import app.storagecheck.StorageChecks;

public final class PreviewActionHandler implements Function1, Tl.k_2 {
    public final int kind;
    public final VideoPreviewV2Fragment host;

    public PreviewActionHandler(VideoPreviewV2Fragment videoPreviewV2Fragment, int i) {
        this.kind = i;
        this.host = videoPreviewV2Fragment;
    }

    @Override
    public final Object a(Object obj) {
        return invoke(obj);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoPreviewV2Fragment videoPreviewV2Fragment = this.host;
        switch (this.kind) {
            case 0: {
                // obj must be a non-null Long; unboxing a null throws.
                long position = (Long) obj;
                videoPreviewV2Fragment.getBinding().boardView.setViewsVisibilityByPlayhead(position);
                return unit;
            }
            case 1: {
                PlayerViewPortParams playerViewPortParams = (PlayerViewPortParams) obj;
                videoPreviewV2Fragment.getBinding().boardView.setViewPort(playerViewPortParams.viewPort);
                return unit;
            }
            case 2: {
                PlaybackUiState state = (PlaybackUiState) obj;
                videoPreviewV2Fragment.getBinding().progressText.setText(state.playbackProgressText);
                videoPreviewV2Fragment.getBinding().seekBar.setProgress(state.playbackProgress);
                return unit;
            }
            case 3: {
                Boolean showPlay = (Boolean) obj;
                View view = videoPreviewV2Fragment.getBinding().playButton;
                // 8 is View.GONE and 0 is View.VISIBLE, so the play button hides while showPlay is
                // true.
                view.setVisibility(showPlay.booleanValue() ? 8 : 0);
                return unit;
            }
            case 4:
                videoPreviewV2Fragment.onCloseClicked();
                return unit;
            case 5:
                videoPreviewV2Fragment.onCloseClicked();
                return unit;
            default: {
                VideoPreviewViewModel viewModel = videoPreviewV2Fragment.getViewModel();
                ActionLambda actionLambda = new ActionLambda(videoPreviewV2Fragment, 1);
                ExportViewModel exportViewModel = viewModel.eventsState;
                ArrayList list = viewModel.pendingItems;
                // The bundle is built before validation but used only when the export dialog is
                // shown.
                Bundle bundle = h6_2.b(new Pair[]{new Pair("EXTRA_USE_EDITOR_V2", Boolean.TRUE)});
                // A failed validation hands a one-shot DismissState to actionEvents and nothing
                // else runs.
                if (exportViewModel.validateDuration(list, false)) {
                    if (exportViewModel.isExportEnabled()) {
                        // Enabled export skips the space check and the dialog, calling the action
                        // with FALSE and null.
                        actionLambda.invoke(Boolean.FALSE, null);
                    } else {
                        EditorSession editorSession = exportViewModel.draftStore;
                        long totalSize = 0L;
                        // The needed space follows the sum of the ranges' playback durations, and
                        // an empty list needs 0. Example: ranges of 3000 and 4500 ms give 7500 ms.
                        for (VideoRecordRange range : (ArrayList<VideoRecordRange>) list) {
                            totalSize += range.getPlaybackDurationMs();
                        }
                        // Without enough space only an error is logged; no dialog appears and the
                        // action is not called on this path.
                        if (StorageChecks.isEnoughSpace(editorSession, totalSize)) {
                            StringBuilder sb = new StringBuilder("Prepare export from preview draft config = ");
                            sb.append(exportViewModel.exportType);
                            String message = sb.toString();
                            Log.d("ExportHelper", message);
                            // actionLambda reaches the dialog twice, wrapped by ActionSupplier and
                            // by the dispatcher together with the bundle.
                            exportViewModel.showExportDialog(new ActionSupplier(actionLambda, 0), new LambdaDispatcher(exportViewModel, bundle, actionLambda, 0));
                        } else {
                            Log.e("ExportHelper", "!!! NOT ENOUGH SPACE TO EXPORT VIDEO !!!", null);
                        }
                    }
                } else {
                    exportViewModel.actionEvents.l(new OneShot(DismissState.INSTANCE));
                }
                return unit;
            }
        }
    }
}
