package com.fenriro.sdk.ve.media;

/** How decoded audio samples are handed back: as the source gives them, or normalized. */
public enum b_2 {
    AS_IS,
    NORMALIZED
}
