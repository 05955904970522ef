package transitions;

/**
 * The parts of an enter or exit transition: fade, slide, size change, scale and further effects;
 * a part left null is not animated. defaults marks, bit by bit, the parts the caller left out.
 */
public final class KeyframeSpec {
    public final Object fade;
    public final AnimationSpecHolder slide;
    public final Object changeSize;
    public final Object scale;
    public final Object effects;

    public KeyframeSpec(Object fade, AnimationSpecHolder slide, Object changeSize, Object scale, Object effects, int defaults) {
        this.fade = (defaults & 1) != 0 ? null : fade;
        this.slide = (defaults & 2) != 0 ? null : slide;
        this.changeSize = (defaults & 4) != 0 ? null : changeSize;
        this.scale = (defaults & 8) != 0 ? null : scale;
        this.effects = (defaults & 16) != 0 ? null : effects;
    }
}
