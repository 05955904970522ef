package effectviews;

import app.editor4.EditorConfig;
import editor.ObjectEditorConfig;
import presets.EffectPresets;

/** What the effects of an editor screen are built from: the editor's and the object editor's settings and the effect presets. */
public final class EffectsDelegate {
    public final EditorConfig editorConfig;
    public final ObjectEditorConfig objectEditorConfig;
    public final EffectPresets effectPresets;

    public EffectsDelegate(EditorConfig editorConfig, ObjectEditorConfig objectEditorConfig, EffectPresets effectPresets) {
        this.editorConfig = editorConfig;
        this.objectEditorConfig = objectEditorConfig;
        this.effectPresets = effectPresets;
    }
}
