/*
 * Coroutine body that runs one of six editor tasks on the view model, chosen by label. Label 0
 * resets effects, selection, undo history, themes and music state; 1 deletes caption audio files;
 * 2 and 3 cancel background tasks; 4 builds Effect lists from the extra presets, and 5 (or any
 * other label) from the default presets. invoke copies the lambda through n before each run, so
 * one instance can be started many times without sharing receiver state. Only labels 4 and 5
 * return a value, the list they build; the rest return Unit.
 */
package app.editor;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.veui.data.session.SerializablePrireNixThemes;
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.M_2;

import history.ChangeTracker;
import layers.EffectLayer;
import music.MusicEffectsController;
import music.MusicStateHolder;
import presets.EffectPreset;
import session.FileSessionStore;
import session.MusicSettings;
import session.SessionSerializer;
import session.SessionStore;
import tasks.SessionTask;
import timeline.TimelineState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.K_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.Stack;

public final class EditorLoadEffectsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Fixed per instance. n passes it on, mapping any value outside 0 to 4 to 5.
     */
    public final int label;
    public Object receiver;
    public final EditorViewModel viewModel;

    public EditorLoadEffectsCoroutine(int i, EditorViewModel editorViewModel, Continuation continuation) {
        super(2, continuation);
        this.label = i;
        this.viewModel = editorViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Every branch does the same thing; the label only matters inside n and invokeSuspend.
        switch (this.label) {
            case 0:
                return ((EditorLoadEffectsCoroutine) n(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((EditorLoadEffectsCoroutine) n(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((EditorLoadEffectsCoroutine) n(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((EditorLoadEffectsCoroutine) n(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((EditorLoadEffectsCoroutine) n(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EditorLoadEffectsCoroutine) n(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        // Each copy gets the same label and view model with the new continuation. A label such as
        // 7 reaches default and becomes 5, which then runs the default body.
        switch (this.label) {
            case 0:
                EditorLoadEffectsCoroutine editorLoadEffectsCoroutine = new EditorLoadEffectsCoroutine(0, this.viewModel, continuation);
                editorLoadEffectsCoroutine.receiver = obj;
                return editorLoadEffectsCoroutine;
            case 1:
                EditorLoadEffectsCoroutine editorLoadEffectsCoroutine2 = new EditorLoadEffectsCoroutine(1, this.viewModel, continuation);
                editorLoadEffectsCoroutine2.receiver = obj;
                return editorLoadEffectsCoroutine2;
            case 2:
                EditorLoadEffectsCoroutine editorLoadEffectsCoroutine3 = new EditorLoadEffectsCoroutine(2, this.viewModel, continuation);
                editorLoadEffectsCoroutine3.receiver = obj;
                return editorLoadEffectsCoroutine3;
            case 3:
                EditorLoadEffectsCoroutine editorLoadEffectsCoroutine4 = new EditorLoadEffectsCoroutine(3, this.viewModel, continuation);
                editorLoadEffectsCoroutine4.receiver = obj;
                return editorLoadEffectsCoroutine4;
            case 4:
                EditorLoadEffectsCoroutine editorLoadEffectsCoroutine5 = new EditorLoadEffectsCoroutine(4, this.viewModel, continuation);
                editorLoadEffectsCoroutine5.receiver = obj;
                return editorLoadEffectsCoroutine5;
            default:
                EditorLoadEffectsCoroutine editorLoadEffectsCoroutine6 = new EditorLoadEffectsCoroutine(5, this.viewModel, continuation);
                editorLoadEffectsCoroutine6.receiver = obj;
                return editorLoadEffectsCoroutine6;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        EditorViewModel editorViewModel = this.viewModel;
        switch (i) {
            case 0: {
                H4_2.j(obj);
                SessionStore sessionStore = editorViewModel.sessionStore;
                MusicEffectsController musicController = editorViewModel.musicController;
                TimelineState timeline = editorViewModel.timeline;
                // Both selection bounds go to -1 before anything else, whether or not effects are
                // applied.
                timeline.selectionStart = -1.0f;
                timeline.selectionEnd = -1.0f;
                editorViewModel.effectsChanged = false;
                // The reset of timeline, effect lists, layers and history only runs when effects
                // are applied. The theme and music reset below runs either way.
                if (editorViewModel.hasAppliedEffects()) {
                    editorViewModel.timeline.reset();
                    editorViewModel.addedEffects.clear();
                    editorViewModel.editedEffects.clear();
                    editorViewModel.removedEffects.clear();
                    K_2 selectedLayers = editorViewModel.selectedLayers;
                    Set set = (Set) selectedLayers.d();
                    if (set != null) {
                        // Each layer in the set from d() goes through removeLayer before i is
                        // given an empty set. A null set skips the loop but still gets the empty
                        // set.
                        for (EffectLayer layer : (Set<EffectLayer>) set) {
                            editorViewModel.removeLayer(layer);
                        }
                    }
                    selectedLayers.i(EmptySet.INSTANCE);
                    // A new empty Stack replaces the undo history rather than clearing the old
                    // one.
                    editorViewModel.undoHistory.i(new Stack<>());
                    ChangeTracker changeTracker = editorViewModel.changeTracker;
                    // savedState is set from currentState before notifyChanged is called, so the
                    // tracker's saved and current states match at that point.
                    changeTracker.savedState = changeTracker.currentState();
                    changeTracker.notifyChanged();
                }
                ArrayList musicEffects = ((FileSessionStore) musicController.store).getMusicEffects();
                // Camera tracks are kept and added back after the music state is reset.
                ArrayList cameraTracks = new ArrayList<>();
                // Only effects whose type is CAMERA_TRACK are copied. The filter reads the store
                // before setMusicSettings and refresh touch it.
                for (Object effect : musicEffects) {
                    if (((SerializableMusicEffect) effect).getType() == MusicEffectType.CAMERA_TRACK) {
                        cameraTracks.add(effect);
                    }
                }
                // Non-PrireNix sessions have their themes cleared. PrireNix sessions instead get a
                // new themes object, built from zero, an empty list and null, written to the
                // themes file through the serializer.
                if (!editorViewModel.isPrireNixSession()) {
                    ((FileSessionStore) sessionStore).clearPrireNixThemes();
                } else {
                    SerializablePrireNixThemes themes = new SerializablePrireNixThemes(0, EmptyList.INSTANCE, null);
                    FileSessionStore fileSessionStore = (FileSessionStore) sessionStore;
                    SessionSerializer serializer = fileSessionStore.serializer;
                    File file = fileSessionStore.getPrireNixThemesFile();
                    SessionSerializer.logOperation("serializePrireNixThemes");
                    serializer.write(file, new SessionTask(serializer, themes, file, 24));
                }
                MusicSettings defaultSettings = MusicStateHolder.DEFAULT_SETTINGS;
                FileSessionStore musicStore = (FileSessionStore) musicController.store;
                // Default settings are stored first and then read back from the store, so
                // settingsFlow.k receives the stored value rather than the constant.
                musicStore.setMusicSettings(defaultSettings);
                MusicStateHolder stateHolder = musicController.stateHolder;
                rn.l0_2 settingsFlow = stateHolder.settingsFlow;
                MusicSettings settings = musicStore.getMusicSettings();
                settingsFlow.k(null, settings);
                stateHolder.lastSettings = null;
                musicController.refresh();
                FileSessionStore updatedStore = (FileSessionStore) musicController.store;
                // Camera tracks go back after refresh. The settings are then read from the store a
                // second time and passed to the flow again, so the last value the flow gets is
                // read after the re-add.
                updatedStore.addMusicEffects(cameraTracks);
                rn.l0_2 updatedFlow = musicController.stateHolder.settingsFlow;
                MusicSettings updatedSettings = updatedStore.getMusicSettings();
                updatedFlow.k(null, updatedSettings);
                return unit;
            }
            case 1: {
                H4_2.j(obj);
                Log.d("EditorViewModel", "Clear previous captions audio files");
                SessionStore sessionStore = editorViewModel.sessionStore;
                // deleteFiles gets the kind 0 AudioFileOrEffectTitleFunction, the one that tests
                // File paths against "m4a" and "caption_".
                AudioFileOrEffectTitleFunction filter = AudioFileOrEffectTitleFunction.AUDIO_CAPTION_FILTER;
                ((FileSessionStore) sessionStore).deleteFiles(filter);
                return unit;
            }
            case 2:
                H4_2.j(obj);
                // Labels 2 and 3 run identical bodies.
                editorViewModel.backgroundTasks.cancel();
                return unit;
            case 3:
                H4_2.j(obj);
                editorViewModel.backgroundTasks.cancel();
                return unit;
            case 4: {
                H4_2.j(obj);
                Context context = editorViewModel.context;
                Iterable presets = editorViewModel.effectsProvider.extraEffects;
                // Capacity is the preset count when presets is a Collection, else 10; it only
                // sizes the list.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presets, 10));
                for (EffectPreset preset : (Iterable<EffectPreset>) presets) {
                    // The name comes from the preset's string resource, the colour resource id is
                    // boxed as an Integer, and the icon resource goes through M_2.a to a Uri.
                    String string = context.getString(preset.getNameRes());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    int colorRes = preset.getColorRes();
                    Uri uri = M_2.a(context, preset.getIconRes());
                    // Differs from the default branch only in its preset source and in passing
                    // 2002 where that branch passes 2001.
                    list.add(new Effect(string, 2002, null, null, uri, preset, new Integer(colorRes), null, false, null, 908, null));
                }
                // The list itself is the coroutine's result, unlike labels 0 to 3, which return
                // Unit.
                return list;
            }
            default: {
                H4_2.j(obj);
                // Uses defaultEffects, cast to Iterable, with the same per-preset conversion as
                // label 4.
                Iterable presets = (Iterable) editorViewModel.effectsProvider.defaultEffects;
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presets, 10));
                for (EffectPreset preset : (Iterable<EffectPreset>) presets) {
                    String string = editorViewModel.context.getString(preset.getNameRes());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    int colorRes = preset.getColorRes();
                    Uri uri = M_2.a(editorViewModel.context, preset.getIconRes());
                    collection.add(new Effect(string, 2001, null, null, uri, preset, new Integer(colorRes), null, false, null, 908, null));
                }
                return collection;
            }
        }
    }
}
