package app.render;

/**
 * A loaded colour lookup table: its 3D texture, and the scale and offset that map a colour
 * channel onto the centres of the table's texels ((n - 1) / n and 0.5 / n for n levels).
 */
public final class LutTexture {
    public final int textureId;
    public final float scale;
    public final float offset;

    public LutTexture(int textureId, float scale, float offset) {
        this.textureId = textureId;
        this.scale = scale;
        this.offset = offset;
    }
}
