package app.captions2;

import functions.Callback;
import kotlin.Unit;

/**
 * Undo and redo steps of a volume change on the editor V2 screen: each sets the volume it holds
 * (in percent) on the video (isVideo) or on the selected music. Kind 0 is the step recorded with
 * the new volume, kind 1 the one with the old volume.
 */
public final class VolumeCommand implements Callback {

    public final EditorV2ViewModel viewModel;
    public final int volume;
    public final boolean isVideo;
    public final int kind;

    public VolumeCommand(EditorV2ViewModel viewModel, int volume, boolean isVideo, int kind) {
        this.viewModel = viewModel;
        this.volume = volume;
        this.isVideo = isVideo;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        viewModel.handleVolume(volume, isVideo);
        return Unit.INSTANCE;
    }
}
