/*
 * Converts pictures between planar YUV layouts and packed 8-bit RGB, picking the path from the
 * mode fixed at construction. Modes 0 and 3 turn YUV planes into three-int blue-green-red pixels:
 * in mode 0 each horizontal pixel pair shares one chroma sample, in mode 3 every pixel has its
 * own. Mode 2 goes the other way, from packed RGB to YUV with one chroma sample per pixel pair.
 * Mode 1 and all other modes copy luma and shrink the chroma planes. The shift field rescales
 * sample bit depth in every mode.
 */
package app.session4;

import picture.Picture;

public final class YuvFrameConverter implements FrameTransform {
    public final int mode;
    /**
     * Bit distance between the stored sample depth and 8 bits; for example, shift 2 turns a 10-bit
     * sample of 1023 into 255 when YUV is read.
     */
    public final int shift;

    /**
     * Arguments come as shift then mode, the reverse of the field order.
     */
    public YuvFrameConverter(int shift, int mode) {
        this.mode = mode;
        this.shift = shift;
    }

    // Converts one limited-range YUV sample into three 8-bit channels, blue first.
    public static final void yuvToRgbPixel(int y, int u, int v, int offset, int[] rgb) {
        // Coefficients are fixed-point ratios over 256 (298/256 ≈ 1.164, 409/256 ≈ 1.598), and
        // adding 128 before the shift by 8 rounds to nearest. For example, Y=235 with U=V=128
        // gives luma 219*298 = 65262, and (65262+128)>>8 = 255 for all three channels.
        int cb = u - 128;
        int cr = v - 128;
        int luma = (y - 16) * 298;
        int red = (luma + (cr * 409) + 128) >> 8;
        int green = (((luma - (cb * 100)) - (cr * 208)) + 128) >> 8;
        int blue = (luma + (cb * 516) + 128) >> 8;
        // Clamping is needed because saturated chroma overshoots: Y=235, U=128, V=255 gives red
        // (65262 + 127*409 + 128)>>8 = 458, which is stored as 255.
        if (blue < 0) {
            blue = 0;
        } else if (blue > 255) {
            blue = 255;
        }
        // The three channels go to offset, offset+1 and offset+2, so the output array needs three
        // slots per pixel.
        rgb[offset] = blue;
        int greenOffset = offset + 1;
        if (green < 0) {
            green = 0;
        } else if (green > 255) {
            green = 255;
        }
        rgb[greenOffset] = green;
        int redOffset = offset + 2;
        if (red < 0) {
            red = 0;
        } else if (red > 255) {
            red = 255;
        }
        rgb[redOffset] = red;
    }

