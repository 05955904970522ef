package app.session4;

import java.util.EnumMap;
import java.util.Map;

import picture.Picture;

/**
 * The color converters by source format, then by target format. The recorder only asks for RGB to
 * YUV420J, the full-range 4:2:0 format its H.264 encoder takes.
 */
public final class ColorConversionTable {
    public static final Map<ColorFormat, Map<ColorFormat, Object>> conversions = new EnumMap<>(ColorFormat.class);

    static {
        Map<ColorFormat, Object> fromRgb = new EnumMap<>(ColorFormat.class);
        fromRgb.put(ColorFormat.YUV420J, new RgbToYuv420j());
        conversions.put(ColorFormat.RGB, fromRgb);
    }

    private ColorConversionTable() {
    }

    /**
     * Packed RGB (three ints of 0..255 a pixel) to full-range YUV 4:2:0: every pixel gets its own
     * luma, and each 2x2 block shares the average of its four chroma values. The chroma planes are
     * (width / 2) x (height / 2), so an odd last column or row has luma only.
     */
    static final class RgbToYuv420j implements ColorConverter, ColorTransform {
        @Override
        public void convert(Picture source, Picture target) {
            int[] rgb = ((int[][]) source.data)[0];
            int[][] planes = (int[][]) target.data;
            int[] yPlane = planes[0];
            int[] uPlane = planes[1];
            int[] vPlane = planes[2];
            int width = source.width;
            int height = source.height;
            int chromaWidth = width >> 1;
            int chromaHeight = height >> 1;
            int[] yuv = new int[3];
            for (int row = 0; row < height; row += 2) {
                for (int col = 0; col < width; col += 2) {
                    int uSum = 0;
                    int vSum = 0;
                    int count = 0;
                    for (int dy = 0; dy < 2 && row + dy < height; dy++) {
                        for (int dx = 0; dx < 2 && col + dx < width; dx++) {
                            int pixel = (row + dy) * width + col + dx;
                            int offset = pixel * 3;
                            rgbToYuv(rgb[offset], rgb[offset + 1], rgb[offset + 2], yuv);
                            yPlane[pixel] = yuv[0];
                            uSum += yuv[1];
                            vSum += yuv[2];
                            count++;
                        }
                    }
                    if ((col >> 1) < chromaWidth && (row >> 1) < chromaHeight) {
                        int chroma = (row >> 1) * chromaWidth + (col >> 1);
                        uPlane[chroma] = (uSum + (count >> 1)) / count;
                        vPlane[chroma] = (vSum + (count >> 1)) / count;
                    }
                }
            }
        }

        @Override
        public void transform(Picture source, Picture target) {
            convert(source, target);
        }

        /** BT.601 full-range (JFIF) coefficients, scaled by 1024. */
        private static void rgbToYuv(int r, int g, int b, int[] out) {
            int y = (306 * r + 601 * g + 117 * b + 512) >> 10;
            int u = ((-173 * r - 339 * g + 512 * b + 512) >> 10) + 128;
            int v = ((512 * r - 429 * g - 83 * b + 512) >> 10) + 128;
            out[0] = RecordingHelper.clampByte(y);
            out[1] = RecordingHelper.clampByte(u);
            out[2] = RecordingHelper.clampByte(v);
        }
    }
}
