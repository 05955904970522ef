/*
 * Runs one of three coroutine bodies chosen by dispatchAPI, and the meaning of owner and of both
 * flags changes with that choice. Variant 0 rebuilds the screens of the last saved session. It
 * pops each saved session, builds an editor, camera, trimmer or PrireNixFragment screen subject to
 * entry-point and draft checks, collects the built ones in a stack, and posts that stack with the
 * force flag and entry point to sessionEvents. Variant 1 turns a stored "kind" or "kind:id"
 * preference string into a PaymentMethod, and that object becomes the body's result. Variant 2
 * only calls an ActionCallback for one flag combination. create copies owner and flags into a new
 * instance and invoke runs it at once.
 */
package app.session;

import app.captions2.EditorV2Fragment;
import app.captions2.BottomSheetFactory;

import app.editor.EditorFragment;

import app.editor.effects.EditHistory;
import app.editor.effects.EditorArgs;
import app.editor.effects.ResultEvent;

import app.bridge3.PreferenceBinding;

import app.core2.DraftChecks;
import app.core2.SnackbarFormatter;

import app.account.ui.DraftOperations;

import app.media3.GooglePay;
import app.media3.Link;
import app.media3.NoPaymentMethod;
import app.media3.PaymentMethod;
import app.media3.PaymentMethodByName;

import app.media2.Draft;
import app.media2.ThumbRange;

import app.mediapicker.DraftsManager;
import app.mediapicker.RestoreSessionArgs;
import app.mediapicker.SessionManager;

import app.dispatch6.SessionEditor;
import app.dispatch6.EditorSessionV2;

import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;

import app.text.StringUtils;

import app.camera.ui.CameraFragment;
import app.camera.ui.CameraFragmentFactory;

import app.trimmer.VideoTrimmerFragment;

import app.dialog.BaseFragment;
import app.dialog.OneShot;

import app.camera3.SdkAdapter;

import editor.session.EditorSessionProvider;

import editor.model.ScreenMode;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;

import session.SessionType;

import ai.clipping2.PrireNixFragment;
import ai.clipping2.PrireNixFragmentFactory;

import applog.HashUtils;

import collections.CollectionUtils;

import errors.IllegalResultException;

import app.clips.ClipSession;
import app.clips.ClipSessionType;

import callbacks.ActionCallback;

