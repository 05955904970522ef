package app.camera.config2;

/**
 * The touch input of an effect player, as a view's touch listener forwards it (the player's own
 * input manager is kept by the source that implements this).
 */
public interface InputManager2 {
}
