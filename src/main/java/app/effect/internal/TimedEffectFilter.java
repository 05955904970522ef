/*
 * Returns a new list of the timed effects whose getType equals type, in input order. The input
 * list is not modified.
 */
package app.effect.internal;

import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;

import java.util.ArrayList;
import java.util.List;

public abstract class TimedEffectFilter {
    public static final ArrayList filterByType(final int type, final List list) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Every element is cast, so an element that is not a SerializableTimedEffect throws
            // ClassCastException.
            if (((SerializableTimedEffect) obj).getType() == type) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
