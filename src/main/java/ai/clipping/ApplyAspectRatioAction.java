/*
 * Coroutine body that prepares the editor session from a PrireNixManager. It sets the video volume
 * to zero, saves original aspect settings built from the manager's aspectRatio, then saves the
 * captured track list as editor videos. invoke makes a fresh copy through n and runs it with Unit,
 * and invokeSuspend finishes without suspending.
 */
package ai.clipping;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import Ll.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import com.fenriro.sdk.core.AspectRatio;

import com.fenriro.sdk.ve.data.EditorAspectSettings;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch6.SessionEditor;

import java.util.List;

public final class ApplyAspectRatioAction extends SuspendLambda implements Function2 {
    public final PrireNixManager manager;
    public final List tracks;

    public ApplyAspectRatioAction(PrireNixManager prireNixManager, List list, Continuation continuation) {
        super(2, continuation);
        this.manager = prireNixManager;
        this.tracks = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyAspectRatioAction applyAspectRatioAction = (ApplyAspectRatioAction) n((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        applyAspectRatioAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        // The scope argument is ignored; the copy carries the same manager and track list into the
        // new continuation.
        return new ApplyAspectRatioAction(this.manager, this.tracks, continuation);
    }

    // Mutes the video, keeps the original aspect ratio and stores the given videos in the session.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        H4_2.j(obj);
        PrireNixManager prireNixManager = this.manager;
        SessionEditor sessionEditor = (SessionEditor) prireNixManager.sessionHolder.session;
        // This runs before the aspectRatio check, so when aspectRatio is unset the volume is
        // already zero while the aspect settings and videos stay unsaved.
        sessionEditor.saveVideoVolume(0.0f);
        AspectRatio aspectRatio = prireNixManager.aspectRatio;
        if (aspectRatio == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aspectRatio");
            throw null;
        }
        sessionEditor.saveAspectSettings(new EditorAspectSettings.Original(aspectRatio));
        // The list is passed through as given, with no null or empty check here.
        sessionEditor.saveEditorVideos(this.tracks);
        return Unit.INSTANCE;
    }
}
