package app.camera.pip;

/**
 * The click handler of MultiTypeAdapter's fourth list (view type 3): it is called with the clicked
 * item.
 */
public interface ItemClickHandler extends Tl.k_2 {
}