    /**
     * Picture data are int[][] planes; packed RGB is held in plane 0 at three ints per pixel, and
     * YUV uses planes 0, 1 and 2 for Y, U and V.
     */
    @Override
    public final void convert(Picture source, Picture target) {
        switch (this.mode) {
            // YUV with horizontally halved chroma to RGB; the target width is consumed two pixels
            // at a time, and luma rows are read with a stride equal to the width.
            case 0: {
                // Two luma samples share one chroma sample.
                int[][] planes = (int[][]) source.data;
                int[] yPlane = planes[0];
                int[] uPlane = planes[1];
                int[] vPlane = planes[2];
                int[] rgb = ((int[][]) target.data)[0];
                int lumaIndex = 0;
                int chromaIndex = 0;
                // lumaIndex doubles as the pixel index, so pixel 5 writes RGB slots 15 to 17, and
                // chroma advances once per pair, giving width/2 chroma samples per row.
                for (int row = 0; row < target.height; row++) {
                    for (int col = 0; col < target.width; col += 2) {
                        // Samples are right-shifted to 8 bits before conversion; both pixels of a
                        // pair use the same U and V.
                        int shift = this.shift;
                        yuvToRgbPixel(yPlane[lumaIndex] >> shift, uPlane[chromaIndex] >> shift, vPlane[chromaIndex] >> shift, lumaIndex * 3, rgb);
                        int nextIndex = lumaIndex + 1;
                        yuvToRgbPixel(yPlane[nextIndex] >> shift, uPlane[chromaIndex] >> shift, vPlane[chromaIndex] >> shift, nextIndex * 3, rgb);
                        lumaIndex += 2;
                        chromaIndex++;
                    }
                }
                return;
            }
            // Keeps luma at full size and averages chroma rows in pairs, halving chroma height
            // while keeping its width.
            case 1: {
                // Exactly width*height luma samples are copied, so the target luma plane must hold
                // at least that many.
                int lumaSize = source.width * source.height;
                int[][] sourcePlanes = (int[][]) source.data;
                System.arraycopy(sourcePlanes[0], 0, ((int[][]) target.data)[0], 0, lumaSize);
                int[][] targetPlanes = (int[][]) target.data;
                // Chroma dimensions come from the source picture; each target chroma plane
                // receives half as many rows.
                downscaleVertical(source.getPlaneWidth(1), source.getPlaneHeight(1), sourcePlanes[1], targetPlanes[1]);
                downscaleVertical(source.getPlaneWidth(2), source.getPlaneHeight(2), sourcePlanes[2], targetPlanes[2]);
                int shift = this.shift;
                // A negative shift widens samples by -shift bits, a positive one narrows them, and
                // zero leaves them as they are; for example, shift -2 turns 255 into 1020.
                if (shift < 0) {
                    int[] yPlane = targetPlanes[0];
                    int amount = 0 - shift;
                    // Rescaling walks the whole length of each target plane, not only the region
                    // just written.
                    for (int index = 0; index < yPlane.length; index++) {
                        yPlane[index] <<= amount;
                    }
                    int[] uPlane = targetPlanes[1];
                    for (int index = 0; index < uPlane.length; index++) {
                        uPlane[index] <<= amount;
                    }
                    int[] vPlane = targetPlanes[2];
                    for (int index = 0; index < vPlane.length; index++) {
                        vPlane[index] <<= amount;
                    }
                } else if (shift > 0) {
                    int[] yPlane = targetPlanes[0];
                    for (int index = 0; index < yPlane.length; index++) {
                        yPlane[index] >>= shift;
                    }
                    int[] uPlane = targetPlanes[1];
                    for (int index = 0; index < uPlane.length; index++) {
                        uPlane[index] >>= shift;
                    }
                    int[] vPlane = targetPlanes[2];
                    for (int index = 0; index < vPlane.length; index++) {
                        vPlane[index] >>= shift;
                    }
                }
                return;
            }
            // Packed RGB to YUV: every pair of pixels yields two luma samples and one chroma
            // sample per plane.
            case 2: {
                // Two RGB pixels produce two luma samples and one averaged chroma sample.
                int[] rgb = ((int[][]) source.data)[0];
                int[][] targetPlanes = (int[][]) target.data;
                int chromaIndex = 0;
                int rgbIndex = 0;
                for (int row = 0; row < source.height; row++) {
                    // Width is consumed in pairs, width >> 1 per row, reading six RGB ints per
                    // pair.
                    for (int col = 0; col < source.width >> 1; col++) {
                        int[] uPlane = targetPlanes[1];
                        // The chroma slots start at zero so that both pixels of the pair can be
                        // combined into them; the later >> 1 turns the sum into an average.
                        uPlane[chromaIndex] = 0;
                        int[] vPlane = targetPlanes[2];
                        vPlane[chromaIndex] = 0;
                        // The luma index is twice the chroma index because each chroma slot covers
                        // two adjacent pixels.
                        int lumaIndex = chromaIndex << 1;
                        ConversionStep.rgbToYuv(rgb[rgbIndex], rgb[rgbIndex + 1], rgb[rgbIndex + 2], targetPlanes[0], lumaIndex, uPlane, chromaIndex, vPlane, chromaIndex);
                        int[] yPlane = targetPlanes[0];
                        int shift = this.shift;
                        // Here shift widens the 8-bit results instead of narrowing them; shift 2
                        // turns a luma of 200 into 800.
                        yPlane[lumaIndex] = yPlane[lumaIndex] << shift;
                        int nextIndex = lumaIndex + 1;
                        ConversionStep.rgbToYuv(rgb[rgbIndex + 3], rgb[rgbIndex + 4], rgb[rgbIndex + 5], yPlane, nextIndex, targetPlanes[1], chromaIndex, targetPlanes[2], chromaIndex);
                        targetPlanes[0][nextIndex] <<= shift;
                        // Shift first, then halve the two-pixel sum: chroma values 100 and 140 sum
                        // to 240, giving 120 at shift 0 and (240<<2)>>1 = 480 at shift 2.
                        targetPlanes[1][chromaIndex] = (targetPlanes[1][chromaIndex] << shift) >> 1;
                        targetPlanes[2][chromaIndex] = (targetPlanes[2][chromaIndex] << shift) >> 1;
                        rgbIndex += 6;
                        chromaIndex++;
                    }
                }
                return;
            }
            // YUV with full-resolution chroma to RGB; the arithmetic matches yuvToRgbPixel but is
            // written inline.
            case 3: {
                int[][] planes = (int[][]) source.data;
                int[] yPlane = planes[0];
                int[] uPlane = planes[1];
                int[] vPlane = planes[2];
                int[] rgb = ((int[][]) target.data)[0];
                // One pixelIndex addresses all three planes, so each plane must hold width*height
                // samples, while rgbIndex moves three slots per pixel.
                int pixelIndex = 0;
                int rgbIndex = 0;
                for (int row = 0; row < target.height; row++) {
                    for (int col = 0; col < target.width; col++) {
                        int shift = this.shift;
                        int cb = (uPlane[pixelIndex] >> shift) - 128;
                        int cr = (vPlane[pixelIndex] >> shift) - 128;
                        int luma = ((yPlane[pixelIndex] >> shift) - 16) * 298;
                        int red = (luma + (cr * 409) + 128) >> 8;
                        int green = (((luma - (cb * 100)) - (cr * 208)) + 128) >> 8;
                        int blue = (luma + (cb * 516) + 128) >> 8;
                        if (blue < 0) {
                            blue = 0;
                        } else if (blue > 255) {
                            blue = 255;
                        }
                        rgb[rgbIndex] = blue;
                        int greenOffset = rgbIndex + 1;
                        if (green < 0) {
                            green = 0;
                        } else if (green > 255) {
                            green = 255;
                        }
                        rgb[greenOffset] = green;
                        int redOffset = rgbIndex + 2;
                        if (red < 0) {
                            red = 0;
                        } else if (red > 255) {
                            red = 255;
                        }
                        rgb[redOffset] = red;
                        pixelIndex++;
                        rgbIndex += 3;
                    }
                }
                return;
            }
            // Every mode other than 0 to 3 copies luma and averages chroma over 2x2 blocks, so
            // each chroma plane ends up a quarter of its source size.
            default: {
                int lumaSize = source.width * source.height;
                int[][] sourcePlanes = (int[][]) source.data;
                System.arraycopy(sourcePlanes[0], 0, ((int[][]) target.data)[0], 0, lumaSize);
                int[][] targetPlanes = (int[][]) target.data;
                // The source chroma planes are read as full width by full height; the target
                // planes receive width/2 by height/2 samples.
                downscaleQuarter(source.getPlaneWidth(1), source.getPlaneHeight(1), sourcePlanes[1], targetPlanes[1]);
                downscaleQuarter(source.getPlaneWidth(2), source.getPlaneHeight(2), sourcePlanes[2], targetPlanes[2]);
                // Rescaling by shift works as in mode 1: left by -shift when negative, right by
                // shift when positive, and over whole planes.
                int shift = this.shift;
                if (shift < 0) {
                    int[] yPlane = targetPlanes[0];
                    int amount = 0 - shift;
                    for (int index = 0; index < yPlane.length; index++) {
                        yPlane[index] <<= amount;
                    }
                    int[] uPlane = targetPlanes[1];
                    for (int index = 0; index < uPlane.length; index++) {
                        uPlane[index] <<= amount;
                    }
                    int[] vPlane = targetPlanes[2];
                    for (int index = 0; index < vPlane.length; index++) {
                        vPlane[index] <<= amount;
                    }
                } else if (shift > 0) {
                    int[] yPlane = targetPlanes[0];
                    for (int index = 0; index < yPlane.length; index++) {
                        yPlane[index] >>= shift;
                    }
                    int[] uPlane = targetPlanes[1];
                    for (int index = 0; index < uPlane.length; index++) {
                        uPlane[index] >>= shift;
                    }
                    int[] vPlane = targetPlanes[2];
                    for (int index = 0; index < vPlane.length; index++) {
                        vPlane[index] >>= shift;
                    }
                }
                return;
            }
        }
    }

