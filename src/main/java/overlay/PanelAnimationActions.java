package overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The start and end actions of the camera overlay's panel slides that have nothing to do at that
 * point (the other end of each slide has its own task).
 */
public final class PanelAnimationActions {
    public static final Function0<Unit> modePanelHideStart = () -> Unit.INSTANCE;
    public static final Function0<Unit> timerPanelHideStart = () -> Unit.INSTANCE;
    public static final Function0<Unit> modePanelShowEnd = () -> Unit.INSTANCE;
    public static final Function0<Unit> timerPanelShowEnd = () -> Unit.INSTANCE;

    private PanelAnimationActions() {
    }
}
