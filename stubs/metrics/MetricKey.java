// Stand-in for Google Play services' timing metrics (the Play services SDK is not part of this build): the key timings are grouped under.
package metrics;

public class MetricKey {
    public final String name;

    public MetricKey(String name) {
        this.name = name;
    }
}
