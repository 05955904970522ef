// Stand-in for the Stripe Flutter plug-in's React-Native-style bridge maps under their short names (Stripe SDK, not served): only what the app's calls use.
package ba;

/** A readable map received over the bridge: f reads a string entry (null when missing or not a string). */
public class g_2 {
    public final java.util.Map<String, Object> a;

    public g_2(java.util.Map<String, Object> values) {
        this.a = values;
    }

    public String f(String key) {
        Object value = a.get(key);
        return value instanceof String ? (String) value : null;
    }
}
