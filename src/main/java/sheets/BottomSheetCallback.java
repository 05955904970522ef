package sheets;

import kotlin.jvm.functions.Function0;

/** The content of a bottom sheet that runs action when it is used. */
public final class BottomSheetCallback {
    public final Function0 action;
    public final int kind;

    public BottomSheetCallback(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }
}
