/*
 * Coroutine body shared by four trimmer save jobs, chosen by classId. invoke makes a fresh copy
 * through n, bound to the caller's continuation with the scope stored in result, then runs
 * invokeSuspend with Unit. Ids 0 and 3 log volume changes and save timed effects, id 1 only logs
 * volume changes, and id 2 serializes the timeline clips and transitions into the session file. No
 * branch suspends; each finishes its work and returns Unit on its first call.
 */
package app.trimmer;

import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import suspend.SuspendLambda;

import kotlin.jvm.functions.Function2;

import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.EmptyList;

import app.dispatch6.EditorSession;
import app.dispatch6.SerializableVideoPlaylist;
import app.dispatch6.SerializableVideoSource;
import app.dispatch6.SessionEditor;

import app.editor4.VideoPlaylist;

import app.transition.TransitionData;

import editor.model.VideoRecordRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class SaveTrimmerSession extends SuspendLambda implements Function2 {

    /**
     * Holds the CoroutineScope passed to n; each branch reads it back as a scope but does not use
     * it further.
     */
    public Object result;
    public final int classId;
    public final VideoTrimmerViewModel editor;



    /**
     * classId selects the job run in invokeSuspend, and copies made by n pass it on unchanged,
     * except that ids above 2 become 3.
     */
    public SaveTrimmerSession(Continuation continuation, VideoTrimmerViewModel editorViewModel, int classId) {
        super(2, continuation);
        this.classId = classId;
        editor = editorViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing. The second argument is the continuation and the first
        // the scope, and the copy's classId carries which job runs.
        switch(classId) {
            case 0:
                return ((SaveTrimmerSession) n(((Continuation) obj2), ((CoroutineScope) obj))).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SaveTrimmerSession) n(((Continuation) obj2), ((CoroutineScope) obj))).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SaveTrimmerSession) n(((Continuation) obj2), ((CoroutineScope) obj))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SaveTrimmerSession) n(((Continuation) obj2), ((CoroutineScope) obj))).invokeSuspend(Unit.INSTANCE);
        }
    }


    @Override
    public final Continuation n(Continuation createIt, Object value) {
        switch(classId) {
            case 0:
                SaveTrimmerSession saveTrimmerSession = new SaveTrimmerSession(createIt, editor, 0);
                saveTrimmerSession.result = value;
                return saveTrimmerSession;
            case 1:
                SaveTrimmerSession saveTrimmerSession2 = new SaveTrimmerSession(createIt, editor, 1);
                saveTrimmerSession2.result = value;
                return saveTrimmerSession2;
            case 2:
                SaveTrimmerSession saveTrimmerSession3 = new SaveTrimmerSession(createIt, editor, 2);
                saveTrimmerSession3.result = value;
                return saveTrimmerSession3;
            default:
                SaveTrimmerSession saveTrimmerSession4 = new SaveTrimmerSession(createIt, editor, 3);
                saveTrimmerSession4.result = value;
                return saveTrimmerSession4;
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Every branch handles obj the same way before reading the scope; the model passed at
        // construction is the source of all data.
        VideoTrimmerViewModel model = this.editor;
        switch(classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                CoroutineScope scope = (CoroutineScope) this.result;
                VideoTrimmerViewModel.logVolumeChanges(model);
                VideoTrimmerViewModel.saveTimedEffects(model);
                return Unit.INSTANCE;
            // Only the volume log runs here; timed effects are not saved.
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.result;
                VideoTrimmerViewModel.logVolumeChanges(model);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.result;
                EditorSession editorSession;
                editorSession = model.sessionEditor;
                // The model's timeline is copied into a list before mapping. Transitions come from
                // the live playlist value and fall back to an empty list when that value or its
                // transitions field is null.
                List eliminateDuplicates = CollectionUtils.toList((Iterable) model.getTimeline());
                VideoPlaylist playlist = (VideoPlaylist) model.timelineLive.getValue();
                List eliminateDuplicates2;
                if (playlist == null || (eliminateDuplicates2 = playlist.transitions) == null) {
                    eliminateDuplicates2 = EmptyList.INSTANCE;
                }
                List eliminateDuplicates3 = CollectionUtils.toList((Iterable) eliminateDuplicates2);
                // The cast needs the model's session to be a SessionEditor. getClass throws
                // NullPointerException if it is null, before anything is logged or written.
                SessionEditor sessionEditor = (SessionEditor) editorSession;
                sessionEditor.getClass();

                    Log.d("SessionEditor", "Save trimmer session");

                Iterable<VideoRecordRange> iterable = (Iterable) eliminateDuplicates;
                // Each range becomes one SerializableVideoSource in timeline order. It carries the
                // source URI, play window, duration, both rotations, type, pip flag, extra audio
                // URI, audio flag and the UUID of its media id.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (VideoRecordRange videoRecordRange : iterable) {
                    arrayList2.add(new SerializableVideoSource(videoRecordRange.sourceUri,
                            videoRecordRange.playFromMs,
                            videoRecordRange.playToMs,
                            videoRecordRange.durationMs,
                            videoRecordRange.rotation,
                            videoRecordRange.fileMetaRotation,
                            videoRecordRange.type,
                            videoRecordRange.pipApplied,
                            videoRecordRange.additionalAudioSourceUri,
                            videoRecordRange.containsAudio,
                            videoRecordRange.mediaId.getUuid()));
                }
                // Transitions are stored by the simple class name of their effect provider.
                Iterable<TransitionData> iterable3 = (Iterable) eliminateDuplicates3;
                // Gives one name per transition in list order; two providers of the same class
                // produce the same name.
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable3, 10));
                Iterator<TransitionData> it2 = iterable3.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(it2.next().effectProvider.getClazz().getSimpleName());
                }

                // Clips and transition names are written together as one SerializableVideoPlaylist
                // to the file the session editor reports.
                sessionEditor.sessionStorage.serializeTrimmer(sessionEditor.getSessionFile(), new SerializableVideoPlaylist(arrayList2,arrayList3));
                return Unit.INSTANCE;
            // Id 3, the id n gives to any id above 2, repeats the work of case 0.
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.result;
                VideoTrimmerViewModel.logVolumeChanges(model);
                VideoTrimmerViewModel.saveTimedEffects(model);
                return Unit.INSTANCE;
        }
    }
}
