/*
 * Bundles three camera actions behind one no-argument function, chosen by the mode given at
 * construction. All three work on the shared CameraViewModel. Mode 0 reads a saved-state flag,
 * mode 1 advances the video recording phase, and any other mode starts or resets photo capture.
 * Every mode except 0 returns Unit.
 */
package app.camera.ui;

import app.camera3.CameraConfig;
import kotlin.jvm.functions.Function0;
import app.editor.overlay.TaskRunner;
import kotlin.Unit;
import android.os.Handler;
import app.common.kotlin.Intrinsics;
import math.MathUtils;

public final class RecordingStateAction implements Function0 {

    public final CameraViewModel presenter;
    public final int mode;


    public RecordingStateAction(CameraViewModel presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        switch(this.mode) {
            case 0:
                CameraViewModel viewModel = this.presenter;
                // Defaults to true when the key is absent from the saved state.
                result = viewModel.getSavedState().getBoolean("ENABLE_RECORDING_WITHOUT_MASK", true);
                break;
            case 1:
                viewModel = this.presenter;
                SharedConfigHolder phase = viewModel.recordingPhase;
                CameraConfig config = viewModel.getConfig();
                TaskRunner frameCallback = viewModel.frameCallback;
                Handler handler = viewModel.getMainHandler();
                // In phase D or E the press does nothing; phase A moves to B, otherwise recording
                // starts when storage allows.
                if (!(phase instanceof DefaultCameraListenerD) && !(phase instanceof DefaultCameraListenerE)) {
                    if (phase instanceof DefaultCameraListenerA) {
                        viewModel.recordingPhase = (SharedConfigHolder)SharedConfigHolderB.INSTANCE;
                        viewModel.updateControls();
                    } else if (viewModel.hasEnoughStorage()){

                        viewModel.recordingPhase = (SharedConfigHolder)DefaultCameraListenerD.INSTANCE;
                        viewModel.setTimerEnabled(false);
                        viewModel.handleState((CancelError)(new RecordingVideo()));
                    } else if (viewModel.recordingPhase instanceof SharedConfigHolderC && !viewModel.isMuted) {
                        if (viewModel.getRecordedMs().getValue() < config.minRecordedChunkVideoDurationMs) {
                            viewModel.isMuted = true;
                            // The pending callback is removed before reposting so that only one
                            // stays queued.
                            handler.removeCallbacks((Runnable)frameCallback);
                            int recorded = viewModel.getRecordedMs().getValue();
                            float remaining = (float)(config.minRecordedChunkVideoDurationMs - recorded);
                            // The remaining time is scaled by speed, e.g. a minimum of 1000 ms,
                            // 400 ms recorded and speed 0.5 give a 300 ms delay.
                            handler.postDelayed((Runnable)frameCallback, MathUtils.roundToLong(viewModel.getSpeed().getValue() * remaining));
                        } else {
                            handler.removeCallbacks((Runnable)frameCallback);
                            viewModel.updateControls();
                            viewModel.stopRecording();
                        }
                    }
                }

                result = Unit.INSTANCE;
                break;
            default:
                viewModel = this.presenter;
                // With enough gallery storage a capture starts with every overlay flag off;
                // otherwise only the AWAITING state is reset to IDLE.
                if (viewModel.hasEnoughStorageForGallery()) {
                    viewModel.captureModeState = ImagesEditorFragment.CAPTURING;
                    viewModel.setTimerEnabled(false);
                    viewModel.handleState( new CapturingPhoto(new OverlayViewsStates(false, false, false, false, 0, false, false, false, 0, false, false, false, false, false, false, false, 0, false, false, 16777215)));
                } else if (Intrinsics.areEqual(viewModel.captureModeState, ImagesEditorFragment.AWAITING)) {
                    viewModel.captureModeState = ImagesEditorFragment.IDLE;
                    viewModel.updateControls();
                }

                result = Unit.INSTANCE;
        }

        return result;
    }

}
