package camera;

/** Told when an image reader has a new image to acquire. */
public interface ImageListener {
    void onImageAvailable(ImageReader reader);
}
