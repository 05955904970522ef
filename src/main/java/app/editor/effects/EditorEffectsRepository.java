/*
 * Holds the editor's effect state: a visual stack and a speed stack inside effectStacks, a music
 * list, a list of voice records and two base volumes read from the session. Changes go through the
 * add, remove, update and replace methods, which edit these collections and then notify: effect
 * listeners receive effectStacks.copy() through notifyEffectsChanged, music listeners receive the
 * music list, and the argument-less change callbacks run after either. Speed effects feed the
 * music list, since rebuildMusicEffects recomputes every EditorMusicEffect against the current
 * speed stack. Image, text and gif files are written through the injected ImageFileWriter and
 * returned as a Uri.
 */
package app.editor.effects;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Log;

import app.dispatch6.SerializableEditorEffects;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.integration.FillClickHandler;
import app.video.export.ImageFileWriter;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicEffects;
import effects.OverlayEffect2;
import effects.timed.EffectStacks;
import effects.timed.SpeedTimedEffect;
import effects.timed.TimedEffect;
import effects.timed.VisualTimedEffectData;
import Fl.IndexingIterator;
import Fl.o_2;
import Fl.p_2;
import Fl.MutableCollections;
import Fl.w_2;
import Fl.IndexedValue;
import Tl.k_2;
import kotlin.jvm.internal.Intrinsics;
import media.MediaTrack;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Stack;
import java.util.UUID;

public final class EditorEffectsRepository {

    private static final String TAG = "EditorEffectsRepository";

    public final EditorSession editorSession;
    public final ImageFileWriter imageFileWriter;

    /**
     * Listeners of the effect stacks; each element is cast to k_2 and called with the stack copy
     * in notifyEffectsChanged. A LinkedHashSet keeps registration order and drops duplicates.
     */
    public final LinkedHashSet effectsCallbacks = new LinkedHashSet();
    /**
     * Listeners of the music list, called by notifyMusicCallbacks with the musicEffects list
     * object itself.
     */
    public final LinkedHashSet musicCallbacks = new LinkedHashSet();
    /** Callbacks run, with no argument, after every change of the effects or the music list. */
    public final LinkedHashSet changeCallbacks = new LinkedHashSet();

    /**
     * Shared by every effect method; its visualStack and speedStack fields are pushed to, cleared
     * and scanned directly here.
     */
    public final EffectStacks effectStacks = new EffectStacks(null, 3);
    /**
     * Read as MediaTrack when matching uuids and filtered to EditorMusicEffect when rebuilt, so it
     * must hold MediaTrack values.
     */
    public final ArrayList musicEffects = new ArrayList();
    /**
     * Read as OverlayEffect2 when removeEffect matches a uuid.
     */
    public final ArrayList voiceRecords = new ArrayList();

    // -1 marks a value that has not been loaded yet
    public float baseScaleX = -1.0f;
    /**
     * Filled from the session's additionalSourceVolume by loadBaseScale; baseScaleX takes
     * videoVolume the same way.
     */
    public float baseScaleY = -1.0f;
    /** The pitch last set in the editor, kept for a player made later. */
    public float pitch = 1.0f;

    public EditorEffectsRepository(EditorSession editorSession, ImageFileWriter imageFileWriter) {
        this.editorSession = editorSession;
        this.imageFileWriter = imageFileWriter;
    }

