/*
 * Builds a table from TrimAction ordinal to switch case number, DELETE to 1 and SPLIT to 2, which
 * TrimmerObserver reads to pick a snackbar message; other slots stay 0.
 */
package app.trimmer;

public abstract class ActionSwitchMap {
    // Maps TrimAction ordinals to the case numbers used in switches
    public static final int[] $SwitchMap$app$trimmer$TrimAction;

    static {
        int[] mapping = new int[TrimAction.values().length];
        try {
            mapping[TrimAction.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TrimAction.SPLIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$trimmer$TrimAction = mapping;
    }
}
