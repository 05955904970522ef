/*
 * Loads the session's saved editor effects and draft flag into a SessionState, and decides whether
 * the editor's current effects differ from a saved draft. refreshState pushes the loaded effects
 * and flag into the state's flows. containsDraftChanges compares against the separate
 * state.effects field and returns false while that field is null. Each category is compared on its
 * own: colors, video volume, music, objects, visual effects and transitions. A difference in any
 * one of them makes the result true. List categories are compared pairwise by index, property by
 * property through Kotlin reflection. Visual effects and transitions are sorted on both sides
 * first.
 */
package editor.session;

import services.TallarelService;

import kotlin.collections.CollectionsKt;
import Fl.p_2;

import El.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.account.ui.PropertyCollector;
import app.camera5.ComparatorByKind;
import app.common.view.AppUtils;
import app.core2.DraftFlagMapper;
import app.core2.VerificationCache;
import app.dispatch6.SerializableEditorEffects;
import app.dispatch6.EditorSession;
import app.dispatch6.SerializableColorV1Effect;
import app.dispatch6.SerializableLowerThirdEffect;
import app.dispatch6.SerializableTextEffect;
import app.dispatch6.SessionEditor;
import app.effect.internal.TimedEffectFilter;

import kotlin.reflect.KProperty1;

import app.audio.AudioFocusManager;

import com.fenriro.sdk.veui.data.session.SerializableEffect;
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect;
import com.fenriro.sdk.veui.data.session.SerializableObjectEffect;
import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;

import hashing.HashUtils;

import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import rn.l0_2;

public final class EditorSessionProvider extends VerificationCache {
    public final EditorSession session;
    /**
     * Shared holder for the loaded effects and draft flag; created before refreshState so that
     * method has flows to write into.
     */
    public final SessionState state;

    public EditorSessionProvider(AudioFocusManager audioFocusManager, EditorSession editorSession) {
        session = editorSession;
        state = new SessionState();
        // State is populated at construction, so the flows hold session data rather than the
        // defaults once the constructor returns.
        refreshState();
    }

    /**
     * Returns a new list sorted with a comparator built from the drawableClassName, type and
     * additionalInfo selectors. Both sides of a comparison go through this, so the same effects in
     * different orders line up for the index-by-index zip.
     */
    public static List sortEffects(ArrayList effects) {
        Function1[] selectors = {DrawableClassNameProperty.INSTANCE, TypeProperty.INSTANCE, AdditionalInfoProperty.INSTANCE};
        return CollectionsKt.sortedWith(effects, new TallarelService(selectors, 1));
    }

