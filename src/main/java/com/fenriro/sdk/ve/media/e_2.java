package com.fenriro.sdk.ve.media;

import app.core3.Rational2;

import java.nio.ByteBuffer;

/**
 * Takes decoded audio under its short name: z gets each buffer with its format, buffer index,
 * presentation time (a fraction of seconds) and frame count.
 */
public interface e_2 {
    void z(AudioDecoder$Format format, int index, ByteBuffer buffer, Rational2 presentationTime, int frames);
}
