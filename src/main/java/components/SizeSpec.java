package components;

/** Three sizes of a component, in dp; NaN leaves a size unset. */
public final class SizeSpec {
    public final float first;
    public final float second;
    public final float third;

    public SizeSpec(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
