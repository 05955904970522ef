package textstyle;

public final class Vector3 {

    public final float x;

    public final float y;

    public final float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // Bit 1 of mask resets x and bit 2 resets y to 0; z is always 0.
    public Vector3(int mask, float x, float y) {
        // Example: mask 4 with (12, -π/4) keeps both values, giving (12, -π/4, 0). Mask 7 gives
        // (0, 0, 0).
        this((mask & 1) != 0 ? 0.0F : x, (mask & 2) != 0 ? 0.0F : y, 0.0F);
    }
}
