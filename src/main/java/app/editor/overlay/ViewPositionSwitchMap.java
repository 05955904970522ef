/*
 * Maps each ViewPosition ordinal to a switch case number: BOTTOM gets 1 and every other position
 * gets 0.
 */
package app.editor.overlay;

import app.editor.layout.ViewPosition;

public abstract class ViewPositionSwitchMap {

    public static final int[] $SwitchMap$app$editor$layout$ViewPosition;

    static {
        int[] mapping = new int[ViewPosition.values().length];
        // If BOTTOM is missing at run time, the error is swallowed and every slot stays 0.
        try {
            mapping[ViewPosition.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$editor$layout$ViewPosition = mapping;
    }

}
