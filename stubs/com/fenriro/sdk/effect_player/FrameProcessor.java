// Stand-in for the frame processor of the native AR effect player (a native library, not part of
// this build): the player takes one and does nothing with it.
package com.fenriro.sdk.effect_player;

public class FrameProcessor {
    /** A processor of camera frames in real time, in mode (the native processor is not part of this build). */
    public static FrameProcessor createRealtimeProcessor(Object mode, ProcessorConfiguration configuration) {
        return new FrameProcessor();
    }

    /** The next processed frame: none in this build, so a result without frame data. */
    public ProcessorResult pop() {
        return new ProcessorResult(null);
    }
}
