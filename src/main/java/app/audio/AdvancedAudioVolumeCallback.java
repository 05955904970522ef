package app.audio;

/**
 * The listener a ComponentBinder is handed when it binds a component (app.ui.binding.ComponentBinder);
 * the binder reports to it. Nothing in the tree calls bind, so no member of it is used.
 */
public interface AdvancedAudioVolumeCallback {
}
