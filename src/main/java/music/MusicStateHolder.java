package music;

import kotlinx.coroutines.flow.StateFlowKt;

/** The music settings of the V1 editor as a state flow, and the settings last applied. */
public final class MusicStateHolder {
    public final rn.l0_2 settingsFlow = new rn.l0_2(StateFlowKt.MutableStateFlow(null));
    /** The settings last applied; null after a reset. */
    public Object lastSettings;
}
