package effects;

/** What an animation runs for; animation.AnimatorCallback (kind 1) only requires one to be there. */
public interface AnimationContext {
}
