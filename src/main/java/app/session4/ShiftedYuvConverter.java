/*
 * Converts a three-plane picture into fixed-point values. Luma loses its offset of 16, is
 * multiplied by 9362 and is right-shifted by upshift. Each chroma plane is cut to half its rows by
 * averaging each pair of rows after the same scaling, with a per-plane offset.
 */
package app.session4;

import picture.Picture;

/**
 * Converts YUV planes to shifted fixed-point values; chroma rows are averaged pairwise.
 */
public final class ShiftedYuvConverter implements ConversionStep {
    private static final int MAX_UPSHIFT = 13;

    public final int upshift;
    public final int upscaleFactor;
    public final int downscaleFactor;

    /**
     * @param downshift extra right shift applied to the converted values.
     */
    public ShiftedYuvConverter(int downshift) {
        // downshift 0 gives upshift 13, upscaleFactor 128 and downscaleFactor 128. downshift 2
        // gives 15, 512 and 128. downshift -3 gives 10, 128 and 1024.
        upshift = MAX_UPSHIFT + downshift;
        // Any downshift below -13 makes upshift negative and is rejected.
        if (upshift < 0) {
            throw new IllegalArgumentException("Maximum upshift allowed: " + upshift);
        }
        upscaleFactor = (128 << Math.max(downshift, 0));
        downscaleFactor = (128 << Math.max(0 - downshift, 0));
    }

    @Override
    public void convertPlanes(Picture input, Picture output) {
        int[] inputY = ((int[][]) input.planes)[0], inputU = ((int[][]) input.planes)[1],
                inputV = ((int[][]) input.planes)[2];

        int[] outputY = ((int[][]) output.planes)[0], outputU = ((int[][]) output.planes)[1],
                outputV = ((int[][]) output.planes)[2];

        // Covers rowStride times height, so padding columns are converted too, and outputY must be
        // at least that long.
        for (int i = 0; i < input.getRowStride(0) * input.getHeight(0); i++) {
            // An input of 16 gives 0. An input of 235 gives (219 * 9362) >> 13 = 250.
            outputY[i] = ((((inputY[i] - 16) * 9362) >> upshift));
        }

        downsampleChroma(input.getRowStride(1), input.getHeight(1), inputU, outputU);
        downsampleChroma(input.getRowStride(2), input.getHeight(2), inputV, outputV);
    }

    public final void downsampleChroma(int rstride, int inHeight, int[] chromaIn, int[] chromaOut) {
        int idx = 0, outIdx = 0;
        // Each outer step consumes two input rows: the inner loop walks one row, and the outer
        // step adds rstride to skip its partner. With an odd height, the last row is dropped by
        // inHeight / 2.
        for (int i = 0; i < inHeight / 2; i++, idx += rstride) {
            for (int j = 0; j < rstride; j++, outIdx++, idx++) {
                // The +1 before >> 1 rounds halves up. With downshift 0, inputs 128 and 130 become
                // 128 and 130, and the output is (128 + 130 + 1) >> 1 = 129.
                chromaOut[outIdx] = (((((chromaIn[idx] - upscaleFactor) * 9362) >> upshift) + downscaleFactor)
                        + (((((chromaIn[idx + rstride] - upscaleFactor) * 9362) >> upshift) + downscaleFactor) + 1)) >> 1;
            }
        }
    }
}
