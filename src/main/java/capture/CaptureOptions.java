package capture;

import app.captions.CancelSessionResult;
import app.sessionflow.AudioVolumeController;
import kotlinx.coroutines.CoroutineScope;
import orchestration.AdvancedAudioVolumeCallback;

/**
 * The screenshot controller that OcclusionComponents builds once: the shared orchestrator, the
 * volume controller, the cancel result and the scope its coroutines run in (cancelled on release).
 */
public final class CaptureOptions {
    public AdvancedAudioVolumeCallback orchestrator;

    public AudioVolumeController volumeController;

    public CancelSessionResult cancelResult;

    public CoroutineScope scope;
}
