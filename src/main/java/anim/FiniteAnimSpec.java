package anim;

/** An animation spec that ends by itself (not an infinite repeat). */
public class FiniteAnimSpec extends AnimSpec {
    public FiniteAnimSpec(Object spec) {
        super(spec);
    }
}
