package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.LinkedHashMap;

/** One section of a constraint read from XML (Layout, Motion, PropertySet, Transform): its attributes by name. */
public class ConstraintSection {
    public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();

    public void fill(Context context, AttributeSet attrs) {
        int count = attrs.getAttributeCount();
        for (int i = 0; i < count; i++) {
            attributes.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
        }
    }
}
