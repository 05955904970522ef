// Stand-in for a CameraX internal (private in androidx.camera) as the project code reads it.
// Surface update requests: the pending ones in config.pendingRequests and all by key in requests.
package app.camerasurface;

import app.dispatch5.RequestKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SurfaceUpdateState {
    public final Config config = new Config();
    public final Map<RequestKey, Object> requests = new HashMap<>();

    public static final class Config {
        public final ArrayList<RequestKey> pendingRequests = new ArrayList<>();
    }
}
