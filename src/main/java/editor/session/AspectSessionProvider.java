/*
 * Reads the editor session's aspect settings, transitions and draft flag, and publishes them into
 * the three flows of a SessionTaskHost. The constructor seeds the host with the effects player's
 * default aspect config and then calls refresh. Each refresh re-reads the session. Aspect settings
 * fall back to that same default when the session has none. Transitions fall back to an empty list
 * when there is no playlist. The draft flag comes from mapping the session's entry point through
 * DraftFlagMapper.
 */
package editor.session;

import Fl.EmptyList;

import app.core2.DraftFlagMapper;
import app.core2.VerificationCache;
import app.dispatch6.EditorSession;
import app.dispatch6.SerializableVideoPlaylist;
import app.dispatch6.SessionEditor;

import aspects.EffectsPlayer;

import app.audio.AudioFocusManager;

import com.fenriro.sdk.ve.data.AspectSettingsProvider;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;

import java.util.List;

import rn.l0_2;

import session2.SessionTaskHost;

public final class AspectSessionProvider extends VerificationCache {
    /**
     * Owns the flows that refresh writes: primary gets aspect settings, secondary gets transitions
     * and tertiary gets the draft flag.
     */
    public final SessionTaskHost holder;
    public final EditorSession session;
    public final EffectsPlayer settingsSource;

    public AspectSessionProvider(AudioFocusManager audioFocusManager, EffectsPlayer effectsPlayer, EditorSession editorSession) {
        this.settingsSource = effectsPlayer;
        this.session = editorSession;
        // effectsPlayer must be an AspectSettingsProvider. Its getAspectConfig().b seeds the holder and is also the fallback in
        // refresh.
        this.holder = new SessionTaskHost(((AspectSettingsProvider) effectsPlayer).getAspectConfig().b);
        // Runs last because refresh reads holder, session and settingsSource, so all three must
        // already be assigned.
        refresh();
    }

    public final void refresh() {
        SessionTaskHost sessionTaskHost = this.holder;
        l0_2 aspectsFlow = (l0_2) sessionTaskHost.primary;
        EditorSession editorSession = this.session;
        AspectSettings aspectSettings = ((SessionEditor) editorSession).loadAspectSettings();
        if (aspectSettings == null) {
            // If the session has no saved aspect settings, the provider's default config is
            // published again, so the flow never receives null from this step.
            aspectSettings = ((AspectSettingsProvider) this.settingsSource).getAspectConfig().b;
        }
        aspectsFlow.j(aspectSettings);
        l0_2 transitionsFlow = (l0_2) sessionTaskHost.secondary;
        SerializableVideoPlaylist playlist = ((SessionEditor) editorSession).sessionStorage.deserializeTrimmer(((SessionEditor) editorSession).getSessionFile());
        List transitions;
        // A missing playlist and a playlist whose transitions are null both publish an empty list.
        if (playlist == null || (transitions = playlist.transitions) == null) {
            transitions = EmptyList.INSTANCE;
        }
        // getClass() only forces a null check on the flow before it is written.
        transitionsFlow.getClass();
        transitionsFlow.k(null, transitions);
        l0_2 draftFlagFlow = (l0_2) sessionTaskHost.tertiary;
        Boolean draftFlag = DraftFlagMapper.map(((SessionEditor) editorSession).loadEntryPoint());
        draftFlagFlow.getClass();
        draftFlagFlow.k(null, draftFlag);
    }
}
