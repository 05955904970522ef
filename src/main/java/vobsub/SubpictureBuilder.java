package vobsub;

import android.graphics.Rect;

import bits.BitReader;

/**
 * The state of one VobSub subpicture being decoded: the palette and plane size from the track
 * header, and per frame the four colors chosen, the bounding box and the offsets of the two
 * interlaced fields of run-length encoded pixels.
 */
public final class SubpictureBuilder {
    public int[] palette;
    public boolean hasPlane;
    public int planeWidth;
    public int planeHeight;
    public final int[] colors = new int[4];
    public boolean hasColors;
    public Rect boundingBox;
    public int dataOffset0 = -1;
    public int dataOffset1 = -1;

    /** The palette entry at index, or the first entry when index is past the end. */
    public static int paletteColor(int[] palette, int index) {
        return index >= 0 && index < palette.length ? palette[index] : palette[0];
    }

    /** color with its alpha set from a 4-bit value (0 transparent, 15 opaque). */
    public static int applyAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha * 17) << 24);
    }

    /**
     * Decodes one field (even or odd lines) of run-length encoded 2-bit pixels into pixels,
     * row-major over bounds. A run of length 0 fills the rest of the line.
     */
    public void parseRleData(BitReader bits, boolean evenField, Rect bounds, int[] pixels) {
        int width = bounds.width();
        int height = bounds.height();
        for (int y = evenField ? 0 : 1; y < height; y += 2) {
            int x = 0;
            while (x < width && bits.bitsLeft() >= 4) {
                int code = bits.readBits(4);
                if (code < 0x4 && bits.bitsLeft() >= 4) {
                    code = code << 4 | bits.readBits(4);
                    if (code < 0x10 && bits.bitsLeft() >= 4) {
                        code = code << 4 | bits.readBits(4);
                        if (code < 0x40 && bits.bitsLeft() >= 4) {
                            code = code << 4 | bits.readBits(4);
                        }
                    }
                }
                int run = code >> 2;
                int color = colors[code & 3];
                int end = run == 0 ? width : Math.min(width, x + run);
                for (; x < end; x++) {
                    pixels[y * width + x] = color;
                }
            }
            bits.byteAlign();
        }
    }
}
