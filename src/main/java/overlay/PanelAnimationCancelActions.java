package overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The cancel actions of the camera overlay's panel slides: a cancelled slide leaves the panel as it is. */
public final class PanelAnimationCancelActions {
    public static final Function0<Unit> timerPanelHideCancel = () -> Unit.INSTANCE;
    public static final Function0<Unit> modePanelHideCancel = () -> Unit.INSTANCE;
    public static final Function0<Unit> modePanelShowCancel = () -> Unit.INSTANCE;
    public static final Function0<Unit> timerPanelShowCancel = () -> Unit.INSTANCE;

    private PanelAnimationCancelActions() {
    }
}
