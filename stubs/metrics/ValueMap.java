// Stand-in for Google Play services' timing metrics (the Play services SDK is not part of this build): the timings of each metric name.
package metrics;

import java.util.HashMap;

public class ValueMap extends HashMap<Object, Object> {
}
