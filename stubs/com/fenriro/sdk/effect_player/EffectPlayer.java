// Stand-in for the native AR effect player of the effect SDK (a native library, not part of this
// build): it renders nothing; each draw reports frame 0 as drawn.
package com.fenriro.sdk.effect_player;

import com.fenriro.sdk.types.FullImageData;

public class EffectPlayer {

    private final EffectManager effectManager = new EffectManager();
    private final InputManager inputManager = new InputManager();

    private EffectPlayer() {
    }

    /** A player for configuration. */
    public static EffectPlayer create(EffectPlayerConfiguration configuration) {
        return new EffectPlayer();
    }

    public EffectManager effectManager() {
        return effectManager;
    }

    public InputManager getInputManager() {
        return inputManager;
    }

    public void setMaxFaces(int maxFaces) {
    }

    public void setRenderConsistencyMode(ConsistencyMode mode) {
    }

    public void setFrameProcessor(FrameProcessor processor) {
    }

    public void setUseExtCamTex(boolean use) {
    }

    public void setExternalCameraTexture(int unit, int width, int height) {
    }

    public void surfaceCreated(int width, int height) {
    }

    public void surfaceChanged(int width, int height) {
    }

    public void surfaceDestroyed() {
    }

    public void pushFrame(FullImageData frame) {
    }

    public void pushFrameWithNumber(FullImageData frame, long frameNumber) {
    }

    /** Draws the last frame pushed: nothing is rendered; answers frame number 0. */
    public long draw() {
        return 0L;
    }

    /** Draws a processed frame: nothing is rendered; answers frame number 0. */
    public long drawWithExternalFrameData(Object frameData) {
        return 0L;
    }

    public void captureBlit(int width, int height) {
    }

    public void playbackPlay() {
    }

    public void playbackPause() {
    }

    public void playbackStop() {
    }
}
