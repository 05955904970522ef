package rendering;

/** The textures a decoder writes frames into, with the settings they are drawn with. */
public final class DecoderTextures {
    public final int[] textureIds;
    public final Object drawConfig;

    public DecoderTextures(int[] textureIds, Object drawConfig) {
        this.textureIds = textureIds;
        this.drawConfig = drawConfig;
    }
}
