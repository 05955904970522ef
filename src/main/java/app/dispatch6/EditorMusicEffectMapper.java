/*
 * Rebuilds editor music effects from their saved form, one output per saved entry and in the same
 * order. For each saved effect, toEditorMusicEffects scans the editor's equalizer providers for
 * the first one whose provided equalizer has a filter graph equal to the saved filter. It attaches
 * that equalizer, or none when nothing matches. Every other value is copied across from the saved
 * effect unchanged, so the result depends only on the saved list and the equalizer providers of
 * editorEffects.
 */
package app.dispatch6;

import android.net.Uri;
import android.os.ParcelUuid;

import app.editor.effects.EditorEffects;
import app.effects.EqualizerEffectProvider2;
import support.Checks;

import com.fenriro.sdk.core.effects.EffectProvider;
import com.fenriro.sdk.core.effects.EqualizerEffect;
import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class EditorMusicEffectMapper {
    /**
     * Returns a new list. An empty saved list gives an empty result without touching the equalizer
     * providers.
     */
    public static final ArrayList toEditorMusicEffects(
            List<SerializableMusicEffect> serializableMusicEffects,
            EditorEffects editorEffects) {
        EqualizerEffect equalizerEffect;
        Checks.check(editorEffects, "editorEffects");
        Iterable<SerializableMusicEffect> iterable = serializableMusicEffects;
        ArrayList<EditorMusicEffect> arrayList = new ArrayList<>();
        Iterator<SerializableMusicEffect> it = iterable.iterator();
        while (it.hasNext()) {
            SerializableMusicEffect serializableMusicEffect = it.next();
            // A new iterator is made for each saved effect, so every search restarts at the first
            // provider. Two saved effects with the same filter therefore both find the same
            // provider.
            Iterator it2 = editorEffects.equalizer.iterator();
            Object next;
            // Find the equalizer provider whose filter graph matches the saved filter
            do {
                // Reset on each pass so that a saved effect with no matching provider gets a null
                // equalizer, not one left over from an earlier entry.
                equalizerEffect = null;
                if (!it2.hasNext()) {
                    next = null;
                    break;
                }
                next = it2.next();
                // The first provider whose filter graph equals the saved filter ends the search.
                // Later providers with an equal graph are never reached.
                if (Checks.areEqual(((EqualizerEffect) ((EqualizerEffectProvider2) next).provide()).getFilterGraph(), serializableMusicEffect.getEqualizerEffectFilter())) {
                    break;
                }
            } while (true);

            EffectProvider equalizerEffectProvider = (EqualizerEffectProvider2) next;
            // next is null when the scan ran out of providers, which leaves equalizerEffect null.
            // On a match, provide() is called again here to get the equalizer that is attached.
            if (equalizerEffectProvider != null) {
                equalizerEffect = (EqualizerEffect) equalizerEffectProvider.provide();
            }
            ParcelUuid uuid = serializableMusicEffect.getUuid();
            Uri sourceUri = serializableMusicEffect.getSourceUri();
            String sourceTitle = serializableMusicEffect.getSourceTitle();
            String sourceArtist = serializableMusicEffect.getSourceArtist();
            int timelineIndex = serializableMusicEffect.getTimelineIndex();
            long sourceDurationMs = serializableMusicEffect.getSourceDurationMs();
            long startOnSourceMs = serializableMusicEffect.getStartOnSourceMs();
            long effectDurationMs = serializableMusicEffect.getEffectDurationMs();
            long startOnTimelineMs = serializableMusicEffect.getStartOnTimelineMs();
            float volume = serializableMusicEffect.getVolume();
            Uri playUri = serializableMusicEffect.getPlayUri();
            MusicEffectType type = serializableMusicEffect.getType();
            long normalSpeedEffectDurationMs = serializableMusicEffect.getNormalSpeedEffectDurationMs();
            Uri initialUri = serializableMusicEffect.getInitialUri();
            FadeEffect fadeEffect = serializableMusicEffect.getFadeEffect();
            String coverUrl = serializableMusicEffect.getCoverUrl();
            String sourceTrackUrl = serializableMusicEffect.getSourceTrackUrl();
            String subtitle = serializableMusicEffect.getSubtitle();
            boolean editable = serializableMusicEffect.getEditable();
            // The argument order differs from the getter order above. The false, 32 and null
            // arguments are the same for every mapped effect and are not read from the saved one.
            arrayList.add(new EditorMusicEffect(uuid, sourceUri, effectDurationMs, startOnSourceMs, startOnTimelineMs, false, volume, timelineIndex, playUri, normalSpeedEffectDurationMs, equalizerEffect, fadeEffect, editable, serializableMusicEffect.getRemoteUri(), sourceTitle, sourceDurationMs, null, type, sourceArtist, initialUri, coverUrl, sourceTrackUrl, subtitle, 32, null));
        }

        return arrayList;
    }
}
