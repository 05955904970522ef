package E;

/** An image-reader surface of the camera pipeline. */
public abstract class H0 extends K.j0_2 {
}
