// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the event names mapped between the app's and the evaluator's (no mappings are held here).
package measurement;

public class EventNames {
    public static final String[] SOURCE_NAMES = {};
    public static final String[] TARGET_NAMES = {};

    /** The name at the same place in targets as name in sources, or null. */
    public static String mapName(String name, String[] sources, String[] targets) {
        for (int i = 0; i < Math.min(sources.length, targets.length); i++) {
            if (sources[i].equals(name)) {
                return targets[i];
            }
        }
        return null;
    }
}
