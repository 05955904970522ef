/*
 * Contract for an effect renderer across its whole life: surface callbacks, loading and unloading
 * effects by path in sync and async forms, feeding frames or an external camera texture, drawing,
 * playback control, and tuning such as intensity, blur and background color. The interface
 * enforces no call order or threading; implementations decide.
 */
package app.camera.config2;

import android.view.View;

import media.types.SyncMode;
import media.types.TextOnMaskInfo;

import com.fenriro.sdk.core.effects.ArEffectInfo;
import com.fenriro.sdk.core.params.FullImageDataParams;

public interface EffectPlayer2 {
    void captureBlit(int width, int height);

    void destroy();

    long draw();

    void enableBlur();

    ArEffectInfo getArEffectInfo(String effectPath);

    View.OnTouchListener getOnTouchListener();

    void invokeAction(String effectPath);

    void loadEffect(String effectPath);

    /**
     * The listener is the only completion signal offered; loadEffect takes none.
     */
    void loadEffectAsync(String effectPath, EffectActivationListener effectActivationListener);

    void playbackPause();

    void playbackPlay();

    void playbackStop();

    void pushFrame(FullImageDataParams fullImageData);

    /**
     * Variant of pushFrame that also carries a frame number as a long.
     */
    void pushFrameWithNumber(FullImageDataParams fullImageData, long frameNumber);

    void setBackgroundColor(String color);

    void setEffectSize(int width, int height);

    void setExternalCameraTexture(int width, int height, int textureId);

    void setIntensity(float intensity);

    void setRenderConsistencyMode(SyncMode mode);

    void setTextOnMask(TextOnMaskInfo textInfo);

    void setUseExtCamTex(boolean useExternalCameraTexture);

    void surfaceChanged(int width, int height);

    void surfaceCreated(int width, int height);

    void surfaceDestroyed();

    void unloadEffect();

    void unloadEffectAsync();
}
