package com.fenriro.sdk.ve.media;

import media.DecodedFrame;

/**
 * Takes decoded video under its short name: D gives the renderer frames are drawn with, N gets
 * each frame, o is told of new decode parameters, v gives the position reached, y is told that
 * decoding ended and onSeekPerformed that a seek went through.
 */
public interface DecodedFrameListener {
    FrameRenderer D();

    void N(DecodedFrame frame, int index);

    void o(DecodeParams decodeParams);

    long v();

    void y();

    void onSeekPerformed(long position);
}
