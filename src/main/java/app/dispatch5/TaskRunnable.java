/*
 * Packs many small, unrelated jobs into one Runnable: the taskId chosen at construction picks a
 * branch of run(), and the three Object fields carry that branch's inputs, cast back to the exact
 * types the branch expects. The branches cover encoder session setup and stop handling,
 * surface-request cancellation, player queue updates, a view animation, message sending, audio
 * callback registration, listener registration, metadata selection, intent handling, session
 * upload work, screen flash, focus and metering, and a capture-session callback. A taskId with no
 * matching case falls to the default branch. Because the fields are untyped, a caller must pass
 * objects of the types its branch casts to, or run() throws ClassCastException.
 */
package app.dispatch5;

import app.captions.DispatchTask;

import app.cameracore.CameraException;
import app.cameracore.ColorRange;
import app.cameracore.MeteringRequest;
import app.cameracore.TrackListAdapter;

import app.camerasurface.CallbackKey;
import app.camerasurface.CameraCaptureConfig;
import app.camerasurface.CameraUseCaseBinding;
import app.camerasurface.ConfigureCallback;
import app.camerasurface.SurfaceUpdateState;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k7_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2;
import com.uxcam.screenaction.log.Verbose;
import com.uxcam.screenaction.tracker.ComposeTrackerHelper;

import app.core2.AppInit;
import app.core2.TaskFactory;

import app.core4.TaggedHolder;
import app.core4.ComponentHost;

import app.session4.FileCacheManager;
import app.session4.SegmentState;
import app.session4.CacheWorker;
import app.session4.ErrorLogMessage;
import app.session4.CallbackAdapter;
import app.session4.SessionStartedMessage;

import app.upload.SessionUploadController;

import app.session2.SensitiveViewRegistry;

import app.camera4.CaptureSessionCallback;

import app.gallery.ui.GalleryLambda;
import app.gallery.ui.GalleryFragmentFactory;
import app.gallery.ui.GalleryFragment;

import app.bridge2.MultiDelegate;

import app.dispatch4.FailedResult;
import app.dispatch4.ResultCombiner;

import app.coroutines.dispatch.EncoderSession;

import app.common.kotlin.NullChecks;

import app.audiocompat.AudioCompat;
import app.audiosource.AudioReleaseTask;
import app.audiosource.AudioSourceHolder;
import app.audiosource.AudioStream;
import app.audiosource.AudioStreamCallback;
import app.audiosource.AudioStreamController;

import app.completion.Callback;
import app.encoder.CallbackRunnable;
import app.encoder.DataSpaceMode;
import app.encoder.EncoderConfig;
import app.encoder.EncoderConfigBuilder;
import app.encoder.EncoderHandle;
import app.encoder.EncoderState;
import app.encoder.ErrorCallback;
import app.encoder.ErrorEvent;
import app.encoder.ListenerSet;
import app.encoder.ReleaseRequest;
import app.encoder.SurfaceCodec;
import app.encodercallbacks.EncoderResultCallback;
import app.encodertasks.EncoderStartTask;
import app.events.EventSink;
import app.flash.FlashUiCallback;
import app.flash.ScreenFlashApplier;
import kotlin.jvm.functions.Function1;
import model.GestureData;
import app.json.JsonObjectWrapper;
import app.media.ClientDescriptor;
import android.media.MediaPlayer;
import app.messaging.MessageSender;
import app.metadatastore.Controller;
import app.metadatastore.Entry;
import app.metadatastore.MetadataHolder;
import app.metadatastore.MetadataSource;
import app.metadatastore.Store;
import app.metadatastore.Table;
import app.pending.Disposable;
import app.pending.PendingResult;
import app.player.PlayerSession;
import app.player.TimelinePlayer;
import app.playerevents.SessionError;
import app.playerstate.ConnectionState;
import app.quirks.QuirkRegistry;
import app.results.ResultValue;
import app.services.IntentHandler;
import app.services.UploadHelper;
import app.sessioncallbacks.SessionConfiguredCallback;
import app.surfaceconfig.SurfaceFactory;
import app.surfaceconfig.SurfaceProvider;
import app.surfaceconfig.SurfaceSetup;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.collect.CryptoKey;
import app.collect.CueConsumer;
import app.collect.QuizAnswer;

import app.executors.ScheduledExecutor;
import app.executors.TaskExecutor;

