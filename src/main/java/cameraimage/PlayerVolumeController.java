package cameraimage;

import java.util.concurrent.Executor;

/** An observable value (the camera's availability) read on its executor. */
public class PlayerVolumeController {
    public final Executor executor;
    public volatile Object value;

    public PlayerVolumeController(Executor executor) {
        this.executor = executor;
    }
}
