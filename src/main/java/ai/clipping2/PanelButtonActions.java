package ai.clipping2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The start and end actions of the AI clipping screen's button fade animations: they do nothing. */
public final class PanelButtonActions {
    public static final Function0<Unit> musicButtonStart = () -> Unit.INSTANCE;
    public static final Function0<Unit> musicButtonEnd = () -> Unit.INSTANCE;
    public static final Function0<Unit> buttonsPanelStart = () -> Unit.INSTANCE;
    public static final Function0<Unit> buttonsPanelEnd = () -> Unit.INSTANCE;

    private PanelButtonActions() {
    }
}
