/*
 * Holds the animation duration used when none is chosen: NORMAL, 500 ms.
 */
package app.dialog;

public abstract class AnimationDefaults {
    public static final AnimationDuration defaultDuration = AnimationDuration.NORMAL;
}
