package constraints;

import java.util.HashMap;

/** The constraint of one view (viewId) read from a ConstraintSet XML: its sections and custom attributes. */
public final class ConstraintEntry {
    public int viewId = -1;
    public boolean isOverride;
    public final LayoutSection layout = new LayoutSection();
    public final ConstraintSection motion = new ConstraintSection();
    public final ConstraintSection propertySet = new ConstraintSection();
    public final ConstraintSection transform = new ConstraintSection();
    public final HashMap<String, String> customAttributes = new HashMap<>();
}
