// Stand-in for the Stripe Android SDK (not served): a payment-form class under its short name,
// with only what the app's calls use.
package qc;

import java.util.List;
import java.util.Map;
import java.util.Set;

import Xi.X_2;
import cj.a_2;

/** A payment form; O looks a field's entry up in the form's values. */
public class v_2 {
    /**
     * The entry of the field id in the first of values (maps from field to entry) that has it; none
     * when the field is hidden (in hidden) or absent.
     */
    public static a_2 O(v_2 form, List values, X_2 id, Set hidden) {
        if (hidden != null && hidden.contains(id)) {
            return null;
        }
        for (Object map : values) {
            a_2 entry = (a_2) ((Map) map).get(id);
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }
}
