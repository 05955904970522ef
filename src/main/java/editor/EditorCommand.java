package editor;

import android.util.Log;

import app.captions2.ActionCallbackA;
import app.captions2.EditorMode;
import app.captions2.EditorV2ViewModel;
import app.editor.effects.Snapshot;
import editor.model.VideoRecordRange;
import functions.Callback;
import java.util.List;
import kotlin.Unit;

/**
 * Redo steps the editor V2 screen records, picked by kind; each receives the action's Snapshot.
 * Kind 4 inserts the clips picked in the gallery (arg, the clip list) at the snapshot's insert
 * index and answers whether it did; kind 5 applies a finished text style change again (arg, the
 * TextStyleChange).
 */
public final class EditorCommand implements Callback {

    private static final String TAG = "VEV2VM";

    public final EditorV2ViewModel viewModel;
    public final Object arg;
    public final int kind;

    public EditorCommand(EditorV2ViewModel viewModel, Object arg, int kind) {
        this.viewModel = viewModel;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p) {
        Snapshot snapshot = (Snapshot) p;
        EditorV2ViewModel viewModel = this.viewModel;
        if (kind == 4) {
            List<VideoRecordRange> videos = (List<VideoRecordRange>) arg;
            Integer index = snapshot.selectedVideoIndex;
            // Nothing is added without clips or without a place to put them.
            if (videos.isEmpty() || index == null) {
                Log.w(TAG, "Cannot add videos: no videos or unknown index!", null);
                return Boolean.FALSE;
            }
            // Read before the insertion, so the volume check compares with the clips before it.
            List previous = viewModel.getVideos();
            viewModel.timelineManager.insertVideos(index, videos);
            viewModel.updateMediaVolume(videos, previous);
            viewModel.refreshPlayback();
            viewModel.notifyDurationChanges();
            VideoRecordRange selected = snapshot.selectedVideo;
            if (selected == null) {
                viewModel.resetViewState();
            } else {
                viewModel.setViewState(EditorMode.EDIT_VIDEO_RANGES, true);
                viewModel.selectVideo(selected);
            }
            return Boolean.TRUE;
        }
        // Kind 5: the updated effect replaces the original again, and the editor mode follows it.
        viewModel.applyEdit(snapshot, false, new ActionCallbackA(viewModel, snapshot, 5));
        return Unit.INSTANCE;
    }
}
