/*
 * Two string predicates: each returns true only when the given type string equals the toString of
 * a fixed shape constant, SquareBlurShape.a or CircleBlurShape.a.
 */
package effects;

import Ul.l;

public final class EffectTypeUtilsKt {
    public static final boolean isAddAudioType(String str) {
        l.f(str, "type");
        return str.equals(com.fenriro.sdk.veui.domain.effects.SquareBlurShape.a.toString());
    }

    public static final boolean isBlurType(String str) {
        l.f(str, "type");
        return str.equals(com.fenriro.sdk.veui.domain.effects.CircleBlurShape.a.toString());
    }
}
