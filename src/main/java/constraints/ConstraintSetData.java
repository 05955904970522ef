package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/** A ConstraintSet read from XML: the constraint of each view by view id. */
public final class ConstraintSetData {
    public final HashMap<Integer, ConstraintEntry> constraints = new HashMap<>();

    /** Starts the constraint of the element's view (its android:id) with the element's own attributes in the layout section. */
    public static ConstraintEntry readConstraint(Context context, AttributeSet attrs, boolean override) {
        ConstraintEntry entry = new ConstraintEntry();
        entry.isOverride = override;
        entry.viewId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
        entry.layout.fill(context, attrs);
        return entry;
    }
}