import app.capture.CameraControl;
import app.capture.CancelSessionResult;
import app.capture.ConnectionHolder;
import app.capture.CropRegionProvider;
import app.capture.DataFilterTrigger;
import app.capture.FlashController;
import app.capture.SessionStateValue;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

// Runs one of several small tasks, selected by taskId, on its three captured values.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); it is final, so an instance runs the same branch every time it
     * is run.
     */
    public final int taskId;
    /**
     * First input of the selected branch, in most cases the object the branch acts on.
     */
    public final Object target;
    /**
     * Second and third inputs; their meaning and required type depend entirely on taskId.
     */
    public final Object payload;
    public final Object extra;

    /**
     * Builds a task-7 runnable that hands message and error to callback.onError as an ErrorEvent;
     * flag is accepted but not stored.
     */
    public TaskRunnable(ErrorCallback callback, int flag, String message, Throwable error) {
        this.taskId = 7;
        this.target = callback;
        this.payload = message;
        this.extra = error;
    }

    /**
     * General constructor: index becomes taskId and the three objects are stored in order, with
     * nothing checked until run() casts them.
     */
    public TaskRunnable(Object target, Object payload, Object extra, int index) {
        this.taskId = index;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override 
    public final void run() {
        // A mismatch between taskId and the stored objects surfaces only here, as a
        // ClassCastException inside the chosen case.
        switch(this.taskId) {
            
            // Configures a new video encoder session for the payload surface request, using the
            // shared recorder state held in the target, unless the request is already serviced or
            // the current session already holds it.
            case 0: {
                DefaultTypeKey task = (DefaultTypeKey)this.target;
                TrackListAdapter request = (TrackListAdapter)this.payload;
                ConfigureCallback configureCallback = (ConfigureCallback)this.extra;

                CaptionsStatus heldObj = (CaptionsStatus)task.captionsStatus;

                // An already serviced request skips straight to the ignore log at the end of this
                // case.
                if(!request.isServiced()) {
                    EncoderSession current = heldObj.encoderSession;
                    // A session in state 1 or 3 that already serves this request is kept.
                    boolean sameRequest = false;
                    // Ordinals 0, 2 and 4 leave sameRequest false so a fresh session is built; an
                    // ordinal outside 0 to 4 throws instead.
                    switch(((ApiResult)current.state).ordinal()) {
                        case 0:
                        case 2:
                        case 4: {
                            break;
                        }
                        case 1:
                        case 3: {
                            sameRequest = ((TrackListAdapter)current.surfaceRequest) == request;
                            break;
                        }
                        default: {
                            throw new IllegalStateException("State " + (ApiResult)current.state + " is not handled");
                        }
                    }

                    // When the current session already serves this request, control falls through
                    // to the ignore log rather than replacing it.
                    if(!sameRequest) {
                        // The new session reuses the held encoder factory and both held executors.
                        EncoderSession session = new EncoderSession(heldObj.encoderFactory, heldObj.sequentialExecutor, heldObj.executor);

                        CaptionsSource mediaSpec = (CaptionsSource)CaptionsStatus.getValue(heldObj.mediaSpecSource);

                        ColorRange dynamicRange = request.dynamicRange;

                        // SurfaceFactory picks the mime type and an optional capture config from
                        // the request's dynamic range, the media spec and the video capabilities.
                        SurfaceSetup setup = SurfaceFactory.resolve(dynamicRange, mediaSpec, heldObj.videoCapabilities);

                        VideoSettings videoSettings = mediaSpec.videoSettings;
                        Size resolution = request.resolution;
                        Range frameRateRange = request.expectedFrameRate;

                        CameraCaptureConfig captureConfig = setup.captureConfig;
                        // With a capture config the registry-based builder is used, otherwise
                        // SurfaceProvider; either way get() yields the EncoderConfig used from
                        // here on.
                        EncoderConfig ei = (EncoderConfig)(captureConfig != null
                                ? new SensitiveViewRegistry(setup.mimeType, configureCallback, videoSettings, resolution, captureConfig, dynamicRange, frameRateRange, 6)
                                : new SurfaceProvider(setup.mimeType, configureCallback, videoSettings, resolution, dynamicRange, frameRateRange)).get();

                        boolean dataSpaceQuirkEnabled = heldObj.dataSpaceQuirkEnabled;

                        // Only an unspecified data space is replaced, and only when the held quirk
                        // flag is on and the quirk is registered; the config is then rebuilt field
                        // by field.
                        if(ei.dataSpace == DataSpaceMode.UNSPECIFIED) {
                            MediaCodecDefaultDataSpaceQuirk quirkOrNull = (MediaCodecDefaultDataSpaceQuirk)QuirkRegistry.instance.find(MediaCodecDefaultDataSpaceQuirk.class);
                            if(dataSpaceQuirkEnabled && quirkOrNull != null) {
                                DataSpaceMode dataSpace = DataSpaceMode.BT709;
                                EncoderConfigBuilder eiBuilder = new EncoderConfigBuilder();
                                eiBuilder.mimeType = ei.mimeType;
                                eiBuilder.profile = ei.profile;
                                eiBuilder.inputTimebase = ei.inputTimebase;
                                eiBuilder.resolution = ei.resolution;
                                eiBuilder.colorFormat = ei.colorFormat;
                                eiBuilder.dataSpace = ei.dataSpace;
                                eiBuilder.frameRate = ei.frameRate;
                                eiBuilder.captureFrameRate = ei.captureFrameRate;
                                eiBuilder.iFrameInterval = ei.iFrameInterval;
                                eiBuilder.bitrate = ei.bitrate;
                                // This later assignment overrides the copy above, so the rebuilt
                                // config differs from ei only in its BT709 data space.
                                eiBuilder.dataSpace = dataSpace;
                                ei = eiBuilder.build();
                            }
                        }

                        // The held state keeps the final config, including any data space
                        // override, not the one first returned by get().
                        heldObj.encoderConfig = ei;

                        ResultValue result;

                        // A freshly built session is expected at ordinal 0; any other state
                        // becomes a failed result and no start task is created.
                        if(((ApiResult)session.state).ordinal() != 0) {
                            IllegalStateException ie = new IllegalStateException("configure() shouldn\'t be called in " + (ApiResult)session.state);
                            result = new FailedResult(ie, 1);
                        }
                        else {
                            // The session is marked initializing and bound to this request before
                            // its ready and released futures and the start task are created from
                            // it.
                            session.state = ApiResult.INITIALIZING;
                            session.surfaceRequest = request;
                            o0_2.b("VideoEncoderSession", "Create VideoEncoderSession: " + session);

                            session.readyFuture = TaskFactory.create(new AudioVolumeViewModel(session, 0));
                            session.releasedFuture = TaskFactory.create(new AudioVolumeViewModel(session, 1));

                            PendingResult configured = TaskFactory.create(new EncoderStartTask(session, request, ei, 7));

                            // The start task's result gets an EncoderResultCallback on the
                            // session's own executor, and its unwrapped form is the result handled
                            // below.
                            ResultCombiner.addCallback(configured, new EncoderResultCallback(session, 8), (Executor)session.executor);

                            result = ResultCombiner.unwrap(configured);
                        }

                        // The new session replaces the held one whether configuration started or
                        // failed, and SessionConfiguredCallback is attached to the result on the
                        // sequential executor.
                        heldObj.encoderSession = session;
                        ResultCombiner.addCallback(result, new SessionConfiguredCallback(task, false, session, 27), heldObj.sequentialExecutor);
                        return;
                    }
                }

                // Reached when the request was already serviced or is already held by the current
                // session in state 1 or 3.
                o0_2.j("Recorder",
                        "Ignore the SurfaceRequest " + request + " isServiced: " + request.isServiced() + " VideoEncoderSession: "
                        + heldObj.encoderSession + " has been configured with a persistent in-progress recording.");
                return;
            }

            // Cancels a pending surface update: the request key is dropped from both the config's
            // pending list and the state's request collection.
            case 1: {
                AtomicBoolean isCancelled = (AtomicBoolean)this.target;
                SurfaceUpdateState state = (CameraUseCaseBinding)this.payload;

                RequestKey key = (RequestKey)this.extra;
                k7_2.g("Surface update cancellation should only occur on main thread.", AppInit.mainThreadCheck());

                // The flag object comes from whoever built this task, so setting it is how the
                // cancellation becomes visible outside this runnable.
                isCancelled.set(true);
                ((ArrayList)state.config.pendingRequests).remove(key);

                state.requests.remove(key);
                return;
            }
            // Replaces the player's queue with the consumer's built answers and refreshes the
            // queue tracker against the player's current timeline.
            case 2: {
                PlayerSession session = (PlayerSession)this.target;
                CueConsumer consumer = (CueConsumer)this.payload;
                SessionError error = (SessionError)this.extra;

                ConnectionState state3 = session.connectionState;
                QuizAnswer answers = consumer.build();
                ConnectionHolder hold = state3.queueTracker;
                MediaPlayer player = state3.player;

                // The getClass() calls act as null checks: a null player or tracker throws
                // NullPointerException before any tracker field is written.
                player.getClass();
                hold.getClass();
                hold.queue = CryptoKey.copyOf(answers);

                // For a non-empty list the first entry becomes playing and the error argument
                // becomes reading; an empty list leaves both unchanged while the queue is still
                // replaced.
                if(!answers.isEmpty()) {
                    hold.playing = (SessionError)answers.get(0);

                    error.getClass();
                    hold.reading = error;
                }

                // current is resolved only while unset, from the player, the new queue, the
                // playing entry and the period.
                if((SessionError)hold.current == null) {
                    hold.current = ConnectionHolder.resolveCurrent(player, (CryptoKey)hold.queue, (SessionError)hold.playing, (ClientDescriptor)hold.period);
                }

                hold.update(((TimelinePlayer)player).getCurrentTimeline());
                return;
            }

            // Calls lambda.d(), then animates the view back to full scale; the dispatch task,
            // wrapped in EffectsBottomSheet, runs when the animation ends.
            case 3: {
                GalleryLambda lambda = (GalleryLambda)this.target;
                View view = (View)this.payload;
                DispatchTask task = (DispatchTask)this.extra;

                GalleryFragmentFactory factory = GalleryFragment.Companion;
                lambda.d();

                ViewPropertyAnimator viewPropertyAnimator = view.animate();
                viewPropertyAnimator.setDuration(150L);
                // Animating both scales to 1.0 over 150 ms returns the view to its natural size
                // from whatever scale it currently has.
                viewPropertyAnimator.scaleX(1.0f);
                viewPropertyAnimator.scaleY(1.0f);
                viewPropertyAnimator.withEndAction(new EffectsBottomSheet(task, 6));
                return;
            }

            // Forwards the method name and JSON arguments through the host's secondary
            // MessageSender, with null as the third argument.
            case 4: {
                ComponentHost sender = (ComponentHost)this.target;
                String method = (String)this.payload;
                JsonObjectWrapper argJSON = (JsonObjectWrapper)this.extra;
                ((MessageSender)sender.secondary).send(method, argJSON, null);
                return;
            }

            // Stores the audio recording callback and its executor on the holder, but only while
            // the holder's state has ordinal 0.
            case 5: {
                AudioSourceHolder holder = (AudioSourceHolder)this.target;
                Executor executor = (Executor)this.payload;
                TaggedHolder cb = (TaggedHolder)this.extra;

                int enumOrd = holder.state.ordinal();
                if(enumOrd == 0) {
                    holder.callbackExecutor = executor;
                    holder.callback = cb;
                }
                else if((enumOrd == 1) || enumOrd == 2) {
                    // Ordinals 1 and 2 mean the source has already been started, per the message,
                    // so registration fails; any ordinal above 2 is ignored without storing
                    // anything.
                    throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                }

                return;
            }

            // Installs a new callback and executor on the controller's stream; the stream must not
            // be started or released at this point.
            case 6: {
                AudioStreamController controller = (AudioStreamController)this.target;
                MultiDelegate delegate = (MultiDelegate)this.payload;
                TaskExecutor exec = (TaskExecutor)this.extra;

                AudioStream stream = controller.stream;
                k7_2.g("AudioStream can not be started when setCallback.", !stream.started.get());
                stream.checkNotReleased();
                stream.callback = delegate;
                stream.callbackExecutor = exec;

                // Recording callbacks are wired only on API 29 and above; on older levels just the
                // callback and executor fields change.
                if(Build.VERSION.SDK_INT >= 29) {
                    // An existing recording callback object is unregistered and then re-registered
                    // below with the new executor; a new one is created only when none exists yet.
                    AudioStreamCallback previous = stream.recordingCallback;
                    if(previous != null) {
                        AudioCompat.unregisterRecordingCallback(stream.audioRecord, previous);
                    }

                    if(stream.recordingCallback == null) {
                        AudioStreamCallback callback = new AudioStreamCallback(stream);
                        stream.recordingCallback = callback;
                    }

                    AudioCompat.registerRecordingCallback(stream.audioRecord, exec, stream.recordingCallback);
                }

                return;
            }

            // Delivers message and throwable to the callback as one ErrorEvent, whether built by
            // the four-argument constructor or the general one with index 7.
            case 7: {
                ErrorCallback callback = (ErrorCallback)this.target;
                String message = (String)this.payload;
                Throwable t = (Throwable)this.extra;

                callback.onError(new ErrorEvent(message, t));
                return;
            }

            // Finishes stopping an encoder: halts the MediaCodec unless in ERROR, runs onDone,
            // then releases, or resets and possibly restarts, depending on the state read
            // afterwards.
            case 8: {
                EncoderHandle handle = (EncoderHandle)this.target;
                ArrayList data = (ArrayList)this.payload;
                Runnable onDone = (Runnable)this.extra;

                // In ERROR state the codec is not touched at all, but onDone and the state
                // handling below still run.
                if(handle.state != EncoderState.ERROR) {
                    // A non-empty data list only adds a log line; it does not change how the codec
                    // is halted.
                    if(!data.isEmpty()) {
                        o0_2.b(handle.tag, "encoded data and input buffers are returned");
                    }

                    // Surface input without forceStop and without the stop-after-surface-removal
                    // quirk is halted by stop or flush, chosen by stopInsteadOfFlush, and
                    // codecHalted is set so the reset below is skipped.
                    if(handle.input instanceof SurfaceCodec && !handle.forceStop
                            && QuirkRegistry.instance.find(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if(handle.stopInsteadOfFlush) {
                            o0_2.b(handle.tag, "mMediaCodec.stop()");
                            handle.mediaCodec.stop();
                        }
                        else {
                            o0_2.b(handle.tag, "mMediaCodec.flush()");
                            handle.mediaCodec.flush();
                        }

                        handle.codecHalted = true;
                    }
                    else {
                        // Every other non-error case stops the codec and leaves codecHalted as it
                        // was.
                        o0_2.b(handle.tag, "mMediaCodec.stop()");
                        handle.mediaCodec.stop();
                    }
                }

                // onDone runs after the codec is halted but before any release, reset or state
                // change.
                onDone.run();

                // The state is read after onDone runs, so any change onDone makes decides which
                // branch follows.
                EncoderState statesObj = handle.state;
                if(statesObj == EncoderState.PENDING_RELEASE) {
                    handle.release();
                }
                else {
                    // Reset is skipped whenever codecHalted is set, as the surface branch above
                    // does.
                    if(!handle.codecHalted) {
                        handle.reset();
                    }

                    handle.setState(EncoderState.CONFIGURED);

                    // Example: PENDING_START_PAUSED moves to CONFIGURED, then start(), then
                    // pause(); PENDING_START only starts; any other non-release state stays
                    // CONFIGURED.
                    boolean pendingStart = statesObj == EncoderState.PENDING_START;
                    if(pendingStart || (statesObj == EncoderState.PENDING_START_PAUSED)) {
                        handle.start();
                        if(statesObj == EncoderState.PENDING_START_PAUSED) {
                            handle.pause();
                        }
                    }
                }

                return;
            }

            // Adds the listener with its executor to the set's map, then posts an AudioReleaseTask
            // for that listener and the set's event sink to the same executor.
            case 9: {
                ListenerSet listenerSet = (ListenerSet)this.target;
                CallbackKey listener = (CallbackKey)this.payload;
                Executor exec = (Executor)this.extra;

                Map map = listenerSet.listeners;
                // A null listener or executor throws NullPointerException before the map is
                // touched; by the Map contract a listener already present keeps one entry with the
                // newer executor.
                listener.getClass();
                exec.getClass();
                map.put(listener, exec);

                EventSink eventSink = listenerSet.eventSink;
                exec.execute(new AudioReleaseTask(listener, eventSink, 17));
                return;
            }

            // Posts a CallbackRunnable for the listener to the given executor unless the encoder
            // is in ERROR; a rejected post is caught, so run() returns normally.
            case 10: {
                ReleaseRequest releaseRequest = (ReleaseRequest)this.target;
                Executor exec = (Executor)this.payload;
                ErrorCallback eventListener = (ErrorCallback)this.extra;

                EncoderHandle handle = releaseRequest.encoder;

                if(handle.state != EncoderState.ERROR) {
                    try {
                        // A null listener throws NullPointerException here, which the catch below
                        // does not handle.
                        Objects.requireNonNull(eventListener);
                        exec.execute(new CallbackRunnable(eventListener, 1));
                    }
                    catch(RejectedExecutionException e) {
                        o0_2.e(handle.tag, "Unable to post to the supplied executor.", e);
                    }
                }
                return;
            }

            // Selects key on the controller and, when the source has an entry, stores it in the
            // table under the source's index and marks the store dirty; refresh() runs either way.
            case 11: {
                MetadataHolder holder = (MetadataHolder)this.target;
                String key = (String)this.payload;
                MetadataSource source = (MetadataSource)this.extra;

                Controller ctrl = (Controller)holder.binding.controller;
                Store store = ctrl.store;

                ctrl.selectedKey = key;

                Entry entry = source.getEntry();
                if(entry != null) {
                    Table tbl = store.table;

                    int idx = source.getIndex();
                    tbl.content.byIndex.put(idx, entry);

                    store.dirty = true;
                }

                store.refresh();
                return;
            }

            // Hands the input stream and metadata to ExternalParser.c together with the parser
            // instance.
            case 12: {
                ExternalParser parser = (ExternalParser)this.target;
                InputStream inStm = (InputStream)this.payload;
                Metadata md = (Metadata)this.extra;

                ExternalParser.c(parser, inStm, md);
                return;
            }

            // The completion callback always receives null, even if handle() throws; that
            // exception still propagates after complete() returns.
            case 13: {
                IntentHandler intentHandler = (IntentHandler)this.target;
                Intent intent = (Intent)this.payload;
                Callback completionCallback = (Callback)this.extra;

                try {
                    intentHandler.handle(intent);
                }
                finally {
                    completionCallback.complete(null);
                }

                return;
            }
            // Uploads one session; the three parameter checks reject null arguments before any
            // logging or upload starts.
            case 14: {
                UploadHelper helper = (UploadHelper)this.target;
                Context context = (Context)this.payload;
                String sessionId = (String)this.extra;

                NullChecks.checkParameter(helper, "this$0");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(sessionId, "$sessionId");

                Verbose.LogTag tag = Verbose.LogTag.SESSION_UPLOAD;

                // The log line is built only when both verbose and debug flags are on, and an
                // exception while logging is printed without stopping the upload.
                if(Verbose.verboseEnabled && (Verbose.debugEnabled)) {
                    try {
                        String message = "[TIER-2-DirectCoroutine] Executing delayed direct upload for session ".concat(sessionId);
                        Verbose.Companion.logInternal(message, Verbose.LogLevel.DEBUG, tag);
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }

                helper.uploadSession(context, sessionId);
                return;
            }

            // Applies session ids to the segments, enqueues on the cache worker each segment that
            // now has one, and clears the registry's running flag on every exit.
            case 15: {
                SensitiveViewRegistry registry = (SensitiveViewRegistry)this.target;
                ArrayList segments = (ArrayList)this.payload;
                Map map = (Map)this.extra;

                AtomicBoolean running = (AtomicBoolean)registry.running;
                try {
                    registry.applySessionIds(segments, map);

                    // Segments still lacking a session id after applySessionIds are skipped rather
                    // than enqueued.
                    for(SegmentState segmentState : (ArrayList<SegmentState>)segments) {
                        if(segmentState.hasSessionId()) {
                            ((CacheWorker)registry.cacheWorker).enqueue(segmentState);
                        }
                    }
                }
                catch(Exception e) {
                    // Any exception stops the remaining enqueues; segments already enqueued are
                    // not undone here.
                    Verbose.debugE(new ErrorLogMessage(9, e), Verbose.LogTag.SESSION_UPLOAD);
                    return;
                }
                finally {
                    // Runs on success and on failure, so the running flag never stays set after
                    // this task finishes.
                    running.set(false);
                }

                return;
            }

            // Registers the session with its file and the current wall-clock time in milliseconds;
            // any exception, including a null controller, is reported through Verbose.debugE
            // instead of thrown.
            case 16: {
                FileCacheManager cacheMgr = (FileCacheManager)this.target;
                String sid = (String)this.payload;
                File f = (File)this.extra;

                try {
                    SessionUploadController controller = cacheMgr.uploadController;
                    controller.getClass();
                    controller.registerSession(sid, f, System.currentTimeMillis());
                    Verbose.debugI(new SessionStartedMessage(sid), Verbose.LogTag.SESSION_UPLOAD);
                }
                catch(Exception e) {
                    Verbose.debugE(new CallbackAdapter(sid, e, 2), Verbose.LogTag.SESSION_UPLOAD);
                }
                
                return;
            }

            // Applies the screen flash UI with a deadline three seconds from now, then completes
            // the completer with null.
            case 17: {
                FlashController controller = (FlashController)this.target;
                AtomicReference ref = (AtomicReference)this.payload; // flashUiCallbackRef
                Disposable completer = (Disposable)this.extra;

                controller.getClass();
                o0_2.b("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                ScreenFlashApplier applier = controller.screenFlash;

                long currentTime = System.currentTimeMillis();
                TimeUnit seconds = TimeUnit.SECONDS;
                // Example: at currentTime 1,000 ms the deadline passed is 4,000 ms; the UI
                // callback is read from the reference at run time.
                applier.apply(seconds.toMillis(3L) + currentTime, (FlashUiCallback)ref.get());
                completer.complete(null);
                return;
            }

            // Starts focus and metering: turns AF, AE and AWB points into metering rectangles
            // within the camera's region limits, cancels any earlier request, installs the new
            // rectangles and callback, and schedules timeouts.
            case 18: {
                DataFilterTrigger trigger = (DataFilterTrigger)this.target;
                Disposable compExtra = (Disposable)this.payload;
                MeteringRequest request = (MeteringRequest)this.extra;

                // An inactive camera fails the request immediately without touching any trigger
                // state.
                if(!(trigger.active)) {
                    compExtra.fail(new CameraException("Camera is not active."));
                    return;
                }

                Rect mRect = ((CropRegionProvider)trigger.camera.zoomControl.zoomImpl).getCropSensorRegion();

                // Without a stored aspect ratio the crop region's own ratio is used; a 4000 by
                // 3000 crop gives a ratio equal to 4/3.
                Rational aspectObj = trigger.aspectRatio;
                if(aspectObj == null) {
                    Rect cropRect = ((CropRegionProvider)trigger.camera.zoomControl.zoomImpl).getCropSensorRegion();
                    aspectObj = new Rational(cropRect.width(), cropRect.height());
                }

                List points = request.afPoints;
                // A missing max-regions value counts as 0, and the last argument is 1, 2 or 4 for
                // AF, AE and AWB respectively.
                Integer maxAf = (Integer)trigger.camera.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                List afPoints = trigger.meteringRegions(points, maxAf == null ? 0 : maxAf.intValue(), aspectObj, mRect, 1);

                List aePoints = request.aePoints;
                Integer maxAe = (Integer)trigger.camera.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                List aeRegions = trigger.meteringRegions(aePoints, maxAe == null ? 0 : maxAe.intValue(), aspectObj, mRect, 2);

                List awbPoints = request.awbPoints;
                Integer maxAwb = (Integer)trigger.camera.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                List awbRegions = trigger.meteringRegions(awbPoints, maxAwb == null ? 0 : maxAwb.intValue(), aspectObj, mRect, 4);

                // If all three region lists are empty the request fails with
                // IllegalArgumentException and earlier requests are left undisturbed.
                if(!(afPoints.isEmpty()) || !(aeRegions.isEmpty()) || !(awbRegions.isEmpty())) {
                    // An earlier focus or cancel request has its capture callback removed and its
                    // completer failed with a cancellation error before the new one takes over.
                    trigger.camera.removeCaptureCallback(trigger.focusCallback);

                    Disposable pendingFocus = trigger.focusCompleter;
                    if(pendingFocus != null) {
                        pendingFocus.fail(new CameraException("Cancelled by another startFocusAndMetering()"));
                        trigger.focusCompleter = null;
                    }

                    trigger.camera.removeCaptureCallback(trigger.cancelCallback);
                    Disposable pendingCancel = trigger.cancelCompleter;
                    if(pendingCancel != null) {
                        pendingCancel.fail(new CameraException("Cancelled by another startFocusAndMetering()"));

                        trigger.cancelCompleter = null;
                    }

                    Future autoCancel = trigger.autoCancelFuture;
                    if(autoCancel != null) {
                        autoCancel.cancel(true);

                        trigger.autoCancelFuture = null;
                    }

                    // The new completer is stored so that a later request can fail it in the same
                    // way as above.
                    trigger.focusCompleter = compExtra;

                    // toArray with the empty array allocates a correctly sized array for a
                    // non-empty list and returns the empty array itself for an empty one.
                    MeteringRectangle[] rects = DataFilterTrigger.EMPTY_RECTANGLES;
                    MeteringRectangle[] meteringRectangles = (MeteringRectangle[])afPoints.toArray(rects);

                    MeteringRectangle[] rects2 = (MeteringRectangle[])aeRegions.toArray(rects);
                    MeteringRectangle[] rects3 = (MeteringRectangle[])awbRegions.toArray(rects);

                    ScheduledExecutor bgTaskRunner = trigger.scheduler;

                    CameraControl controller = trigger.camera;
                    controller.removeCaptureCallback(trigger.focusCallback);

                    Future autoCancel2 = trigger.autoCancelFuture;
                    if(autoCancel2 != null) {
                        autoCancel2.cancel(true);
                        trigger.autoCancelFuture = null;
                    }

                    // The previous timeout is cancelled too, so only the futures scheduled below
                    // remain pending.
                    Future timeout = trigger.timeoutFuture;
                    if(timeout != null) {
                        timeout.cancel(true);
                        trigger.timeoutFuture = null;
                    }

                    trigger.afRects = meteringRectangles;
                    trigger.aeRects = rects2;
                    trigger.awbRects = rects3;
                
                    long sessionUpdateId;
                    // With AF rectangles, AF is marked active and triggered after the session
                    // update; without them AF counts as already completed. Both paths keep the
                    // update id for the focus callback.
                    if(meteringRectangles.length > 0) {
                        trigger.afActive = true;
                        trigger.afCompleted = false;
                        trigger.focusSucceeded = false;
                        sessionUpdateId = controller.updateSession();

                        trigger.triggerAf(true);
                    }
                    else {
                        trigger.afActive = false;
                        trigger.afCompleted = true;
                        trigger.focusSucceeded = false;
                        sessionUpdateId = controller.updateSession();
                    }

                    trigger.afTriggerCount = 0;

                    boolean afFinished = controller.supportedAfMode(1) == 1;

                    // The focus callback gets whether supportedAfMode(1) returned 1 and the
                    // session update id, and replaces the callback removed earlier.
                    CancelSessionResult focusCallback = new CancelSessionResult(trigger, afFinished, sessionUpdateId);
                    trigger.focusCallback = focusCallback;
                    controller.addCaptureCallback(focusCallback);

                    // Each request bumps focusTimeoutCounter and both scheduled tasks carry the
                    // new id; for example a counter of 4 becomes 5 and both tasks are built with
                    // 5.
                    long timeoutId = trigger.focusTimeoutCounter + 1L;
                    trigger.focusTimeoutCounter = timeoutId;
                    SessionStateValue timeoutTask = new SessionStateValue(0, timeoutId, trigger);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long autoCancelDuration = request.autoCancelDuration;

                    // The timeout always fires after 5000 ms, while auto-cancel is scheduled only
                    // for a positive duration, so 0 or a negative value disables it.
                    trigger.timeoutFuture = bgTaskRunner.schedule(timeoutTask, 5000L, unit);

                    if(autoCancelDuration > 0L) {
                        SessionStateValue autoCancelTask = new SessionStateValue(1, timeoutId, trigger);
                        trigger.autoCancelFuture = bgTaskRunner.schedule(autoCancelTask, autoCancelDuration, unit);
                    }
                }
                else {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera.");
                    compExtra.fail(illegalArgumentException);
                }
                return;
            }

            // Forwards onSurfacePrepared for the given session and surface to the state callback
            // wrapped by the capture session object.
            case 19: {
                CaptureSessionCallback captureSession = (CaptureSessionCallback)this.target;
                CameraCaptureSession camSession = (CameraCaptureSession)this.payload;
                Surface surface = (Surface)this.extra;

                CameraCaptureSession.StateCallback stateCallback = (CameraCaptureSession.StateCallback)captureSession.stateCallback;
                stateCallback.onSurfacePrepared(camSession, surface);
                return;
            }

            default: {
                // Any taskId outside 0 to 19 ends here with a ViewGroup, GestureData and
                // result callback.
                ComposeTrackerHelper.performSemanticsOperations((ViewGroup)this.target, (GestureData)this.payload, (Function1)this.extra);
                return;
            }
        }
    }
}
