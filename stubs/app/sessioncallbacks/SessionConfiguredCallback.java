// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// Told the outcome of configuring the recorder's encoder session (kind 27); the stand-in
// recorder keeps only the session it configured.
package app.sessioncallbacks;

import app.coroutines.dispatch.EncoderSession;
import app.dispatch4.AdvancedAudioVolumeCallback;

public class SessionConfiguredCallback implements AdvancedAudioVolumeCallback {
    public final Object recorder;
    public final EncoderSession session;
    public final int kind;
    public volatile Throwable failure;

    public SessionConfiguredCallback(Object recorder, boolean unused, EncoderSession session, int kind) {
        this.recorder = recorder;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onFailure(Throwable failure) {
        this.failure = failure;
    }
}
