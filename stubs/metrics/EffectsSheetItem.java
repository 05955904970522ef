// Stand-in for Google Play services' timing metrics (the Play services SDK is not part of this build): a metric's name.
package metrics;

public class EffectsSheetItem {
    public final String name;

    public EffectsSheetItem(String name) {
        this.name = name;
    }
}
