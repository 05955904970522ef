package app.session4;

import picture.Picture;

/**
 * One step of a YUV conversion: convertPlanes fills the output planes from the input's. rgbToYuv
 * turns one RGB pixel (0..255 a component) into limited-range BT.601 YUV: it stores the luma and
 * adds the chroma to what the chroma slots hold, so that the caller can average the chroma of
 * several pixels.
 */
public interface ConversionStep {
    void convertPlanes(Picture input, Picture output);

    static void rgbToYuv(int r, int g, int b, int[] yOut, int yOffset, int[] uOut, int uOffset, int[] vOut, int vOffset) {
        int y = (66 * r + 129 * g + 25 * b + 128) >> 8;
        int u = (-38 * r - 74 * g + 112 * b + 128) >> 8;
        int v = (112 * r - 94 * g - 18 * b + 128) >> 8;
        yOut[yOffset] = RecordingHelper.clampByte(y + 16);
        uOut[uOffset] += RecordingHelper.clampByte(u + 128);
        vOut[vOffset] += RecordingHelper.clampByte(v + 128);
    }
}
