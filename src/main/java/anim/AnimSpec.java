package anim;

/** An animation spec: the Compose AnimationSpec it stands for. */
public class AnimSpec {
    public final Object spec;

    public AnimSpec(Object spec) {
        this.spec = spec;
    }
}
