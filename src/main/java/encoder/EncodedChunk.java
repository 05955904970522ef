package encoder;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/** One piece of encoded media with its buffer info; close hands the buffer back. */
public interface EncodedChunk extends AutoCloseable {
    ByteBuffer getByteBuffer();

    MediaCodec.BufferInfo getBufferInfo();

    @Override
    void close();
}
