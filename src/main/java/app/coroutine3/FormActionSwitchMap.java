/*
 * Gives each FormAction a case number starting at 1, indexed by the constant's ordinal, and fills
 * the table once when the class is loaded.
 */
package app.coroutine3;

// Ordinal lookup table used by switches over FormAction
public abstract class FormActionSwitchMap {
    public static final int[] $SwitchMap$app$coroutine3$FormAction;

    static {
        int[] values = new int[FormAction.values().length];
        // Each slot is filled in its own try block, so a constant that cannot be found leaves its
        // slot at zero and the other slot is still filled.
        try {
            values[FormAction.Edit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[FormAction.Add.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$coroutine3$FormAction = values;
    }
}
