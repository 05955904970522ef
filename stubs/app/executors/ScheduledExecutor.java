// Stand-in for a CameraX camera2 internal (private in androidx.camera.camera2) as the project code reads it.
// The camera's background executor that also schedules.
package app.executors;

import java.util.concurrent.ScheduledExecutorService;

public interface ScheduledExecutor extends ScheduledExecutorService {
}
