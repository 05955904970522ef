/*
 * Builds the list of recommended music tracks and publishes it through tracksState, and starts
 * track downloads as coroutine jobs. loadRecommendedTracks reads the themes stored in the loaded
 * PrireNix session and turns each into a PrireNixTrack, putting currentTrack first when given. It
 * then puts the track of the current music effect at the top, or builds a new track from that
 * effect when no listed track matches. clearRecommended publishes w_2.a again and sends an empty
 * DownloadProgress on eventChannel. downloadTrack replaces the single stored job, so only the
 * latest download is kept in trackJob.
 */
package ai.clipping;

import app.prirenix.PrireNixTrack;
import app.prirenix.DownloadProgress;
import app.prirenix.ThemeLoader;

import app.bridge3.CoroutineTask;

import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;

import app.editor.effects.EditorEffectsRepository;

import app.timeline.ViewActionDispatcher;

import Fl.o_2;
import Fl.p_2;
import Fl.MutableCollections;
import Fl.w_2;

import logging.LogUtils;

import on.C_2;
import on.m0_2;
import on.u0_2;

import rn.Z_2;
import rn.FlowBuilders;
import rn.l0_2;

import android.util.Log;

import com.fenriro.sdk.veui.data.session.PrireNixSession;
import com.fenriro.sdk.veui.data.session.SerializablePrireNixTheme;
import com.fenriro.sdk.veui.data.session.SerializablePrireNixThemes;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RecommendedSoundHelper {
    public final EditorEffectsRepository effectsRepository;
    public final EditorSession sessionRepository;
    public final ThemeLoader trackRepository;
    public final l0_2 tracksState;
    public final Z_2 eventChannel;
    /**
     * Set by each downloadTrack call; the next call calls c(null) on it before replacing it, so
     * the field only refers to the latest job.
     */
    public u0_2 trackJob;

    public RecommendedSoundHelper(EditorEffectsRepository effectsRepository, EditorSession sessionRepository, ThemeLoader trackRepository) {
        this.effectsRepository = effectsRepository;
        this.sessionRepository = sessionRepository;
        this.trackRepository = trackRepository;
        this.tracksState = FlowBuilders.b(w_2.a);
        this.eventChannel = FlowBuilders.a(0, 1, null, 5);
    }

    public final void clearRecommended() {
        l0_2 mutableStateFlow = this.tracksState;
        w_2 emptyList = w_2.a;
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, emptyList);
        // The event with an empty id and 0 is sent after the list is reset, so receivers of
        // eventChannel see the clear too.
        DownloadProgress event = new DownloadProgress("", 0);
        this.eventChannel.q(event);
    }

    public final void downloadTrack(kotlinx.coroutines.CoroutineScope scope, String trackId, String trackUrl) {
        Ul.l.f(trackId, "trackId");
        Ul.l.f(trackUrl, "trackUrl");
        StringBuilder sb = new StringBuilder("downloadTrack id = ");
        sb.append(trackId);
        sb.append(", url = ");
        sb.append(trackUrl);
        Ul.l.f(sb.toString(), "message");
        // The earlier job is handled before the new one is started, so a fast second call does not
        // leave the first job stored.
        m0_2 previousJob = this.trackJob;
        if (previousJob != null) {
            previousJob.c(null);
        }
        this.trackJob = C_2.z(scope, null, null, new CoroutineTask(this, trackId, trackUrl, null, 7), 3);
    }

    public final El.C_2 loadRecommendedTracks(PrireNixTrack currentTrack, kotlin.coroutines.Continuation continuation) {
        List themes;
        SerializablePrireNixThemes serializableThemes;
        List combined;
        ArrayList tracks;
        EditorMusicEffect musicEffect;
        Object obj;
        PrireNixSession loadPrireNixSession = ((SessionEditor) this.sessionRepository).loadPrireNixSession();
        List emptyList = w_2.a;
        // A missing session, a missing themes wrapper or a null theme list all fall back to w_2.a.
        if (loadPrireNixSession == null || (serializableThemes = loadPrireNixSession.getSerailizableThemes()) == null
                || (themes = serializableThemes.getThemes()) == null) {
            themes = emptyList;
        }
        // With no themes the method publishes w_2.a and returns at once, so currentTrack is
        // dropped even when it is non-null.
        if (themes.isEmpty()) {
            Log.w("PrireNixRecommendedSoundHelper", "No tracks available for Recommended Sounds", null);
            this.tracksState.i(emptyList, continuation);
            return El.C_2.a;
        }
        // currentTrack is placed ahead of the theme tracks, so it comes first in combined.
        Collection trackList = (Collection) (currentTrack != null ? p_2.j(currentTrack) : emptyList);
        List list = themes;
        ArrayList arrayList2 = new ArrayList(p_2.e(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SerializablePrireNixTheme sat = (SerializablePrireNixTheme)it.next();
            // Theme tracks start at 0L, use the theme duration for both duration arguments, and
            // always pass false as the last flag.
            arrayList2.add(new PrireNixTrack(sat.getTrackId(), sat.getTrackName(), sat.getSubtitle(), sat.getTrackArtist(), sat.getTrackUrl(), sat.getTrackCoverUrl(), 0L, sat.getTrackDuration(), sat.getTrackDuration(), false));
        }
        combined = o_2.a0(trackList, arrayList2);
        tracks = o_2.s0(combined);
        // Only an EditorMusicEffect is used as the current effect; any other value from o_2.J
        // leaves musicEffect null.
        Object e = o_2.J(this.effectsRepository.musicEffects);
        if (e instanceof EditorMusicEffect) {
            musicEffect = (EditorMusicEffect)e;
        } else {
            musicEffect = null;
        }
        // Linear search for the first track whose trackUrl matches the effect's source URL by
        // Ul.l.a; with no effect it is compared against null.
        Iterator it2 = tracks.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            Object next = it2.next();
            if (Ul.l.a(((PrireNixTrack) next).trackUrl, musicEffect != null ? musicEffect.getSourceTrackUrl() : null)) {
                obj = next;
                break;
            }
        }
        PrireNixTrack track = (PrireNixTrack)obj;

        Ul.l.f("First track = " + track, "message");
        Ul.l.f("Music effect = " + musicEffect, "message");
        // The track of the current music effect goes to the top of the list.
        if (track != null) {
            MutableCollections.t(tracks, new ViewActionDispatcher(musicEffect, 21));
            tracks.add(0, track);
        } else {
            // With no matching track but an effect present, a track is built from the effect and
            // put first, so the effect in use always heads the list.
            if (musicEffect != null) {
                String uuid = musicEffect.getUuid().getUuid().toString();
                Ul.l.e(uuid, "toString(...)");
                String sourceTitle = musicEffect.getSourceTitle();
                String sourceArtist = musicEffect.getSourceArtist();
                if (sourceArtist == null) {
                    sourceArtist = "";
                }
                String subtitle = musicEffect.getSubtitle();
                String sourceTrackUrl = musicEffect.getSourceTrackUrl();
                String coverUrl = musicEffect.getCoverUrl();
                long sourceDurationMs = musicEffect.getSourceDurationMs();
                long trimmedDurationMs = musicEffect.getSourceDurationMs();
                // Example: an effect with a source duration of 30000 ms gives 30000 for both
                // durations and a start of 0L. The flag is true here, unlike the theme tracks.
                PrireNixTrack effectTrack = new PrireNixTrack(uuid, sourceTitle, subtitle, sourceArtist, sourceTrackUrl, coverUrl, 0L, sourceDurationMs, trimmedDurationMs, true);
                String message = "Put track to top = " + effectTrack;
                Ul.l.f(message, "message");
                Log.d("PrireNixRecommendedSoundHelper", message);
                tracks.add(0, effectTrack);
            }
        }
        List list2 = tracks;
        // Each description gets a leading newline, so the joined log message shows one track per
        // line.
        ArrayList arrayList3 = new ArrayList(p_2.e(list2, 10));
        Iterator it3 = list2.iterator();
        while (it3.hasNext()) {
            arrayList3.add("\n" + ((PrireNixTrack) it3.next()).describe());
        }
        LogUtils.u("Emit recommended Sound tracks = ", o_2.P(arrayList3, null, null, null, null, 63), "message");
        // The same list that was reordered above is published, with any effect track at index 0.
        this.tracksState.i(tracks, continuation);
        return El.C_2.a;
    }
}
