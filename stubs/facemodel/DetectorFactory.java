// Stand-in for ML Kit's face detector factory (ML Kit is not part of this build): one detector task
// per options, and the executors detection runs on.
package facemodel;

import facedetect.DetectorOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DetectorFactory {
    public final TaskPool taskPool = new TaskPool();
    public final Executor executors = Executors.newSingleThreadExecutor();

    /** Detector tasks by options, each made on first use. */
    public static final class TaskPool {
        private final Map<DetectorOptions, DetectorTask> tasks = new HashMap<>();

        public synchronized Object get(DetectorOptions options) {
            DetectorTask task = tasks.get(options);
            if (task == null) {
                task = new DetectorTask(options);
                tasks.put(options, task);
            }
            return task;
        }
    }
}
