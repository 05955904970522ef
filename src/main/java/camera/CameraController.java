package camera;

import transform.PhotoTransform;

/** The camera of a preview: takes a picture at once, or changes how pictures are turned. */
public interface CameraController {
    /** Takes a picture now and saves it to path. */
    void instantCapture(String path);

    /** Applies the transform to the pictures taken from now on. */
    void applyPhotoTransform(PhotoTransform transform);
}
