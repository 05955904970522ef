/*
 * Callback handed to loadEffectAsync, receiving an effect path through onEffectActivated.
 */
package app.camera.config2;

public interface EffectActivationListener {
    void onEffectActivated(String effectPath);
}
