package app.session4;

import bitstream.BitReader;

/**
 * A scaling matrix of an H.264 sequence parameter set (scaling_list() of ITU-T H.264 7.3.2.1.1.1).
 */
public final class ScalingList {
    public final int[] scalingList;
    /** Set when the first delta gives 0: the default matrix applies. */
    public final boolean useDefaultScalingMatrix;

    public ScalingList(int[] scalingList, boolean useDefaultScalingMatrix) {
        this.scalingList = scalingList;
        this.useDefaultScalingMatrix = useDefaultScalingMatrix;
    }

    public static ScalingList parse(BitReader reader, int size) {
        int[] list = new int[size];
        int lastScale = 8;
        int nextScale = 8;
        boolean useDefault = false;
        for (int j = 0; j < size; j++) {
            if (nextScale != 0) {
                int deltaScale = SessionUtils.readSignedExpGolomb(reader);
                nextScale = (lastScale + deltaScale + 256) % 256;
                useDefault = j == 0 && nextScale == 0;
            }
            list[j] = nextScale == 0 ? lastScale : nextScale;
            lastScale = list[j];
        }
        return new ScalingList(list, useDefault);
    }
}
