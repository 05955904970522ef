package camera;

import java.util.HashMap;
import java.util.Map;

/** The tags of a capture session: a key names each value, such as the stream-update tag. */
public final class CameraSessionState {
    public final Map<String, Object> tagMap = new HashMap<>();
}
