package components;

import com.google.android.material.animation.MotionSpec;

/** Defaults shared by the components: the motion they animate with. */
public final class ComponentDefaults {
    public static final MotionSpec motionSpec = new MotionSpec();

    private ComponentDefaults() {
    }
}
