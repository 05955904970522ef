/*
 * A property-reference singleton that reads drawableClassName from a SerializableTimedEffect;
 * sortEffects passes it as the first of its three sort selectors.
 */
package editor.session;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;

public final class DrawableClassNameProperty extends PropertyReference1Impl {
    public static final DrawableClassNameProperty INSTANCE = new DrawableClassNameProperty(SerializableTimedEffect.class, "drawableClassName", "getDrawableClassName()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        // The receiver is cast without a check; any other type throws ClassCastException.
        return ((SerializableTimedEffect) receiver).getDrawableClassName();
    }

    public DrawableClassNameProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
