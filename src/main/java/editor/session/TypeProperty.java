/*
 * A property-reference singleton that reads the integer type of a SerializableTimedEffect; it is
 * the second sort selector in sortEffects.
 */
package editor.session;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;

public final class TypeProperty extends PropertyReference1Impl {
    public static final TypeProperty INSTANCE = new TypeProperty(SerializableTimedEffect.class, "type", "getType()I", 0);

    @Override
    public final Object get(Object receiver) {
        // The int is boxed so it can be returned as an Object and compared as a sort key.
        return Integer.valueOf(((SerializableTimedEffect) receiver).getType());
    }

    public TypeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
