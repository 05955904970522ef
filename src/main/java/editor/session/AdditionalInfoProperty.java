/*
 * A property-reference singleton that reads additionalInfo from a SerializableTimedEffect;
 * EditorSessionProvider.sortEffects uses it as one of its three sort keys.
 */
package editor.session;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;

public final class AdditionalInfoProperty extends PropertyReference1Impl {
    public static final AdditionalInfoProperty INSTANCE = new AdditionalInfoProperty(SerializableTimedEffect.class, "additionalInfo", "getAdditionalInfo()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        // The receiver is cast without a check, so any object that is not a
        // SerializableTimedEffect throws ClassCastException.
        return ((SerializableTimedEffect) receiver).getAdditionalInfo();
    }

    public AdditionalInfoProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
