/*
 * Writes music effects built from a camera track into the session file, in one of two coroutine
 * bodies chosen by dispatchAPI. create copies the manager, recording list and track into a new
 * instance and stores the scope on it; invoke runs that copy's body at once. Variant 0 hands the
 * track and list to a MultiActionTask, which runs under the session repository's
 * invokeSynchronized. Variant 1 merges touching camera recordings into playback ranges and turns
 * each range into an EffectRange over the track. It then asks the SessionEditor for one music
 * effect per range, each placed after the ones before it, and writes that list the same
 * synchronized way.
 */
package app.session;

import app.captions.LambdaDispatcher;
import app.captions.MultiActionTask;
import app.bridge3.ActionRunner;
import app.media2.ThumbRange;
import app.mediapicker.AudioEffectInfo;
import app.mediapicker.EffectRange;
import app.mediapicker.SessionManager;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.dispatch6.SessionFileRepository;
import app.core3.CameraMode;
import editor.model.VideoRecordRange;
import media.MediaTrack;

import kotlin.Unit;

import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.EmptyList;

import kotlin.coroutines.Continuation;

import suspend.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ranges.DecodeOutputMode;
import ranges.TimeRange;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AddTrackContinuation extends SuspendLambda implements Function2 {
    /**
     * Recording list for the track: variant 1 reads it as VideoRecordRange items and allows null
     * entries, while variant 0 passes it whole to the write task.
     */
    public final List tracks;
    /**
     * Track the effects are built from; it may be null, in which case variant 0 writes nothing and
     * variant 1 writes an empty effect list.
     */
    public final ThumbRange track;
    public final VideoCreationViewModel manager;
    /**
     * Coroutine scope handed to create; each new instance receives it before its body runs.
     */
    public Object scope;
    // Selects which of the two merged coroutine bodies runs.
    public final int dispatchAPI;


    /**
     * Arity 2 passed to the superclass matches the (scope, continuation) pair that invoke
     * receives.
     */
    public AddTrackContinuation(Continuation continuation, VideoCreationViewModel composerSurfaceManager, List list, ThumbRange mediaTrack, int i2) {
        super(2, continuation);
        this.dispatchAPI = i2;
        this.manager = composerSurfaceManager;
        this.tracks = list;
        this.track = mediaTrack;
    }


    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each copy keeps this instance's variant, manager, list and track, so the same instance
        // can be launched again with fresh state.
        switch (this.dispatchAPI) {
            case 0:
                AddTrackContinuation composerSurfaceManager = new AddTrackContinuation(continuation, this.manager, this.tracks, this.track, 0);
                composerSurfaceManager.scope = obj;
                return composerSurfaceManager;

            default:
                AddTrackContinuation aVar = new AddTrackContinuation(continuation, this.manager, this.tracks, this.track, 1);
                aVar.scope = obj;
                return aVar;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and runs its body immediately with Unit; the body's
        // return value is passed back unchanged.
        int i2 = this.dispatchAPI;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation aVar = (Continuation) obj2;
        switch (i2) {
            case 0:
                return ((AddTrackContinuation) create(aVar, coroutineScope)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((AddTrackContinuation) create(aVar, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i2 = this.dispatchAPI;
        Unit unit = Unit.INSTANCE;
        List list = this.tracks;
        VideoCreationViewModel composerSurfaceManager = this.manager;
        switch (i2) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                SessionManager DrawSession = composerSurfaceManager.sessionManager;
                DrawSession.getClass();
                ThumbRange mediaTrack = this.track;
                String message = "Add camera track = " + mediaTrack;
                Log.d("SessionManager", message);
                // A null track skips the write entirely, and the body still returns Unit.
                if (mediaTrack != null) {
                    SessionEditor serializationService = (SessionEditor) DrawSession.entryPointStore;
                    SessionFileRepository Agent = serializationService.sessionStorage;
                    File sessionFile = serializationService.getSessionFile();
                    // The task bundles the editor, track and recording list; invokeSynchronized on
                    // the repository runs it, wrapped in LambdaDispatcher, against the current
                    // session file.
                    MultiActionTask folder = new MultiActionTask(serializationService, mediaTrack, list, 11);
                    SessionFileRepository.logWithMainThreadFlag("serializeMusicEffects with Builder");
                    Agent.invokeSynchronized(sessionFile, new LambdaDispatcher(folder, Agent, sessionFile, 15));
                }
                return unit;

            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                SessionManager DrawSession2 = composerSurfaceManager.sessionManager;
                Object loadViews = null;
                EditorSession bridg = DrawSession2.entryPointStore;
                ThumbRange mediaTrack2 = this.track;
                String str2 = "Add trimmed camera track = " + mediaTrack2;
                Log.d("SessionManager", str2);
                // A null track yields no ranges, but the code below still creates and serializes
                // an effect list, which is then empty.
                if (mediaTrack2 == null) {
                    loadViews = EmptyList.INSTANCE;
                } else {
                    // Merge consecutive camera recordings into continuous playback ranges.
                    ArrayList holder = new ArrayList();
                    // Start time in ms of the current item on the whole timeline; it advances by
                    // every item's duration, whether the item is a camera recording or not.
                    long duration2 = 0L;
                    for (VideoRecordRange item : (List<VideoRecordRange>) list) {
                        if (item != null) {
                            CameraMode triggerType = item.type;
                            if (triggerType != null) {
                                boolean isTrackType = false;
                                // Only CAMERA and CAMERA_SLIDESHOW items produce ranges; items of
                                // any other mode only move the timeline forward.
                                if (triggerType == CameraMode.CAMERA) {
                                    isTrackType = true;
                                } else if (triggerType == CameraMode.CAMERA_SLIDESHOW) {
                                    isTrackType = true;
                                }
                                if (isTrackType) {
                                    AudioEffectInfo barInfo = (AudioEffectInfo) CollectionUtils.lastOrNull((List) holder);
                                    // A camera item that starts exactly where the last range ends
                                    // extends that range. For example, camera items of 1000 and
                                    // 500 ms give [0,1000] and then one range [0,1500] with offset
                                    // 0.
                                    if (barInfo != null && barInfo.playbackRange.end == duration2) {
                                        long duration3 = item.getPlaybackDurationMs();
                                        int index = CollectionUtils.lastIndex(holder);
                                        Object factory = DecodeOutputMode.DEFAULT;
                                        TimeRange outInfo = barInfo.playbackRange;
                                        long start = outInfo.start;
                                        long end = outInfo.end + duration3;
                                        DecodeOutputMode composerSettings = new DecodeOutputMode(start, end);
                                        long scale = barInfo.playbackOffset;
                                        // The merged entry keeps its original offset; only the
                                        // range end grows.
                                        holder.set(index, new AudioEffectInfo(scale, composerSettings));
                                    } else {
                                        // A gap starts a new range whose offset is the previous
                                        // offset plus the previous range length. For example,
                                        // camera 1000, other 300, camera 500 gives [0,1000] at
                                        // offset 0, then [1300,1800] at offset 0 + 1000 = 1000.
                                        long holderIndex = barInfo != null ? barInfo.playbackOffset : 0L;
                                        Object factory2 = DecodeOutputMode.DEFAULT;
                                        long duration = item.getPlaybackDurationMs();
                                        long end = duration2 + duration;
                                        DecodeOutputMode composerSettings = new DecodeOutputMode(duration2, end);
                                        long scale = holderIndex;
                                        if (barInfo != null) {
                                            TimeRange nextInfo = barInfo.playbackRange;
                                            long start = nextInfo.start;
                                            long e2 = nextInfo.end - start;
                                            scale = holderIndex + e2;
                                        }
                                        holder.add(new AudioEffectInfo(scale, composerSettings));
                                    }
                                }
                            }
                        }
                        // Null items add 0, so they leave no gap on the timeline.
                        duration2 += item != null ? item.getPlaybackDurationMs() : 0L;
                    }
                    Iterable jobOverlay = (Iterable) holder;
                    // Capacity hint only; the list gets exactly one EffectRange per merged range.
                    int collectionSize = CollectionUtils.sizeOrDefault(jobOverlay, 10);
                    ArrayList renderScope = new ArrayList(collectionSize);
                    Iterator surfaceListener = jobOverlay.iterator();
                    while (surfaceListener.hasNext()) {
                        AudioEffectInfo viewModel = (AudioEffectInfo) surfaceListener.next();
                        TimeRange key = viewModel.playbackRange;
                        long scale = key.start;
                        long j2 = mediaTrack2.getDurationMs();
                        long e2 = key.end;
                        long end = e2 - scale;
                        // Each range becomes an EffectRange holding the track, the range start,
                        // the track's full duration and the range length; for example, [1300,1800]
                        // gives start 1300 and length 500.
                        renderScope.add(new EffectRange(mediaTrack2, scale, j2, end));
                    }
                    loadViews = renderScope;
                }
                Iterable jobOverlay2 = (Iterable) loadViews;
                int collectionSize2 = CollectionUtils.sizeOrDefault(jobOverlay2, 10);
                ArrayList effectEditState = new ArrayList(collectionSize2);
                // Reset and reused as the running sum of getEffectDurationMs over the effects
                // created so far, so each createMusicEffect call receives the total length of the
                // effects before it as its last argument.
                long duration2 = 0L;
                Iterator textViewCleanupTask = jobOverlay2.iterator();
                while (textViewCleanupTask.hasNext()) {
                    EffectRange value = (EffectRange) textViewCleanupTask.next();
                    ThumbRange track = value.track;
                    long scale = value.playbackStart;
                    long j2 = value.totalDuration;
                    long rangeDuration = value.rangeDuration;
                    MediaTrack track2 = ((SessionEditor) bridg).createMusicEffect(track, scale, j2, rangeDuration, duration2);
                    long effectDurationMs = track2.getEffectDurationMs();
                    duration2 += effectDurationMs;
                    effectEditState.add(track2);
                }
                SessionEditor serializationService2 = (SessionEditor) bridg;
                SessionFileRepository Provider = serializationService2.sessionStorage;
                File sessionFile2 = serializationService2.getSessionFile();
                // The created effects go to an ActionRunner and are written through the same
                // synchronized session-file call as in variant 0, even when the list is empty.
                ActionRunner entryPointTracker = new ActionRunner(effectEditState, 15);
                SessionFileRepository.logWithMainThreadFlag("serializeMusicEffects with Builder");
                Provider.invokeSynchronized(sessionFile2, new LambdaDispatcher(entryPointTracker, Provider, sessionFile2, 15));
                return unit;
        }
    }

}
