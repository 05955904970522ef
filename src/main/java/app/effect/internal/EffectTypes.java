/*
 * Two predicates on EffectRequestType: one accepts the green screen and weatherman values in both
 * their plain and request forms, the other accepts only TEMPLATE.
 */
package app.effect.internal;

import app.core3.EffectRequestType;

public abstract class EffectTypes {
    public static final boolean isGreenScreenOrWeatherman(EffectRequestType effectRequestType) {
        Ul.l.f(effectRequestType, "<this>");
        switch (effectRequestType) {
            case GREEN_SCREEN:
            case GREEN_SCREEN_REQUEST:
            case WEATHERMAN:
            case WEATHERMAN_REQUEST:
                return true;
            default:
                return false;
        }
    }

    /** True when the gallery picks media for a template. */
    public static final boolean isTemplateNow(EffectRequestType effectRequestType) {
        // No null check runs here, so a null argument simply yields false.
        return effectRequestType == EffectRequestType.TEMPLATE;
    }
}
