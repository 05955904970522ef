package app.editor;

import app.zenteto.ZenteToViewModel;

/**
 * What the voice recorder calls when its take reaches the marker (the end of the timeline); kind
 * tells whose recorder it is (1: the music editor's, whose take then ends as a user stop ends it).
 */
public final class RecorderCallback implements Tl.a_2 {
    public final ZenteToViewModel editor;
    public final int kind;

    public RecorderCallback(ZenteToViewModel editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        editor.getOnVoiceRecordLimitReached().invoke();
        return El.C_2.a;
    }
}
