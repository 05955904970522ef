/*
 * Maps each EffectRequestType ordinal to a case number for switch statements: GREEN_SCREEN 1,
 * GREEN_SCREEN_REQUEST 2, WEATHERMAN 3, WEATHERMAN_REQUEST 4, every other constant 0.
 */
package app.core3;

public abstract class EffectRequestSwitchMap {

    public static final int[] $SwitchMap$app$core3$EffectRequestType;

    static {
        int[] is = new int[EffectRequestType.values().length];
        // Each NoSuchFieldError catch leaves that slot at 0 when the constant cannot be resolved,
        // instead of failing class initialization.
        try {
            is[EffectRequestType.GREEN_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EffectRequestType.GREEN_SCREEN_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EffectRequestType.WEATHERMAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[EffectRequestType.WEATHERMAN_REQUEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core3$EffectRequestType = is;
    }
}
