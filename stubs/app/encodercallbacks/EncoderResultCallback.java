// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// Told whether the session's encoder was configured (kind 8): a failure leaves the session for
// release, as a configured session would be once done.
package app.encodercallbacks;

import app.coroutines.dispatch.EncoderSession;
import app.dispatch4.AdvancedAudioVolumeCallback;
import app.dispatch5.ApiResult;

public class EncoderResultCallback implements AdvancedAudioVolumeCallback {
    public final EncoderSession session;
    public final int kind;

    public EncoderResultCallback(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onFailure(Throwable failure) {
        session.state = ApiResult.PENDING_RELEASE;
        if (session.readyCompleter != null) {
            session.readyCompleter.fail(failure);
        }
    }
}
