package app.giphy;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds the current Giphy configuration; definition 25 reads it once (app.di2.ModuleDefinition 25). */
public final class GiphyConfigHolder {
    public final MutableStateFlow<GiphyConfig> config = StateFlowKt.MutableStateFlow(new GiphyConfig());
}
