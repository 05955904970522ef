// Stand-in for ML Kit's face detector task (ML Kit is not part of this build): the model that finds
// faces; with no model here it finds none.
package facemodel;

import camera.usecase.ImageInput;

import facedetect.DetectorOptions;

import java.util.ArrayList;
import java.util.List;

public final class DetectorTask {
    public final DetectorOptions options;

    public DetectorTask(DetectorOptions options) {
        this.options = options;
    }

    public List detect(ImageInput image) {
        return new ArrayList<>();
    }
}
