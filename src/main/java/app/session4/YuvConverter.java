/*
 * Converts a planar YUV picture, with chroma halved in both directions, into one interleaved
 * output plane holding three ints per pixel in blue, green, red order. convert walks the luma grid
 * in 2x2 blocks and gives each block one U and one V sample; convertPixel does the fixed-point
 * math for each pixel. Sizes come from the target picture. The source needs width*height luma
 * samples and ceil(width/2)*ceil(height/2) samples per chroma plane, and the output needs
 * 3*width*height ints.
 */
package app.session4;

import picture.Picture;

public final class YuvConverter implements ColorConverter {
    public static final int bFromU;
    public static final int gFromU;
    public static final int gFromV;
    public static final int rFromV;



    @Override
    public final void convert(Picture source, Picture target) {
        int[][] planes = (int[][]) source.planes;
        int[] yPlane = planes[0];
        int[] uPlane = planes[1];
        int[] vPlane = planes[2];
        int[] out = ((int[][]) target.planes)[0];
        int width = target.width;
        // chroma advances once per 2x2 block and once more for an odd last column, so it stays
        // aligned with chroma rows of ceil(width/2) samples.
        int chroma = 0;
        int rowStart = 0;
        // Each chroma sample covers a 2x2 block of luma samples
        for (int row = 0; row < target.height >> 1; row++) {
            for (int col = 0; col < width >> 1; col++) {
                // Top-left luma index of the block; its output starts at three times that index.
                // For example, with width 4 in the second block row, rowStart is 8 and col 1 gives
                // index 10, right 11 and below 14 and 15.
                int index = (col << 1) + rowStart;
                convertPixel(yPlane[index], uPlane[chroma], vPlane[chroma], index * 3, out);
                int right = index + 1;
                convertPixel(yPlane[right], uPlane[chroma], vPlane[chroma], right * 3, out);
                int below = index + width;
                convertPixel(yPlane[below], uPlane[chroma], vPlane[chroma], below * 3, out);
                convertPixel(yPlane[below + 1], uPlane[chroma], vPlane[chroma], 3 * (below + 1), out);
                chroma++;
            }
            // An odd width leaves one column in each row pair, and its top and bottom pixels share
            // the next chroma sample. With width 3, each row pair uses chroma samples 0 and 1 of
            // its chroma row.
            if ((width & 1) != 0) {
                int last = (width - 1) + rowStart;
                convertPixel(yPlane[last], uPlane[chroma], vPlane[chroma], last * 3, out);
                int lastBelow = last + width;
                convertPixel(yPlane[lastBelow], uPlane[chroma], vPlane[chroma], lastBelow * 3, out);
                chroma++;
            }
            // Each chroma row covers two luma rows.
            rowStart += width * 2;
        }
        // An odd height leaves one last luma row, where each chroma sample covers only a left and
        // right pair.
        if ((target.height & 1) != 0) {
            for (int col = 0; col < width >> 1; col++) {
                int index = (col << 1) + rowStart;
                convertPixel(yPlane[index], uPlane[chroma], vPlane[chroma], index * 3, out);
                int right = index + 1;
                convertPixel(yPlane[right], uPlane[chroma], vPlane[chroma], right * 3, out);
                chroma++;
            }
            if ((width & 1) != 0) {
                int last = (width - 1) + rowStart;
                convertPixel(yPlane[last], uPlane[chroma], vPlane[chroma], last * 3, out);
            }
        }
    }

    // Fixed-point coefficients scaled by 1024
    static {
        // The casts truncate toward zero, so gFromU is -352 and gFromV is 731.
        gFromV = (int) 731.77936;
        bFromU = (int) 1815.028;
        gFromU = -(int) 352.89936;
        rFromV = (int) 1436.148;
    }

    /**
     * Adding 512, half of 1024, rounds the sum to the nearest value before the >>10 shift removes
     * the scale. For example, y=100 with u=v=128 gives zero chroma differences, and each channel
     * becomes (102400 + 512) >> 10 = 100. Each channel is clamped before being stored at offset,
     * offset+1 and offset+2.
     */
    public static void convertPixel(int y, int u, int v, int offset, int[] out) {
        int yScaled = y << 10;
        int uDiff = u - 128;
        int vDiff = v - 128;
        // Green term: gFromU is negative and the gFromV term is subtracted, so positive chroma
        // differences lower green.
        int rgb2xyz = ((gFromU * uDiff) - (gFromV * vDiff)) + 512;
        int rSum = (rFromV * vDiff) + 512;
        int bSum = ((uDiff * bFromU) + 512) + yScaled;
        out[offset] = RecordingHelper.clampByte(bSum >> 10);
        out[offset + 1] = RecordingHelper.clampByte((rgb2xyz + yScaled) >> 10);
        out[offset + 2] = RecordingHelper.clampByte((rSum + yScaled) >> 10);
    }
}
