/*
 * Builds one shared default session once, at class load, with volume 1.0, source volume 0.0, and
 * null color effect and aspect settings.
 */
package app.dispatch6;

import Fl.w_2;

public abstract class EditorSessionDefaults {
    public static final EditorSessionV2 DEFAULT_SESSION;

    static {
        w_2 emptyList = w_2.a;
        DEFAULT_SESSION = new EditorSessionV2(new SerializableVideoPlaylist(emptyList, emptyList), new SerializableEditorEffects(null, 1.0F, 0.0F, emptyList, emptyList, emptyList), null);
    }
}
