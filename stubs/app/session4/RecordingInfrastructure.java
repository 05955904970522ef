// Stand-in for an internal class of the UXCam SDK (not in this tree): the recorder's shared
// infrastructure, set up once by RecordingController.initialize. The real one starts the SDK's
// recording services; this stand-in has none to start, so initialize returns normally.
package app.session4;

public final class RecordingInfrastructure {
    public static final RecordingInfrastructure instance = new RecordingInfrastructure();

    private RecordingInfrastructure() {
    }

    public void initialize() {
    }
}
