package app.common.kotlin;

/** A mutable boolean shared between a task and its caller (flag). */
public final class AnimationDuration {
    public boolean flag;
}