import lang.Pair2;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import suspend.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.L_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.SourceFileCheck;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public final class LoadSessionContinuation extends SuspendLambda implements Function2 {
    /**
     * Second flag. Variant 0 passes it to the rebuilt editor, camera and trimmer screens. In
     * variant 1 it allows the Link method, and in variant 2, when true, it blocks the callback.
     */
    public final boolean enableRecording;
    /**
     * First flag. Variant 0 logs it and forwards it in RestoreSessionArgs. In variant 1 it allows
     * Google Pay, and in variant 2 it must be true for the callback to run.
     */
    public final boolean force;

    // Selects which of the three merged coroutine bodies runs.
    public final int dispatchAPI;

    /**
     * A VideoCreationViewModel for variant 0, a PreferenceBinding for variant 1 and an
     * ActionCallback for variant 2; each body casts it to that type.
     */
    public final Object owner;

    /**
     * Used for variants 0 and 1; variant 2 has its own constructor with a different argument
     * order.
     */
    public LoadSessionContinuation(Object object, boolean z, boolean z2, Continuation continuation, int i2) {
        super(2, continuation);
        this.dispatchAPI = i2;
        this.owner = object;
        this.force = z;
        this.enableRecording = z2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // No scope is kept: each copy receives only the owner, both flags and the continuation.
        // Variant 2 is rebuilt through the four-argument constructor, which sets its variant
        // itself.
        switch (this.dispatchAPI) {
            case 0:
                VideoCreationViewModel m2 = (VideoCreationViewModel) this.owner;
                boolean z = this.enableRecording;
                return new LoadSessionContinuation(m2, force, z, continuation, 0);
            case 1:
                PreferenceBinding prefs = (PreferenceBinding) this.owner;
                boolean z2 = this.enableRecording;
                return new LoadSessionContinuation(prefs, force, z2, continuation, 1);
            default:
                ActionCallback callback = (ActionCallback) this.owner;
                return new LoadSessionContinuation(force, this.enableRecording, callback, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy and runs its body at once; for variant 1 the returned object is the
        // chosen payment method rather than Unit.
        int i2 = this.dispatchAPI;
        CoroutineScope dVar = (CoroutineScope) obj;
        Continuation aVar = (Continuation) obj2;
        switch (i2) {
            case 1:
                return ((LoadSessionContinuation) create(aVar, dVar)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadSessionContinuation) create(aVar, dVar)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentMethod valueOf = null;
        Unit unit = Unit.INSTANCE;
        boolean z2 = this.enableRecording;
        Object owner = this.owner;
        boolean z = this.force;
        switch (this.dispatchAPI) {
            case 0:
                CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                VideoCreationViewModel m2 = (VideoCreationViewModel) owner;
                SessionManager DrawSession = m2.sessionManager;
                Bundle bundle = m2.extras;
                EditorSessionProvider Provider = DrawSession.storage;
                DraftsManager SessionStore = DrawSession.draftsManager;
                Intrinsics.checkNotNullParameter(bundle, "extras");
                SessionEditor serializationService = (SessionEditor) DrawSession.entryPointStore;
                ScreenMode mode = serializationService.loadEntryPoint();
                ScreenMode.Companion.getClass();
                ScreenMode mode2 = ScreenMode.getDefault();
                // A stored entry point equal to the default is written back explicitly and the
                // provider state is refreshed; after this branch, mode is the default.
                if (mode == mode2) {
                    ScreenMode mode3 = ScreenMode.getDefault();
                    String message = "Serialize entry point = " + mode3;
                    Intrinsics.checkNotNullParameter(message, "message");
                    Log.d("SessionManager", message);
                    serializationService.saveEntryPoint(mode3);
                    Provider.refreshState();
                    mode = ScreenMode.getDefault();
                }
                // Stored on the session manager before the loop, which reads it as mode4 for every
                // restored screen and again when building the result.
                DrawSession.entryPoint = mode;
                // The bundle check result is logged as supportsV2 and passed to getLastSession;
                // the same check runs again per screen below to choose between the editor paths
                // and to fill the camera bundle.
                boolean z3 = L_2.c(bundle);
                String str = "loadLastSession force = " + z + ", supportsV2 = " + z3;
                Intrinsics.checkNotNullParameter(str, "message");
                Log.d("SessionManager", str);
                Stack stack = DrawSession.appProvider.getLastSession(z3);
                ScreenMode mode4 = DrawSession.entryPoint;
                // Screens rebuilt from the saved session, in back-stack order.
                Stack journal = new Stack();
                // Pops saved sessions from the top; because each built screen is pushed onto
                // journal, the first one popped ends up at the bottom of journal.
                while (!stack.isEmpty()) {
                    ClipSession item = (ClipSession) stack.pop();
                    ClipSessionType restoreKind = item.type;
                    ThumbRange mediaTrack = (ThumbRange) item.config;
                    List list = item.items;
                    BaseFragment baseFragment;
                    // Session kinds are matched by enum ordinal 0 to 3 (editor, camera, trimmer,
                    // PrireNixFragment screen); any other ordinal throws IllegalResultException
                    // and aborts the whole restore.
                    switch (restoreKind.ordinal()) {
                        case 0:
                            ArrayList entryPoints = DrawSession.toEntryPoints(list);
                            boolean snap2 = DraftChecks.isDraftSession(mode4);
                            boolean screen = L_2.c(bundle);
                            int count = entryPoints.size();
                            String condition = AppUtils.buildWithBooleans("restoreEditorSession: isDrafts = ", snap2, ", supportsEditorV2 = ", screen, ", count ranges = ").append(count).toString();
                            Intrinsics.checkNotNullParameter(condition, "message");
                            Log.d("SessionManager", condition);
                            // No ranges means no editor screen for this session entry.
                            if (entryPoints.isEmpty()) {
                                baseFragment = null;
                            } else {
                                Provider.refreshState();
                                // In draft mode with a parent draft, the parent is made current
                                // just long enough to load its effects into the provider state,
                                // then the restored draft is made current again. That leaves the
                                // parent's effects in state while the restored draft stays
                                // current.
                                if (snap2) {
                                    Draft restoredDraft = (Draft) SessionStore.currentDraft.getValue();
                                    Draft parentDraft = restoredDraft.parent;
                                    if (parentDraft != null) {
                                        Draft lastDraft2 = parentDraft;
                                        DraftOperations.setCurrentDraft(SessionStore, lastDraft2, false, bundle, 6);
                                        Provider.state.effects = ((SessionEditor) Provider.session).loadEditorEffects();
                                        DraftOperations.setCurrentDraft(SessionStore, restoredDraft, false, bundle, 6);
                                    }
                                }
                                // Editor V2 path: it needs a stored V2 session whose every source
                                // passes the file check, and the loop stops at the first failing
                                // source, which leaves no screen.
                                if (screen) {
                                    EditorSessionV2 editorSessionV2 = serializationService.loadEditorSessionV2();
                                    if (editorSessionV2 == null) {
                                        baseFragment = null;
                                    } else {
                                        ArrayList items = editorSessionV2.playlist.toSourceList();
                                        boolean sourcesValid = true;
                                        for (Iterator iter = items.iterator(); iter.hasNext(); ) {
                                            VideoRecordRange item2 = (VideoRecordRange) iter.next();
                                            if (!SourceFileCheck.a(item2, DrawSession.context)) {
                                                sourcesValid = false;
                                                break;
                                            }
                                        }
                                        if (!sourcesValid) {
                                            Log.e("SessionManager", "Cannot restore Editor V2: video sources are missing or broken!", null);
                                            baseFragment = null;
                                        } else {
                                            // Undo and redo stacks are emptied before the V2
                                            // editor is built, so the restored editor starts with
                                            // no history.
                                            EditHistory history = DrawSession.dispatcher;
                                            Log.d("UndoRedoManager", "clear");
                                            history.undoStack.clear();
                                            history.redoStack.clear();
                                            BottomSheetFactory companion = EditorV2Fragment.Companion;
                                            Pair2[] pair2Arr = new Pair2[1];
                                            // EditorArgs carries the V2 session and the recording
                                            // flag; its remaining arguments are null.
                                            EditorArgs editorArgs = new EditorArgs(editorSessionV2, z2, null, null, null);
                                            companion.getClass();
                                            EditorV2Fragment editorFragmentV2 = new EditorV2Fragment();
                                            pair2Arr[0] = new Pair2("EXTRA_EDITOR_ARGS", editorArgs);
                                            Bundle bundle3 = h6_2.b(pair2Arr);
                                            editorFragmentV2.setArguments(bundle3);
                                            baseFragment = editorFragmentV2;
                                        }
                                    }
                                } else {
                                    Pair2[] pair2Arr2 = new Pair2[1];
                                    // Classic editor path: the ranges go into a ResultEvent
                                    // together with true, the hasMultipleTracks result and the
                                    // recording flag.
                                    VideoRangeList videoRangeList = new VideoRangeList(entryPoints);
                                    boolean initialChanges = SnackbarFormatter.hasMultipleTracks(videoRangeList);
                                    ResultEvent resultEvent = new ResultEvent(videoRangeList, true, initialChanges, z2);
                                    EditorFragment.Companion.getClass();
                                    EditorFragment editorFragment = new EditorFragment();
                                    Pair2 pair = new Pair2("EXTRA_EDITOR_ARGS", resultEvent);
                                    pair2Arr2[0] = pair;
                                    Bundle aVar2 = h6_2.b(pair2Arr2);
                                    editorFragment.setArguments(aVar2);
                                    baseFragment = editorFragment;
                                }
                            }
                            break;

                        case 1:
                            boolean isEmpty = list.isEmpty();
                            boolean empty4 = journal.isEmpty();
                            boolean screen2 = L_2.c(bundle);
                            // Camera is skipped in draft mode. With no items, it is restored only
                            // when journal already holds a screen and the entry point is CAMERA.
                            // For example, an empty list after an editor screen with entry point
                            // CAMERA is restored, while the same list with an empty journal is
                            // not.
                            if (DraftChecks.isDraftSession(mode4) || isEmpty && (empty4 || mode4 != ScreenMode.CAMERA)) {
                                String str5 = "Cannot restore camera session: empty";
                                Log.d("SessionManager", str5);
                                baseFragment = null;
                            } else {
                                Log.d("SessionManager", "Restore camera session");
                                // The camera fragment receives the track, RESTORED_SESSION and a
                                // bundle holding the recording flag and the editor V2 check
                                // result.
                                SessionType enumRestored = SessionType.RESTORED_SESSION;
                                Pair2[] pair2Arr3 = new Pair2[2];
                                Boolean bool = Boolean.valueOf(z2);
                                Pair2 pair2 = new Pair2("ENABLE_RECORDING_WITHOUT_MASK", bool);
                                pair2Arr3[0] = pair2;
                                Boolean bool2 = Boolean.valueOf(screen2);
                                pair2 = new Pair2("EXTRA_USE_EDITOR_V2", bool2);
                                pair2Arr3[1] = pair2;
                                Bundle aVar8 = h6_2.b(pair2Arr3);
                                baseFragment = CameraFragmentFactory.newInstance(mediaTrack, null, enumRestored, aVar8);
                            }
                            break;

                        case 2:
                            ArrayList entryPoints2 = DrawSession.toEntryPoints(list);
                            boolean empty3 = journal.isEmpty();
                            boolean snap3 = DraftChecks.isDraftSession(mode4);
                            // Trimmer is skipped when there are no ranges, or in draft mode once
                            // journal already holds a screen; for example, draft mode with an
                            // empty journal and two ranges still restores it.
                            if (entryPoints2.isEmpty() || !empty3 && snap3) {
                                Log.d("SessionManager", "Cannot restore trimmer session");
                                baseFragment = null;
                            } else {
                                HashUtils.logFlagged(snap3, "Restore trimmer session: isDrafts = ", "message", "SessionManager");
                                // Preferences are refreshed before the trimmer fragment is built
                                // from the ranges, track and recording flag.
                                DrawSession.preferences.refresh();
                                VideoRangeList videoRangeList2 = new VideoRangeList(entryPoints2);
                                baseFragment = SdkAdapter.newRecordingFragment(videoRangeList2, mediaTrack, true, null, z2);
                            }
                            break;

                        case 3:
                            // No emptiness or mode check here, so a PrireNixFragment is requested
                            // even for an empty range list.
                            ArrayList clipEntryPoints = DrawSession.toEntryPoints(list);
                            VideoRangeList videoListEntryPoints = new VideoRangeList(clipEntryPoints);
                            baseFragment = PrireNixFragmentFactory.newInstance(videoListEntryPoints, false);
                            break;

                        default:
                            throw new IllegalResultException(0);
                    }
                    // Skipped screens are not pushed, so journal holds only built fragments.
                    if (baseFragment != null) {
                        journal.push(baseFragment);
                    }
                }
                ScreenMode screenMode = DrawSession.entryPoint;
                // The journal, force flag and current entry point are posted once, wrapped in
                // OneShot, to sessionEvents.
                RestoreSessionArgs nvg = new RestoreSessionArgs(journal, z, screenMode);
                m2.sessionEvents.postValue(new OneShot(nvg));
                return unit;
            case 1:
                CoroutineSingletons aVar6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                PreferenceBinding prefs3 = (PreferenceBinding) owner;
                // The lazily provided SharedPreferences must be non-null before it is read.
                Object d = prefs3.prefsLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(d, "getValue(...)");
                SharedPreferences sp = (SharedPreferences) d;
                String pref = prefs3.key();
                // A missing value becomes the empty string, which matches no kind and therefore
                // ends in NoPaymentMethod.
                String pref2 = sp.getString(pref, null);
                if (pref2 == null) {
                    pref2 = "";
                }
                String pref3 = pref2;
                String[] pref4 = new String[]{":"};
                // Stored as "<kind>" or "<kind>:<id>".
                List list5 = StringUtils.split(pref3, pref4, 0, 6);
                String pref5 = (String) CollectionUtils.firstOrNull(list5);
                if (pref5 != null) {
                    // The hash comparison only narrows the branch; the equals call on each literal
                    // decides the match.
                    int hashCode = pref5.hashCode();
                    if (hashCode != -1534821982) {
                        if (hashCode != -1029412550) {
                            if (hashCode == 3321850) {
                                if (pref5.equals("link")) {
                                    // Link is chosen only when the second flag is true; otherwise
                                    // the result falls through to NoPaymentMethod.
                                    if (z2) {
                                        valueOf = Link.INSTANCE;
                                    }
                                }
                            }
                        } else if (pref5.equals("payment_method")) {
                            // The part after the colon is the method name. "payment_method" with
                            // no second part gives NoPaymentMethod, while "payment_method:card"
                            // gives PaymentMethodByName("card").
                            String list = (String) CollectionUtils.getOrNull(1, list5);
                            valueOf = list != null ? new PaymentMethodByName(list) : null;
                        }
                    } else if (pref5.equals("google_pay")) {
                        // Google Pay is chosen only when the first flag is true.
                        if (z) {
                            valueOf = GooglePay.INSTANCE;
                        }
                    }
                }
                // Every unmatched, blocked or empty case maps to NoPaymentMethod, so this body
                // returns a non-null object.
                if (valueOf == null) {
                    return NoPaymentMethod.INSTANCE;
                }
                return valueOf;
            default:
                CoroutineSingletons aVar7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                // The callback fires only when the first flag is true and the second is false;
                // every other combination just returns Unit.
                if (z && !z2) {
                    ((ActionCallback) owner).onComplete();
                }
                return unit;
        }
    }

    /**
     * Variant 2 constructor: it sets the variant to 2 itself and takes both flags before the
     * callback.
     */
    public LoadSessionContinuation(boolean z, boolean z2, ActionCallback callback, Continuation continuation) {
        super(2, continuation);
        this.dispatchAPI = 2;
        this.force = z;
        this.enableRecording = z2;
        this.owner = callback;
    }

}
