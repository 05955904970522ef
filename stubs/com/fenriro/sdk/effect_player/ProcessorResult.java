// Stand-in for the frame processor of the native AR effect player (a native library, not part of
// this build): the player takes one and does nothing with it.
package com.fenriro.sdk.effect_player;

/** A frame the processor has finished with: the frame data to draw (none in this build). */
public final class ProcessorResult {
    private final Object frameData;

    public ProcessorResult(Object frameData) {
        this.frameData = frameData;
    }

    public Object getFrameData() {
        return frameData;
    }
}
