// Stand-in for ML Kit's face detector (ML Kit is not part of this build): process runs the task at once
// and answers a finished task with the faces found.
package facemodel;

import camera.usecase.ImageInput;

import com.google.android.gms.tasks.Task;

import detection.DetectorBase;

import facedetect.DetectorOptions;
import facedetect.FaceDetectorClient;

import java.util.concurrent.Executor;

import tasks.TaskHandle;

public final class FaceDetectorImpl extends DetectorBase implements FaceDetectorClient {
    public final DetectorTask task;
    public final Executor executor;
    public final DetectorOptions options;

    public FaceDetectorImpl(DetectorTask task, Executor executor, DetectorOptions options) {
        this.task = task;
        this.executor = executor;
        this.options = options;
    }

    public TaskHandle process(ImageInput image) {
        if (closed) {
            return new Task(null, new IllegalStateException("This detector is already closed!"));
        }
        return new Task(task.detect(image), null);
    }
}
