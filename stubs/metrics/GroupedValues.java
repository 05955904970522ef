// Stand-in for Google Play services' timing metrics (the Play services SDK is not part of this build): the timings of one key, listed by metric name.
package metrics;

public class GroupedValues {
    public final ValueMap values = new ValueMap();
    /** The view of the names, made on first use. */
    public KeyView keys;
}
