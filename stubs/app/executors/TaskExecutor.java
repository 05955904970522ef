// Stand-in for a CameraX audio internal (private in androidx.camera.video.internal.audio) as the project code reads it.
// The executor audio callbacks run on.
package app.executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