    /**
     * Returns a new Stack with the entries whose drawable type equals i, in the source stack's
     * iteration order, bottom first; the source is left unchanged, and an empty or unmatched stack
     * gives an empty result.
     */
    public static Stack filterByType(Stack stack, int i) {
        Stack stack2 = new Stack();
        Iterator it = stack.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            TimedEffect obj = (TimedEffect) it.next();
            if (obj.drawable.getType() == i) {
                stack2.push(obj);
            }
        }
        return stack2;
    }

    /**
     * Calls each listener, cast to k_2, in set order, all with the same list object passed in.
     */
    public static void notifyMusicCallbacks(LinkedHashSet linkedHashSet, ArrayList arrayList) {
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            ((k_2) it.next()).a(arrayList);
        }
    }

    /**
     * Pushes a speed or visual effect on top of its stack and notifies; an effect of neither class
     * is not stored, yet the listeners still run.
     */
    public final void addEffect(TimedEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        String message = "Add typed effect = " + effect;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d(TAG, message);

        // The type test runs before the class test, so any effect whose drawable type is 0 first
        // has removeFirstVisual called on the stacks, whatever its class.
        if (effect.drawable.getType() == 0) {
            this.effectStacks.removeFirstVisual();
        }

        if (effect instanceof SpeedTimedEffect) {
            EffectStacks stacks = this.effectStacks;
            stacks.speedStack.push((SpeedTimedEffect) effect);
            // Music is rebuilt right after the push, so the music list matches the new speed stack
            // before listeners are told.
            rebuildMusicEffects();
        } else if (effect instanceof VisualTimedEffectData) {
            this.effectStacks.visualStack.push((VisualTimedEffectData) effect);
        }

        notifyEffectsChanged();
    }

    /**
     * Pushes every speed or visual effect in list order, skipping other objects, then notifies
     * once; music is rebuilt at most once, and only when the list holds a speed effect.
     */
    public final void addEffects(List effects) {
        for (Object obj : effects) {
            boolean isSpeed = obj instanceof SpeedTimedEffect;
            EffectStacks effectStacks = this.effectStacks;
            if (isSpeed) {
                effectStacks.speedStack.push((SpeedTimedEffect) obj);
            } else if (obj instanceof VisualTimedEffectData) {
                effectStacks.visualStack.push((VisualTimedEffectData) obj);
            }
        }

        boolean hasSpeed = false;
        // An empty list notifies and returns at once, skipping the speed scan.
        if (((Collection) effects) instanceof Collection && ((Collection) effects).isEmpty()) {
            notifyEffectsChanged();
            return;
        }
        for (Object obj2 : (Iterable) effects) {
            if (obj2 instanceof SpeedTimedEffect) {
                hasSpeed = true;
                break;
            }
        }

        if (hasSpeed) {
            rebuildMusicEffects();
        }
        notifyEffectsChanged();
    }

    /**
     * Replaces the music track whose uuid equals the new effect's uuid at the same index, so list
     * order is kept, or appends it when none matches; then music listeners and change callbacks
     * run. Example: with tracks [A, B] and a new B', the list becomes [A, B']; with a new C, it
     * becomes [A, B, C].
     */
    public final void addMusicEffect(EditorMusicEffect editorMusicEffect) {
        Intrinsics.checkNotNullParameter(editorMusicEffect, "effect");
        String message = "addMusicEffect = " + editorMusicEffect;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d(TAG, message);

        ArrayList musicEffects = this.musicEffects;
        // Stops at the first element whose uuid matches, so a later duplicate uuid is left as it
        // is.
        Iterator it = o_2.x0(musicEffects).iterator();
        Object found;
        while (true) {
            IndexingIterator iterator = (IndexingIterator) it;
            if (!iterator.b.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (Intrinsics.areEqual(((MediaTrack) ((IndexedValue) found).b).getUuid(), editorMusicEffect.getUuid())) {
                break;
            }
        }
        IndexedValue indexedValue = (IndexedValue) found;

        if (indexedValue != null) {
            musicEffects.set(indexedValue.a, editorMusicEffect);
        } else {
            musicEffects.add(editorMusicEffect);
        }
        notifyMusicCallbacks(this.musicCallbacks, musicEffects);
        notifyChangeCallbacks();
    }

    /** Adds or replaces each music effect of the list in turn, as addMusicEffect does. */
    public final void addMusicEffects(List effects) {
        for (Object effect : effects) {
            addMusicEffect((EditorMusicEffect) effect);
        }
    }

    /**
     * Each hasTypeN check walks what o_2.q0 returns for the visual stack, returns true at the
     * first effect whose drawable type is N and false when none matches or the stack is empty;
     * this one tests type 6.
     */
    public final boolean hasType6Effect() {
        Iterable effects = (Iterable) o_2.q0(this.effectStacks.visualStack);
        Iterator it = effects.iterator();
        while (true) {
            boolean hasType = false;
            if (!it.hasNext()) {
                return false;
            }
            Object obj = (VisualTimedEffectData) it.next();
            if (((VisualEffectDrawable) ((VisualTimedEffectData) obj).drawable).getType() == 6) {
                hasType = true;
            }
            if (hasType) {
                return true;
            }
        }
    }

    /**
     * Type 10 test; it iterates visualStack directly rather than through o_2.q0.
     */
    public final boolean hasType10Effect() {
        Iterable effects = this.effectStacks.visualStack;
        Iterator it = effects.iterator();
        while (true) {
            boolean hasType = false;
            if (!it.hasNext()) {
                return false;
            }
            Object obj = (VisualTimedEffectData) it.next();
            if (((VisualEffectDrawable) ((VisualTimedEffectData) obj).drawable).getType() == 10) {
                hasType = true;
            }
            if (hasType) {
                return true;
            }
        }
    }

    /**
     * Type 0 test, backing hasColorEffects.
     */
    public final boolean hasType0Effect() {
        Iterable effects = (Iterable) o_2.q0(this.effectStacks.visualStack);
        Iterator it = effects.iterator();
        while (true) {
            boolean hasType = false;
            if (!it.hasNext()) {
                return false;
            }
            Object obj = (VisualTimedEffectData) it.next();
            if (((VisualEffectDrawable) ((VisualTimedEffectData) obj).drawable).getType() == 0) {
                hasType = true;
            }
            if (hasType) {
                return true;
            }
        }
    }

    /**
     * Type 4 test, backing hasMaskEffects.
     */
    public final boolean hasType4Effect() {
        Iterable effects = (Iterable) o_2.q0(this.effectStacks.visualStack);
        Iterator it = effects.iterator();
        while (true) {
            boolean hasType = false;
            if (!it.hasNext()) {
                return false;
            }
            Object obj = (VisualTimedEffectData) it.next();
            if (((VisualEffectDrawable) ((VisualTimedEffectData) obj).drawable).getType() == 4) {
                hasType = true;
            }
            if (hasType) {
                return true;
            }
        }
    }

    /**
     * Type 2 test, backing hasStickerEffects.
     */
    public final boolean hasType2Effect() {
        Iterable effects = (Iterable) o_2.q0(this.effectStacks.visualStack);
        Iterator it = effects.iterator();
        while (true) {
            boolean hasType = false;
            if (!it.hasNext()) {
                return false;
            }
            Object obj = (VisualTimedEffectData) it.next();
            if (((VisualEffectDrawable) ((VisualTimedEffectData) obj).drawable).getType() == 2) {
                hasType = true;
            }
            if (hasType) {
                return true;
            }
        }
    }

    /**
     * Type 7 test, backing hasTextEffects.
     */
    public final boolean hasType7Effect() {
        Iterable effects = (Iterable) o_2.q0(this.effectStacks.visualStack);
        Iterator it = effects.iterator();
        while (true) {
            boolean hasType = false;
            if (!it.hasNext()) {
                return false;
            }
            Object obj = (VisualTimedEffectData) it.next();
            if (((VisualEffectDrawable) ((VisualTimedEffectData) obj).drawable).getType() == 7) {
                hasType = true;
            }
            if (hasType) {
                return true;
            }
        }
    }

    /**
     * Looks at the speed stack, not the music list: true when the collection o_2.q0 returns for it
     * is non-empty.
     */
    public final boolean hasMusicEffects() {
        return !((Collection) o_2.q0(this.effectStacks.speedStack)).isEmpty();
    }

    /**
     * Type 1 test, backing hasVisualEffects.
     */
    public final boolean hasType1Effect() {
        Iterable effects = (Iterable) o_2.q0(this.effectStacks.visualStack);
        Iterator it = effects.iterator();
        while (true) {
            boolean hasType = false;
            if (!it.hasNext()) {
                return false;
            }
            Object obj = (VisualTimedEffectData) it.next();
            if (((VisualEffectDrawable) ((VisualTimedEffectData) obj).drawable).getType() == 1) {
                hasType = true;
            }
            if (hasType) {
                return true;
            }
        }
    }

    /**
     * The copy is taken once and the same object goes to every effect listener in set order; the
     * change callbacks run after all of them.
     */
    public final void notifyEffectsChanged() {
        LinkedHashSet linkedHashSet = this.effectsCallbacks;
        String message = "notifyEffectsChanged num callbacks = " + linkedHashSet.size();
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d(TAG, message);
        EffectStacks copy = this.effectStacks.copy();
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            ((k_2) it.next()).a(copy);
        }
        notifyChangeCallbacks();
    }

    /**
     * Registers a callback run after any effects or music change; adding one already present
     * changes nothing, since the set keeps one of each.
     */
    public final void addCallback(kotlin.jvm.functions.Function0 callback) {
        this.changeCallbacks.add(callback);
    }

    /**
     * Removes by equals; a callback that is not registered is ignored.
     */
    public final void removeCallback(kotlin.jvm.functions.Function0 callback) {
        this.changeCallbacks.remove(callback);
    }

    /** Runs the change callbacks in registration order; a copy is walked, so a callback may remove itself. */
    private void notifyChangeCallbacks() {
        for (Object callback : new ArrayList(this.changeCallbacks)) {
            ((kotlin.jvm.functions.Function0) callback).invoke();
        }
    }

    /**
     * Gathers the visual effects of types 7, 2, 6 and 10 into one new Stack, grouped by type in
     * that order and kept in stack order within each group; other types are left out. Example: a
     * visual stack [2a, 7a, 0a, 2b] gives [7a, 2a, 2b].
     */
    public final Stack collectEffectsForSave() {
        Stack stack = new Stack();
        EffectStacks effectStacks = this.effectStacks;
        stack.addAll(filterByType(effectStacks.visualStack, 7));
        Stack stack2 = effectStacks.visualStack;
        stack.addAll(filterByType(stack2, 2));
        stack.addAll(filterByType(stack2, 6));
        stack.addAll(filterByType(stack2, 10));
        return stack;
    }

    /**
     * Reads the session's saved effects and fills only a volume still at -1, so a value loaded or
     * set earlier is never overwritten; once both are set, calling it again changes nothing.
     */
    public final void loadBaseScale() {
        SerializableEditorEffects effects = ((SessionEditor) this.editorSession).loadEditorEffects();
        if (this.baseScaleX == -1.0f) {
            this.baseScaleX = effects.videoVolume;
        }
        if (this.baseScaleY == -1.0f) {
            this.baseScaleY = effects.additionalSourceVolume;
        }
    }

    /**
     * Keeps only the EditorMusicEffect entries, dropping other tracks, passes each to
     * MusicEffects.c with the current speed stack, and swaps the results in through
     * setMusicEffects, which notifies.
     */
    public final void rebuildMusicEffects() {
        ArrayList musicOnly = new ArrayList();
        for (Object obj : this.musicEffects) {
            if (obj instanceof EditorMusicEffect) {
                musicOnly.add(obj);
            }
        }

        // The new list is built completely from the separate musicOnly list before setMusicEffects
        // clears musicEffects, so clearing loses nothing.
        ArrayList rebuilt = new ArrayList(p_2.e(musicOnly, 10));
        Iterator it = musicOnly.iterator();
        while (it.hasNext()) {
            EditorMusicEffect music = (EditorMusicEffect) it.next();
            rebuilt.add(MusicEffects.c(music, this.effectStacks.speedStack));
        }
        setMusicEffects(rebuilt);
    }

    /**
     * Looks for the uuid in the stacks first, then in the music list, then in the voice records,
     * removing only the first match it finds. Only a match in the stacks triggers listeners; a
     * music or voice-record removal returns true without calling any callbacks.
     */
    public final boolean removeEffect(UUID uuid) {
        // The class is checked before removal, while the effect can still be found, so music can
        // be rebuilt afterwards.
        boolean isSpeed = this.effectStacks.findEffect(uuid) instanceof SpeedTimedEffect;
        boolean removed = this.effectStacks.removeEffect(uuid);
        if (!removed) {
            ArrayList musicEffects = this.musicEffects;
            Iterator it = musicEffects.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else {
                    if (Intrinsics.areEqual(((MediaTrack) it.next()).getUuid().getUuid(), uuid)) {
                        break;
                    }
                    i++;
                }
            }

            if (i >= 0) {
                musicEffects.remove(i);
                // Returns here, before the log line below, unlike the stack and voice-record
                // paths.
                return true;
            } else {
                ArrayList voiceRecords = this.voiceRecords;
                Iterator it2 = voiceRecords.iterator();
                int i2 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i2 = -1;
                        break;
                    } else {
                        if (Intrinsics.areEqual(((OverlayEffect2) it2.next()).getUuid().getUuid(), uuid)) {
                            break;
                        }
                        i2++;
                    }
                }

                if (i2 >= 0) {
                    voiceRecords.remove(i2);
                    removed = true;
                } else {
                    removed = false;
                }
            }
        } else {
            if (isSpeed) {
                rebuildMusicEffects();
            }
            notifyEffectsChanged();
        }

        String message = "Remove effect = " + uuid + ", result = " + removed;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d(TAG, message);
        return removed;
    }

    /**
     * Runs MutableCollections.t over the music list with a FillClickHandler built from the uuid;
     * only a true result notifies music listeners and change callbacks.
     */
    public final boolean removeMusicEffect(ParcelUuid parcelUuid) {
        Intrinsics.checkNotNullParameter(parcelUuid, "uuid");
        FillClickHandler predicate = new FillClickHandler(parcelUuid, 14);
        ArrayList musicEffects = this.musicEffects;
        boolean removed = MutableCollections.t(musicEffects, predicate);
        if (removed) {
            notifyMusicCallbacks(this.musicCallbacks, musicEffects);
            notifyChangeCallbacks();
        }
        return removed;
    }

    /**
     * Empties the stacks, the music list and the voice records, then notifies. Change callbacks
     * run twice: once from setMusicEffects and once from notifyEffectsChanged.
     */
    public final void clearAll() {
        EffectStacks effectStacks = this.effectStacks;
        effectStacks.visualStack.clear();
        effectStacks.speedStack.clear();
        setMusicEffects(w_2.a);
        this.musicEffects.clear();
        this.voiceRecords.clear();
        notifyEffectsChanged();
    }

    /**
     * Logs the name and hands the bytes to ImageFileWriter.saveGif, returning its Uri unchanged.
     */
    public final Uri saveGif(String str, ByteBuffer byteBuffer) {
        String message = "Save gif = ".concat(str);
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d(TAG, message);
        return this.imageFileWriter.saveGif(str, byteBuffer);
    }

    public final Uri saveTextBitmap(ParcelUuid uuid, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        String message = "Save text bitmap = " + uuid + ", overwrite = true";
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d(TAG, message);
        // The file is named by the uuid's string form and written as WEBP.
        String uuidString = uuid.toString();
        Intrinsics.checkNotNullExpressionValue(uuidString, "toString(...)");
        return this.imageFileWriter.saveBitmap(uuidString, bitmap, Bitmap.CompressFormat.WEBP, false);
    }

    /**
     * Replaces the contents of the kept list instead of swapping the field, so code holding
     * musicEffects sees the new entries; music listeners, then change callbacks, run.
     */
    public final void setMusicEffects(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ArrayList musicEffects = this.musicEffects;
        musicEffects.clear();
        musicEffects.addAll((Collection) value);
        notifyMusicCallbacks(this.musicCallbacks, musicEffects);
        notifyChangeCallbacks();
    }

    /**
     * If MutableCollections.t reports a match in the visual stack, the speed stack is not checked. On a match,
     * the effect goes to addEffect, which pushes it on top of its stack, rebuilds music for speed
     * effects and notifies. With no match the method returns false and nothing is notified.
     */
    public final boolean updateEffect(TimedEffect effect) {
        String message = "Update effect = " + effect;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d(TAG, message);

        EffectStacks effectStacks = this.effectStacks;
        boolean updated = false;
        if (MutableCollections.t(effectStacks.visualStack, new EffectPredicate(effect, 0))) {
            updated = true;
        } else if (MutableCollections.t(effectStacks.speedStack, new EffectPredicate(effect, 1))) {
            updated = true;
        }

        if (updated) {
            addEffect(effect);
        }
        return updated;
    }

    /**
     * True unless both volumes equal exactly 1.0; before loadBaseScale fills them they are -1, so
     * it reports true. Example: 1.0 and 0.5 gives true, 1.0 and 1.0 gives false.
     */
    public final boolean isScaled() {
        return this.baseScaleX != 1.0f || this.baseScaleY != 1.0f;
    }

    /** The listeners of music changes (the music callbacks). */
    public final LinkedHashSet getMusicEffectsListeners() {
        return this.musicCallbacks;
    }

    /** The listeners of effect changes (the effect callbacks). */
    public final LinkedHashSet getVisualEffectsListeners() {
        return this.effectsCallbacks;
    }

    /** The visual effects, bottom of the stack first. */
    public final List getVisualEffects() {
        // Returns a fresh ArrayList, so callers can change it without touching the stack.
        return new ArrayList(this.effectStacks.visualStack);
    }

    public final boolean hasColorEffects() {
        return hasType0Effect();
    }

    public final boolean hasVisualEffects() {
        return hasType1Effect();
    }

    public final boolean hasStickerEffects() {
        return hasType2Effect();
    }

    public final boolean hasMaskEffects() {
        return hasType4Effect();
    }

    public final boolean hasBlurEffects() {
        return hasType6Effect();
    }

    public final boolean hasTextEffects() {
        return hasType7Effect();
    }

    /** Transitions are the type-10 visual effects. */
    public final boolean hasTransitions() {
        return hasType10Effect();
    }

    public final void addTimedEffects(List effects) {
        addEffects(effects);
    }

    /** Time effects are the speed stack. */
    public final boolean hasTimeEffects() {
        return !this.effectStacks.speedStack.isEmpty();
    }

    public final boolean hasVoiceRecording() {
        return !this.voiceRecords.isEmpty();
    }

    /** The audio effects are the voice recordings. */
    public final boolean hasAudioEffects() {
        return hasVoiceRecording();
    }

    /** Takes the stacks' effects out and puts the given ones in, with one notification. */
    public final void replaceEffects(List effects) {
        // Music is rebuilt only if the new list holds a speed effect; clearing the old speed
        // effects alone does not rebuild it.
        this.effectStacks.visualStack.clear();
        this.effectStacks.speedStack.clear();
        addEffects(effects);
    }

    /** Restores the saved base volumes of the session. */
    public final void restore() {
        // Since loadBaseScale only fills values still at -1, this restores nothing once both
        // volumes are set.
        loadBaseScale();
    }

    /** Loads the base volumes, as the trimmer calls it. */
    public final void load() {
        loadBaseScale();
    }

    /** The video's own volume (baseScaleX), under the name the trimmer reads. */
    public final float getOriginalVolume() {
        return this.baseScaleX;
    }

    public final void setOriginalVolume(float volume) {
        // Any value other than -1 keeps loadBaseScale from replacing it later; setting -1 lets the
        // next load fill it again.
        this.baseScaleX = volume;
    }

    /** The volume of the additional audio source (baseScaleY), under the name the trimmer reads. */
    public final float getAdditionalVolume() {
        return this.baseScaleY;
    }

    public final void setAdditionalVolume(float volume) {
        // Works like setOriginalVolume, for baseScaleY.
        this.baseScaleY = volume;
    }

    /** Saves an image added to the board under the uuid's name; null when it cannot be written. */
    public final Uri saveImage(String uuid, Bitmap image) {
        Log.d(TAG, "Save image = " + uuid);
        // Written as PNG under the given name, unlike text bitmaps, which use WEBP.
        return this.imageFileWriter.saveBitmap(uuid, image, Bitmap.CompressFormat.PNG, false);
    }

    /**
     * Points the visual effect with this uuid at a new picture: it is put back on its stack as a
     * copy with the new uri. Nothing happens when no visual effect has the uuid.
     */
    public final void updateEffectUri(ParcelUuid uuid, Uri uri) {
        // Only the visual stack is searched, and only the first match is changed.
        Stack stack = this.effectStacks.visualStack;
        for (int i = 0; i < stack.size(); i++) {
            VisualTimedEffectData effect = (VisualTimedEffectData) stack.get(i);
            if (effect.getUuid().equals(uuid)) {
                // The copy goes in at the same index, so the effect keeps its place in the stack
                // order; every field but the uri is carried over.
                stack.set(i, new VisualTimedEffectData((VisualEffectDrawable) effect.drawable, effect.getStartTimeBundle(),
                        effect.startTotal, effect.getEndTimeBundle(), effect.endTotal, effect.getLayer(), uri, effect.getName(),
                        effect.getRepeat(), effect.getV2Uuid(), effect.getEnabled()));
                notifyEffectsChanged();
                return;
            }
        }
    }
}
