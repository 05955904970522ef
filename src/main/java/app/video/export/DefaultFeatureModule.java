/*
 * A concrete AudioFocusManager that declares nothing of its own, so it relies entirely on what
 * that interface already provides.
 */
package app.video.export;

import app.audio.AudioFocusManager;

public final class DefaultFeatureModule implements AudioFocusManager {
}
