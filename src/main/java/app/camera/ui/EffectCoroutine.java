/*
 * Runs one of six short, non-suspending jobs against a CameraViewModel, picked by switchIndex.
 * Index 0 cancels the LUT effect, 1 clears stored recordings, 2 resets effects after saving the
 * current ones, 3 applies the selected effect, 4 applies its preview form, and any other index
 * hands a session snapshot to sessionEvent. invoke never runs the receiver itself. It builds a
 * fresh instance through n, which carries the same index and owner and stores the scope in result,
 * and then runs invokeSuspend on that instance.
 */
package app.camera.ui;

import android.os.Handler;
import android.util.Log;

import app.camera.session.SessionCamera;
import app.camera3.CameraAREffectHandler;
import app.camera5.CameraSession;
import app.camera5.CameraProvider;
import app.core3.BackgroundState;
import app.core3.BaseEffect;
import app.core3.BeautyBackgroundEffect;
import app.core3.NoneState;
import app.dialog.OneShot;
import app.recording.RecordingProgress;
import app.shared.BackgroundSource;
import app.storage.RecordingStorage;
import app.storage.StorageExecutor;
import app.storage.StorageTask;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspend.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import mediapicker.MediaItem;
import java.io.File;

public final class EffectCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the CoroutineScope passed to n; each body casts it back but does not use it.
     */
    public Object result;
    /**
     * Fixed at construction and copied into every instance that n creates, so one job keeps its
     * index through invoke.
     */
    public final int switchIndex;
    public final CameraViewModel owner;

    public EffectCoroutine(int i, Continuation continuation, CameraViewModel cameraViewModel) {
        super(2, continuation);
        this.switchIndex = i;
        this.owner = cameraViewModel;
    }

    /**
     * Every branch runs the same code. The value returned by invokeSuspend is dropped, and Unit is
     * always returned.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        switch (this.switchIndex) {
            case 1:
                ((EffectCoroutine) n((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((EffectCoroutine) n((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((EffectCoroutine) n((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((EffectCoroutine) n((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((EffectCoroutine) n((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((EffectCoroutine) n((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation n(Continuation continuation, Object value) {
        // Indexes 1 to 5 keep their number; any other index, including 0, builds an index-0
        // instance.
        switch (this.switchIndex) {
            case 1: {
                EffectCoroutine effectCoroutine = new EffectCoroutine(1, continuation, this.owner);
                effectCoroutine.result = value;
                return effectCoroutine;
            }
            case 2: {
                EffectCoroutine effectCoroutine = new EffectCoroutine(2, continuation, this.owner);
                effectCoroutine.result = value;
                return effectCoroutine;
            }
            case 3: {
                EffectCoroutine effectCoroutine = new EffectCoroutine(3, continuation, this.owner);
                effectCoroutine.result = value;
                return effectCoroutine;
            }
            case 4: {
                EffectCoroutine effectCoroutine = new EffectCoroutine(4, continuation, this.owner);
                effectCoroutine.result = value;
                return effectCoroutine;
            }
            case 5: {
                EffectCoroutine effectCoroutine = new EffectCoroutine(5, continuation, this.owner);
                effectCoroutine.result = value;
                return effectCoroutine;
            }
            default: {
                EffectCoroutine effectCoroutine = new EffectCoroutine(0, continuation, this.owner);
                effectCoroutine.result = value;
                return effectCoroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Index 0 turns off the LUT effect on the camera and on the handler's own state.
        switch (this.switchIndex) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(value);
                CoroutineScope scope = (CoroutineScope) this.result;
                CameraAREffectHandler effectHandler = this.owner.getCameraController();
                effectHandler.getClass();
                Log.d("CameraAREffectHandler", "Cancel lut effect");
                com.fenriro.android.sdk.camera.CameraSdkManager camera = effectHandler.cameraHolder.getCamera();
                // The name is cleared first, so the value read back for the message just below is
                // null.
                camera.effectName = null;
                CameraSession cameraHandler = camera.getRenderCallbacks();
                if (cameraHandler != null) {
                    String lut = camera.effectName;
                    Handler handler = (com.fenriro.android.sdk.camera.RenderHandler) cameraHandler;
                    // Message 15 is sent only when the camera has render callbacks; the handler
                    // state below is reset either way.
                    handler.sendMessage(handler.obtainMessage(15, lut));
                }
                // Unlike index 2, this assigns the field directly and then calls applyLutState
                // explicitly.
                effectHandler.lutState = effectHandler.defaultLutState();
                effectHandler.applyLutState();
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(value);
                CoroutineScope scope = (CoroutineScope) this.result;
                // Resets the shared elapsed-recording counter before any files are touched.
                RecordingProgress.elapsed = 0.0F;
                SessionCamera sessionCamera = this.owner.sessionCamera;
                sessionCamera.getClass();
                Log.d("SessionCamera", "Clear all recordings");
                RecordingStorage storage = (RecordingStorage) sessionCamera.storageProvider.instance;
                StorageExecutor executor = storage.executor;
                File recordingsDir = storage.getRecordingsDir();
                StorageExecutor.trace("clearCameraRecordings");
                // Queues a StorageTask over the recordings directory on the storage executor, and
                // the body carries on without waiting for it.
                executor.run(recordingsDir, new StorageTask(executor, recordingsDir, 0));
                File cameraDir = sessionCamera.pathsProvider.get().cameraDir;
                // Creates the camera directory if it is missing, so the call below always gets a
                // directory path that has been created. The result of mkdirs is not checked.
                if (!cameraDir.exists()) {
                    cameraDir.mkdirs();
                }
                com.google.android.gms.internal.mlkit_vision_face_bundled.StorageFiles.a(cameraDir);
                Unit unit;
                // Wraps Unit in a OneShot and passes it to recordingsClearedEvent.i. The same Unit
                // is also the coroutine's result.
                this.owner.recordingsClearedEvent.i(new OneShot(unit = Unit.INSTANCE));
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(value);
                CoroutineScope scope = (CoroutineScope) this.result;
                CameraAREffectHandler effectHandler = this.owner.getCameraController();
                CameraProvider cameraProvider = effectHandler.cameraHolder;
                Log.d("CameraAREffectHandler", "Reset effects");
                // The current LUT and effect states, and the camera's pending effect, are copied
                // into the saved slots before anything is cleared, so the previous values stay
                // available.
                effectHandler.savedLutState = effectHandler.lutState;
                effectHandler.savedEffectState = effectHandler.effectState;
                com.fenriro.android.sdk.camera.CameraSdkManager camera = cameraProvider.getCamera();
                camera.savedEffect = camera.pendingEffect;
                camera.pendingEffect = null;
                com.fenriro.android.sdk.camera.CameraSdkManager resetCamera = cameraProvider.getCamera();
                CameraSession cameraHandler = resetCamera.getRenderCallbacks();
                // The reset message 20 and the clearing of pendingEffect and settingsHolder on
                // this camera happen only when render callbacks exist. pendingEffect was already
                // set to null above on the first camera handle.
                if (cameraHandler != null) {
                    Handler handler = (com.fenriro.android.sdk.camera.RenderHandler) cameraHandler;
                    handler.sendMessage(handler.obtainMessage(20));
                    resetCamera.pendingEffect = null;
                    resetCamera.settingsHolder = null;
                }
                // The defaults go through the setters, not direct field writes.
                effectHandler.setLutState(effectHandler.defaultLutState());
                effectHandler.setEffectState(effectHandler.defaultEffectState());
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(value);
                CoroutineScope scope = (CoroutineScope) this.result;
                CameraViewModel viewModel = this.owner;
                // If no effect is selected, nothing happens and Unit is returned.
                BaseEffect effect = (BaseEffect) viewModel.selectedEffect.d();
                if (effect != null) {
                    // autoStopDuration changes only for effects that have auto-stop; otherwise the
                    // earlier value stays.
                    if (effect.getSettings().getWithAutoStop()) {
                        viewModel.autoStopDuration = effect.getSettings().getEffectDuration();
                    }
                    CameraAREffectHandler effectHandler = viewModel.getCameraController();
                    // The background stays NoneState unless the effect is a BeautyBackgroundEffect
                    // and media has been picked. For example, a background effect with no media
                    // picked still gets NoneState.
                    BackgroundSource background = NoneState.INSTANCE;
                    // Background effects use the picked media when there is one
                    if (effect instanceof BeautyBackgroundEffect) {
                        MediaItem media = viewModel.backgroundPicker.selectedMedia;
                        if (media != null) {
                            background = new BackgroundState(media);
                        }
                    }
                    // Builds the full effect. Index 4 uses buildPreviewEffect instead and skips
                    // the auto-stop step.
                    effectHandler.applyEffect(effect.buildEffect(background));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(value);
                CoroutineScope scope = (CoroutineScope) this.result;
                CameraViewModel viewModel = this.owner;
                BaseEffect effect = (BaseEffect) viewModel.selectedEffect.d();
                if (effect != null) {
                    CameraAREffectHandler effectHandler = viewModel.getCameraController();
                    BackgroundSource background = NoneState.INSTANCE;
                    if (effect instanceof BeautyBackgroundEffect) {
                        MediaItem media = viewModel.backgroundPicker.selectedMedia;
                        if (media != null) {
                            background = new BackgroundState(media);
                        }
                    }
                    // Same background choice as index 3, but applied as the preview build of the
                    // effect.
                    effectHandler.applyEffect(effect.buildPreviewEffect(background));
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(value);
                CoroutineScope scope = (CoroutineScope) this.result;
                CameraViewModel viewModel = this.owner;
                // Index 5 and any other value except 0 to 4 end here.
                viewModel.sessionEvent.i(new OneShot(viewModel.sessionCamera.snapshot()));
                return Unit.INSTANCE;
            }
        }
    }
}
