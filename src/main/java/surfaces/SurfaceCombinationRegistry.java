package surfaces;

import java.util.HashMap;
import java.util.Map;

/** The supported surface combinations of each camera, by camera id. */
public final class SurfaceCombinationRegistry {
    public final Map<String, PageStateLoading> byCameraId = new HashMap<>();
}
