package drawing;

import java.util.Stack;

/**
 * The undo history of the V1 editor's drawn effects of one type: each drawable of effectType that
 * is added goes on the stack, and undo pops the last one. Read as stack and as drawableStack.
 */
public final class AndroidPaintDelegate {
    /** The drawable type (EffectDrawable.getType()) kept in this history. */
    public final int effectType;
    /** The drawables added, the last on top. */
    public final Stack stack;
    /** The same stack. */
    public final Stack drawableStack;

    public AndroidPaintDelegate(int effectType) {
        this.effectType = effectType;
        this.stack = new Stack();
        this.drawableStack = this.stack;
    }
}
