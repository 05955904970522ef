package media.types;

/** Listener of a single image processed by the effect player outside the frame stream. */
public interface ImageProcessingListener {
}
