package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.List;

/** Text line measures. */
public final class LineLengths {

    private LineLengths() {
    }

    /** The length (in characters) of each line. */
    public static int[] b(List lines) {
        int[] lengths = new int[lines.size()];
        for (int i = 0; i < lengths.length; i++) {
            lengths[i] = ((CharSequence) lines.get(i)).length();
        }
        return lengths;
    }
}
