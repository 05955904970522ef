/*
 * Abstract base that forwards three ints unchanged to the TimelineEffectAction constructor.
 */
package app.pane;

import app.editor.effects.TimelineEffectAction;

public abstract class BaseItem extends TimelineEffectAction {

    public BaseItem(int itemType, int title, int category) {
        super(itemType, title, category);
    }
}
