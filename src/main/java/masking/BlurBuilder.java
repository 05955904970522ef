package masking;

/** Radius and strength of a blur occlusion; the occlusion is built from them. */
public class BlurBuilder {
    public int radius;
    public int strength;
}