    /**
     * musics, objects, effects, videoVolume and colorEffects are the editor's current values.
     * useTimedColors chooses whether colors are compared as timed effects or through the single
     * colorV1 title. The method returns true as soon as any category differs, but each check still
     * runs so every flag is computed.
     */
    public final boolean containsDraftChanges(boolean useTimedColors, ArrayList musics, List objects, ArrayList effects, float videoVolume, List colorEffects) {
        SerializableEditorEffects editorEffects = state.effects;
        // Without a loaded draft there is nothing to compare against, so this reports no changes
        // rather than throwing.
        if (editorEffects == null) {
            Log.w("EditorSessionProvider", "Cannot detect draft changes: no effects!", null);
            return false;
        }
        SerializableColorV1Effect colorV1 = editorEffects.colorV1;
        List draftEffects = editorEffects.effects;
        boolean colorsChanged = false;
        if (useTimedColors) {
            // colors are timed effects of type 0, compared by lower-case name
            ArrayList draftColors = TimedEffectFilter.filterByType(0, draftEffects);
            ArrayList draftColorNames = new ArrayList(p_2.e(draftColors, 10));
            Iterator iterator = draftColors.iterator();
            while (iterator.hasNext()) {
                // Locale.ROOT keeps lower-casing independent of the device locale. colorEffects
                // must hold lower-case names in the same order, because List.equals is ordered.
                // For example, draft ["Warm","Cool"] becomes ["warm","cool"]; against
                // ["warm","cool"] that means unchanged, but against ["cool","warm"] it means
                // changed.
                String lowerCase = ((SerializableTimedEffect) iterator.next()).getName().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                draftColorNames.add(lowerCase);
            }
            colorsChanged = true ^ draftColorNames.equals(colorEffects);
        } else {
            // Only the first entry of colorEffects counts in this mode, and an empty list yields
            // null.
            String currentColor = (String) CollectionsKt.firstOrNull(colorEffects);
            // no color on either side means nothing changed
            if (!((currentColor == null || currentColor.length() == 0)
                    && (colorV1 == null || colorV1.title == null || colorV1.title.length() == 0))) {
                // draftColor is lower-cased but currentColor is not. Example: title "Sepia" with
                // colorEffects ["sepia"] is unchanged, while ["Sepia"] or an empty list both count
                // as changed.
                String draftColor = null;
                if (colorV1 != null && colorV1.title != null) {
                    draftColor = colorV1.title.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(draftColor, "toLowerCase(...)");
                }
                colorsChanged = true ^ Intrinsics.areEqual(draftColor, currentColor);
            }
        }
        // Exact float comparison, so any difference at all, including rounding, marks the volume
        // as changed.
        boolean videoVolumeChanged = editorEffects.videoVolume != videoVolume;
        List draftMusics = editorEffects.musics;
        // Stays false unless every pair passes, and a size mismatch skips the loop entirely, so
        // differing counts always mean changed.
        boolean musicsEqual = false;
        musicsCheck:
        if (draftMusics.size() == musics.size()) {
            // Every property collected from the SerializableMusicEffect class is read from both
            // the draft item and the current item.
            ArrayList properties = PropertyCollector.collectProperties(Reflection.getOrCreateKotlinClass(SerializableMusicEffect.class));
            // zip pairs items by index and music lists are not sorted, so the same tracks in a
            // different order count as a change.
            for (Object element : CollectionsKt.zip(draftMusics, musics)) {
                Pair pair = (Pair) element;
                SerializableEffect draftEffect = (SerializableEffect) pair.first;
                SerializableEffect currentEffect = (SerializableEffect) pair.second;
                for (Object item : properties) {
                    KProperty1 property = (KProperty1) item;
                    Object draftValue = property.get(draftEffect);
                    Object currentValue = property.get(currentEffect);
                    // Uris are compared by their last path segment only
                    if (draftValue instanceof Uri && currentValue instanceof Uri
                            ? !Intrinsics.areEqual(((Uri) draftValue).getLastPathSegment(), ((Uri) currentValue).getLastPathSegment())
                            : !Intrinsics.areEqual(draftValue, currentValue)) {
                        // Leaving the labelled block skips the musicsEqual = true assignment,
                        // marking music as changed.
                        break musicsCheck;
                    }
                }
                // After the common properties, text effects are also compared by appearanceParams
                // and lower thirds by data. A pair of differing kinds gets no extra check here.
                if (draftEffect instanceof SerializableTextEffect && currentEffect instanceof SerializableTextEffect
                        ? !Intrinsics.areEqual(((SerializableTextEffect) draftEffect).appearanceParams, ((SerializableTextEffect) currentEffect).appearanceParams)
                        : draftEffect instanceof SerializableLowerThirdEffect && currentEffect instanceof SerializableLowerThirdEffect
                                && !Intrinsics.areEqual(((SerializableLowerThirdEffect) draftEffect).data, ((SerializableLowerThirdEffect) currentEffect).data)) {
                    break musicsCheck;
                }
            }
            musicsEqual = true;
        }
        boolean musicsChanged = !musicsEqual;
        // Only the draft side is sorted here, so the caller must pass objects already in the same
        // ComparatorByKind order, or equal sets will look changed.
        List draftObjects = CollectionsKt.sortedWith((Iterable) editorEffects.objects, new ComparatorByKind(2));
        boolean objectsEqual = false;
        objectsCheck:
        if (draftObjects.size() == objects.size()) {
            // Object effects are checked with the SerializableObjectEffect property set, using the
            // same Uri and subtype rules as music.
            ArrayList properties = PropertyCollector.collectProperties(Reflection.getOrCreateKotlinClass(SerializableObjectEffect.class));
            for (Object element : CollectionsKt.zip(draftObjects, objects)) {
                Pair pair = (Pair) element;
                SerializableEffect draftEffect = (SerializableEffect) pair.first;
                SerializableEffect currentEffect = (SerializableEffect) pair.second;
                for (Object item : properties) {
                    KProperty1 property = (KProperty1) item;
                    Object draftValue = property.get(draftEffect);
                    Object currentValue = property.get(currentEffect);
                    if (draftValue instanceof Uri && currentValue instanceof Uri
                            ? !Intrinsics.areEqual(((Uri) draftValue).getLastPathSegment(), ((Uri) currentValue).getLastPathSegment())
                            : !Intrinsics.areEqual(draftValue, currentValue)) {
                        break objectsCheck;
                    }
                }
                if (draftEffect instanceof SerializableTextEffect && currentEffect instanceof SerializableTextEffect
                        ? !Intrinsics.areEqual(((SerializableTextEffect) draftEffect).appearanceParams, ((SerializableTextEffect) currentEffect).appearanceParams)
                        : draftEffect instanceof SerializableLowerThirdEffect && currentEffect instanceof SerializableLowerThirdEffect
                                && !Intrinsics.areEqual(((SerializableLowerThirdEffect) draftEffect).data, ((SerializableLowerThirdEffect) currentEffect).data)) {
                    break objectsCheck;
                }
            }
            objectsEqual = true;
        }
        boolean objectsChanged = !objectsEqual;
        // visual effects are timed effects of type 1
        List draftVisuals = sortEffects(TimedEffectFilter.filterByType(1, draftEffects));
        // The current effects go through the same filter and sort as the draft, so pairs match
        // regardless of insertion order.
        List currentVisuals = sortEffects(TimedEffectFilter.filterByType(1, effects));
        boolean visualsEqual = false;
        visualsCheck:
        if (draftVisuals.size() == currentVisuals.size()) {
            // Only properties declared on SerializableTimedEffect are compared for visual effects.
            ArrayList properties = PropertyCollector.collectProperties(Reflection.getOrCreateKotlinClass(SerializableTimedEffect.class));
            for (Object element : CollectionsKt.zip(draftVisuals, currentVisuals)) {
                Pair pair = (Pair) element;
                SerializableEffect draftEffect = (SerializableEffect) pair.first;
                SerializableEffect currentEffect = (SerializableEffect) pair.second;
                for (Object item : properties) {
                    KProperty1 property = (KProperty1) item;
                    Object draftValue = property.get(draftEffect);
                    Object currentValue = property.get(currentEffect);
                    if (draftValue instanceof Uri && currentValue instanceof Uri
                            ? !Intrinsics.areEqual(((Uri) draftValue).getLastPathSegment(), ((Uri) currentValue).getLastPathSegment())
                            : !Intrinsics.areEqual(draftValue, currentValue)) {
                        break visualsCheck;
                    }
                }
                if (draftEffect instanceof SerializableTextEffect && currentEffect instanceof SerializableTextEffect
                        ? !Intrinsics.areEqual(((SerializableTextEffect) draftEffect).appearanceParams, ((SerializableTextEffect) currentEffect).appearanceParams)
                        : draftEffect instanceof SerializableLowerThirdEffect && currentEffect instanceof SerializableLowerThirdEffect
                                && !Intrinsics.areEqual(((SerializableLowerThirdEffect) draftEffect).data, ((SerializableLowerThirdEffect) currentEffect).data)) {
                    break visualsCheck;
                }
            }
            visualsEqual = true;
        }
        boolean visualsChanged = !visualsEqual;
        // transitions are timed effects of type 8
        List draftTransitions = sortEffects(TimedEffectFilter.filterByType(8, draftEffects));
        List currentTransitions = sortEffects(TimedEffectFilter.filterByType(8, effects));
        boolean transitionsEqual = false;
        transitionsCheck:
        if (draftTransitions.size() == currentTransitions.size()) {
            // Transitions use the same SerializableTimedEffect property set and the same
            // break-on-first-difference rule as visual effects.
            ArrayList properties = PropertyCollector.collectProperties(Reflection.getOrCreateKotlinClass(SerializableTimedEffect.class));
            for (Object element : CollectionsKt.zip(draftTransitions, currentTransitions)) {
                Pair pair = (Pair) element;
                SerializableEffect draftEffect = (SerializableEffect) pair.first;
                SerializableEffect currentEffect = (SerializableEffect) pair.second;
                for (Object item : properties) {
                    KProperty1 property = (KProperty1) item;
                    Object draftValue = property.get(draftEffect);
                    Object currentValue = property.get(currentEffect);
                    if (draftValue instanceof Uri && currentValue instanceof Uri
                            ? !Intrinsics.areEqual(((Uri) draftValue).getLastPathSegment(), ((Uri) currentValue).getLastPathSegment())
                            : !Intrinsics.areEqual(draftValue, currentValue)) {
                        break transitionsCheck;
                    }
                }
                if (draftEffect instanceof SerializableTextEffect && currentEffect instanceof SerializableTextEffect
                        ? !Intrinsics.areEqual(((SerializableTextEffect) draftEffect).appearanceParams, ((SerializableTextEffect) currentEffect).appearanceParams)
                        : draftEffect instanceof SerializableLowerThirdEffect && currentEffect instanceof SerializableLowerThirdEffect
                                && !Intrinsics.areEqual(((SerializableLowerThirdEffect) draftEffect).data, ((SerializableLowerThirdEffect) currentEffect).data)) {
                    break transitionsCheck;
                }
            }
            transitionsEqual = true;
        }
        boolean transitionsChanged = !transitionsEqual;
        // Any single changed category is enough; each flag was computed independently above.
        boolean result = colorsChanged || videoVolumeChanged || musicsChanged || objectsChanged || transitionsChanged || visualsChanged;
        // Builds a one-line summary of the result and every category flag, in the order they were
        // checked.
        StringBuilder builder = AppUtils.buildWithBooleans("containsDraftChanges result = ", result, ". colors = ", colorsChanged, ", videoVolume = ");
        HashUtils.appendWithBooleans(builder, videoVolumeChanged, ", music = ", musicsChanged, ", objects = ");
        HashUtils.appendWithBooleans(builder, objectsChanged, ", visuals = ", visualsChanged, ", transitionsChanged = ");
        StringBuilder message = builder.append(transitionsChanged);
        Intrinsics.checkNotNullParameter(message.toString(), "message");
        return result;
    }

    /**
     * Re-reads the saved editor effects and entry point from the session into the two flows. It
     * writes the flows only and does not assign state.effects.
     */
    public final void refreshState() {
        SessionState sessionState = state;
        l0_2 effectsFlow = sessionState.effectsHolder;
        EditorSession editorSession = session;
        SerializableEditorEffects editorEffects = ((SessionEditor) editorSession).loadEditorEffects();
        effectsFlow.getClass();
        effectsFlow.k(null, editorEffects);
        l0_2 draftFlagFlow = sessionState.draftFlagHolder;
        // The draft flag is derived from the session's entry point rather than stored directly.
        Boolean draftFlag = DraftFlagMapper.map(((SessionEditor) editorSession).loadEntryPoint());
        draftFlagFlow.getClass();
        draftFlagFlow.k(null, draftFlag);
    }
}
