/*
 * One coroutine body class serving five jobs, selected by classId. Case 0 calls makeGif on
 * DraftsManager's fileRepository. Case 1 toggles a gallery thumbnail selection. Case 2 starts a
 * follow-up coroutine with a ProduceStateScope. Case 3 reports a single added or removed pane
 * selection. Classes 4 and above apply and select a music effect. The constructors fix classId and
 * fill L$0 to L$2 and $canMakeGif; invoke copies the instance through n and runs invokeSuspend on
 * the copy, where every branch that completes returns Unit directly.
 */
package app.mediapicker;

import app.common.kotlin.Intrinsics;

import kotlin.Unit;

import collections.CollectionUtils;
import kotlin.collections.SetsKt;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import events.EventSink;
import events.SelectionEvent;

import functions.Callback;
import kotlin.jvm.functions.Function2;

import app.camera3.CheckableGalleryThumbs;
import app.coroutine.PaneSelection;
import app.editor.effects.EffectsManager;
import app.media.FFmpegException;
import app.media.GifParams;
import app.tasks.PaymentContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.internal.CoroutineScopeHolder;

import mediapicker.EmptyPickedMedia;
import mediapicker.MediaItem;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;

import androidx.compose.runtime.ProduceStateScope;

import android.util.Log;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Coroutine bodies for drafts, gallery selection, pane selection and music effects,
 * chosen by {@link #classId}.
 */
public final class SessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    /**
     * Its role depends on classId. It is passed to makeGif in case 0, lets a second tap clear the
     * selection in case 1, and skips the launch in case 2. Case 3 forwards it in each
     * SelectionEvent, and the effect case applies the effect first when it is set.
     */
    public final boolean $canMakeGif;
    /**
     * Not final because case 2 fills it after construction with the scope handed to n. L$1 and L$2
     * hold each job's other two inputs.
     */
    public Object L$0;
    public final Object L$1;
    public final Object L$2;

    /**
     * For classId 2, L$1 is the scope holder the follow-up is launched on and L$2 is the list
     * handed to it. L$0 stays null until n sets it.
     */
    public SessionAction(boolean z, CoroutineScopeHolder coroutineScopeHolder, List list, Continuation continuation) {
        super(2, continuation);
        this.classId = 2;
        this.$canMakeGif = z;
        this.L$1 = coroutineScopeHolder;
        this.L$2 = list;
    }

    /**
     * For classId 4, this holds the effects manager, the music effect, and the current effect list
     * to which the effect is appended.
     */
    public SessionAction(boolean z, EffectsManager effectsManager, EditorMusicEffect editorMusicEffect, List list, Continuation continuation) {
        super(2, continuation);
        this.classId = 4;
        this.$canMakeGif = z;
        this.L$0 = effectsManager;
        this.L$1 = editorMusicEffect;
        this.L$2 = list;
    }

    /**
     * Generic form used for classId 0 and classId 3. For 0 it takes a file, the DraftsManager and
     * the string passed as makeGif's first argument; for 3, the two sets and the PaneSelection.
     * The flag comes after the three objects here.
     */
    public SessionAction(Object obj, Object obj2, Object obj3, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.L$0 = obj;
        this.L$1 = obj2;
        this.L$2 = obj3;
        this.$canMakeGif = z;
    }

    /**
     * For classId 1, this takes the gallery thumbs, the tapped item, whether tapping the selected
     * item again clears it, and the callback told of the new selection.
     */
    public SessionAction(CheckableGalleryThumbs checkableGalleryThumbs, MediaItem mediaItem, boolean z, Callback callback, Continuation continuation) {
        super(2, continuation);
        this.classId = 1;
        this.L$0 = checkableGalleryThumbs;
        this.L$1 = mediaItem;
        this.$canMakeGif = z;
        this.L$2 = callback;
    }

    /**
     * Each call builds a fresh copy through create and runs that copy, so this instance's fields
     * are never consumed. Case 2 expects a ProduceStateScope as its first argument instead of a
     * CoroutineScope.
     */
    @Override
    public final Object invoke(Object coroutine, Object trigger) {
        switch (this.classId) {
            case 0:
                return ((SessionAction) n((Continuation) trigger, (CoroutineScope) coroutine)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SessionAction) n((Continuation) trigger, (CoroutineScope) coroutine)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SessionAction) n((Continuation) trigger, (ProduceStateScope) coroutine)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SessionAction) n((Continuation) trigger, (CoroutineScope) coroutine)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SessionAction) n((Continuation) trigger, (CoroutineScope) coroutine)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation n(Continuation continuation, Object parent) {
        switch (this.classId) {
            case 0:
                return new SessionAction((File) this.L$0, (DraftsManager) this.L$1, (String) this.L$2, this.$canMakeGif, continuation, 0);
            case 1:
                return new SessionAction((CheckableGalleryThumbs) this.L$0, (MediaItem) this.L$1, this.$canMakeGif, (Callback) this.L$2, continuation);
            case 2:
                SessionAction sessionAction2 = new SessionAction(this.$canMakeGif, (CoroutineScopeHolder) this.L$1, (List) this.L$2, continuation);
                sessionAction2.L$0 = parent;
                return sessionAction2;
            case 3:
                return new SessionAction((Set) this.L$0, (Set) this.L$1, (PaneSelection) this.L$2, this.$canMakeGif, continuation, 3);
            default:
                return new SessionAction(this.$canMakeGif, (EffectsManager) this.L$0, (EditorMusicEffect) this.L$1, (List) this.L$2, continuation);
        }
    }

    /**
     * L$1, L$2 and the flag are read once up front, while each case reads L$0 itself, since its
     * type differs per case.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.L$2;
        boolean z = this.$canMakeGif;
        Object obj3 = this.L$1;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                File file = (File) this.L$0;
                String message = "makeInteractiveCover = " + file;
                Intrinsics.checkNotNullParameter(message, "message");
                DraftsManager draftsManager = (DraftsManager) obj3;
                String str2 = (String) obj2;
                // The request is built from the draft file. An FFmpegException from makeGif is
                // logged, and the job still returns Unit.
                GifParams request = new GifParams(file);
                try {
                    // keeps the catch below legal for the undeclared FFmpegException
                    if (false) {
                        throw (FFmpegException) null;
                    }
                    draftsManager.fileRepository.makeGif(str2, request, z);
                } catch (FFmpegException exceptionCompat) {
                    Log.e("DraftsManager", "Cannot make GIF. Check if FFmpeg lib is linked and documentation", exceptionCompat);
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                CheckableGalleryThumbs checkableGalleryThumbs = (CheckableGalleryThumbs) this.L$0;
                MediaItem selectedItem = checkableGalleryThumbs.selectedItem;
                MediaItem mediaItem = (MediaItem) obj3;
                MediaItem draft = mediaItem;
                // When the already selected item is tapped again, nothing happens without the
                // flag. With it, the selection becomes a new EmptyPickedMedia.
                if (Intrinsics.areEqual(selectedItem, mediaItem)) {
                    if (!z) {
                        Log.d("CheckableGalleryThumbs", "toggleSelection: the same item");
                        return unit;
                    }
                    draft = new EmptyPickedMedia();
                }
                ((Callback) obj2).invoke(draft);
                checkableGalleryThumbs.selectedItem = draft;
                String str = "toggleSelection = " + draft + ", resource = " + mediaItem;
                Intrinsics.checkNotNullParameter(str, "message");
                Log.d("CheckableGalleryThumbs", str);
                checkableGalleryThumbs.updateCheckedStates(checkableGalleryThumbs.getThumbs());
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                ProduceStateScope mData = (ProduceStateScope) this.L$0;
                // Only when the flag is false is PaymentContinuation started on the scope holder,
                // with the list and the produce-state scope as inputs.
                if (!z) {
                    CoroutineUtils.launch((CoroutineScopeHolder) obj3, null, null, new PaymentContinuation((List) obj2, mData, null, 19), 3);
                }
                return unit;
            case 3:
                PaneSelection paneSelection = (PaneSelection) obj2;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                Set set = (Set) this.L$0;
                Set set2 = (Set) obj3;
                // set3 holds ids only in L$0 and set4 those only in L$1, and each sends an event
                // only with exactly one element. With L$0 {a,b} and L$1 {b,c}, an event marked
                // true is sent for a and one marked false for c. A difference of two or more sends
                // nothing.
                Set set3 = SetsKt.minus(set, (Iterable) set2);
                Set set4 = SetsKt.minus(set2, (Iterable) set);
                if (set3.size() == 1) {
                    EventSink eventEmitter2 = paneSelection.sink;
                    eventEmitter2.send(new SelectionEvent(PaneSelection.pane, true, z, (String) CollectionUtils.firstItem((Iterable) set3)));
                }
                if (set4.size() == 1) {
                    EventSink eventEmitter3 = paneSelection.sink;
                    eventEmitter3.send(new SelectionEvent(PaneSelection.pane, false, z, (String) CollectionUtils.firstItem((Iterable) set4)));
                }
                return unit;
            default:
                EffectsManager effectsManager = (EffectsManager) this.L$0;
                EditorMusicEffect effect = (EditorMusicEffect) obj3;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                // With the flag set, the effect is applied before it is selected. In every case it
                // is then selected, and onContentChanged gets the given list with the effect
                // appended.
                if (z) {
                    effectsManager.applyEffect(effect, true);
                }
                effectsManager.selectEffect(effect);
                EffectsManager.onContentChanged$default((EffectsManager) this.L$0, CollectionUtils.plus((Collection) (List) obj2, effect), true, false, false, 12);
                return unit;
        }
    }
}
