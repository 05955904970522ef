// Stand-in for the frame processor of the native AR effect player (a native library, not part of
// this build): the player takes one and does nothing with it.
package com.fenriro.sdk.effect_player;

/** How a realtime frame processor is set up: whether it filters with future frames. */
public final class ProcessorConfiguration {
    private boolean useFutureFilter;

    private ProcessorConfiguration() {
    }

    public static ProcessorConfiguration create() {
        return new ProcessorConfiguration();
    }

    public void setUseFutureFilter(boolean use) {
        this.useFutureFilter = use;
    }

    public boolean getUseFutureFilter() {
        return useFutureFilter;
    }
}
