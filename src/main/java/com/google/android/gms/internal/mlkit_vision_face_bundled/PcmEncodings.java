package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.media.AudioFormat;

/** PCM helpers (short names: d the bytes of one sample in a PCM encoding). */
public final class PcmEncodings {
    private PcmEncodings() {
    }

    /** Bytes per sample of an AudioFormat PCM encoding; any other encoding throws. */
    public static int d(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return 1;
            case AudioFormat.ENCODING_PCM_16BIT:
                return 2;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED:
                return 3;
            case AudioFormat.ENCODING_PCM_32BIT:
            case AudioFormat.ENCODING_PCM_FLOAT:
                return 4;
            default:
                throw new IllegalArgumentException("Unsupported PCM encoding " + encoding);
        }
    }
}