    // Averages each pair of vertically adjacent samples.
    public static void downscaleVertical(int width, int height, int[] source, int[] target) {
        int sourceIndex = 0;
        int targetIndex = 0;
        // Produces height / 2 output rows of width samples each; with an odd height, the last
        // source row is never read.
        for (int row = 0; row < height / 2; row++) {
            int col = 0;
            while (col < width) {
                // Adding 1 before halving rounds up on ties: 3 and 4 average to 4.
                target[targetIndex] = (source[sourceIndex] + source[sourceIndex + width] + 1) >> 1;
                col++;
                targetIndex++;
                sourceIndex++;
            }
            // After the inner loop sourceIndex sits at the start of the partner row, so adding
            // width jumps to the first row of the next pair.
            sourceIndex += width;
        }
    }

    // Averages each 2x2 block of samples.
    public static void downscaleQuarter(int width, int height, int[] source, int[] target) {
        int sourceIndex = 0;
        int targetIndex = 0;
        // Produces height >> 1 output rows of width/2 samples each, reading a 2x2 block per output
        // sample.
        for (int row = 0; row < height >> 1; row++) {
            int col = 0;
            while (col < width) {
                // Adding 2 rounds the four-sample sum to nearest: 1, 2, 2 and 2 sum to 7, and
                // (7+2)>>2 = 2.
                target[targetIndex] = (source[sourceIndex] + source[sourceIndex + 1] + source[sourceIndex + width] + source[sourceIndex + width + 1] + 2) >> 2;
                col += 2;
                targetIndex++;
                sourceIndex += 2;
            }
            // Stepping by two across a row leaves sourceIndex at the start of the second row of
            // the pair; adding width moves to the next pair of rows.
            sourceIndex += width;
        }
    }
}
