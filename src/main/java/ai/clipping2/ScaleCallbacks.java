package ai.clipping2;

import kotlin.Unit;

/** The start and end actions of the AI clipping screen's icon scale animations: they do nothing. */
public final class ScaleCallbacks {
    public static final Tl.a_2 primaryStart = () -> Unit.INSTANCE;
    public static final Tl.a_2 primaryEnd = () -> Unit.INSTANCE;
    public static final Tl.a_2 secondaryStart = () -> Unit.INSTANCE;
    public static final Tl.a_2 secondaryEnd = () -> Unit.INSTANCE;

    private ScaleCallbacks() {
    }
}
