package camera;

import java.util.HashMap;
import java.util.Map;

/** The registered cameras and their states, read and changed under lock. */
public final class CameraRegistry {
    public final Object lock = new Object();
    public final Map cameraStates = new HashMap();
}
