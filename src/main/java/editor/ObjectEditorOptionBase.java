/*
 * Abstract base for object-editor option actions; forwards its three ints unchanged to
 * TimelineEffectAction.
 */
package editor;

import app.editor.effects.TimelineEffectAction;

public abstract class ObjectEditorOptionBase extends TimelineEffectAction {
    public ObjectEditorOptionBase(int attrRes, int titleRes, int variant) {
        super(attrRes, titleRes, variant);
    }
}
