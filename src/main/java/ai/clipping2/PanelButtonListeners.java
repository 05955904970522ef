package ai.clipping2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The progress listeners of the AI clipping screen's button fade animations: they do nothing. */
public final class PanelButtonListeners {
    public static final Function1<Boolean, Unit> musicButton = running -> Unit.INSTANCE;
    public static final Function1<Boolean, Unit> buttonsPanel = running -> Unit.INSTANCE;

    private PanelButtonListeners() {
    }
}
