package app.session4;

import java.nio.ByteBuffer;

import mp4.BoxType;

/**
 * The sample entry of a video track (for example "avc1"): the picture size and the fixed fields
 * of ISO/IEC 14496-12, followed by its child boxes (the decoder configuration).
 */
public final class VisualSampleEntry extends Box2 {
    public final short width;
    public final short height;

    public VisualSampleEntry(BoxType header, short width, short height) {
        super(header);
        this.width = width;
        this.height = height;
    }

    @Override
    public void write(ByteBuffer out) {
        // Six reserved bytes, then data reference index 1.
        out.put(new byte[6]);
        out.putShort((short) 1);
        // Version, revision, vendor, temporal and spatial quality.
        out.putShort((short) 0);
        out.putShort((short) 0);
        out.putInt(0);
        out.putInt(0);
        out.putInt(0);
        out.putShort(this.width);
        out.putShort(this.height);
        // 72 dpi both ways, in 16.16 fixed point.
        out.putInt(72 << 16);
        out.putInt(72 << 16);
        out.putInt(0);
        // One frame a sample, an empty compressor name (32 bytes), depth 24 and no color table.
        out.putShort((short) 1);
        out.put(new byte[32]);
        out.putShort((short) 24);
        out.putShort((short) -1);
        super.write(out);
    }
}
