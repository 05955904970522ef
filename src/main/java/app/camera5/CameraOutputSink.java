package app.camera5;

/**
 * Where the camera reports its recording status: the camera screen's view model, which
 * RecordingStatusNotifier reads when a recording starts or finishes (set on the camera as o).
 */
public final class CameraOutputSink {
    public final Object viewModel;

    public CameraOutputSink(Object viewModel) {
        this.viewModel = viewModel;
    }
}
