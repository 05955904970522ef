/*
 * A releasable audio buffer tagged with a Rational2 range; withRange gives a re-tagged chunk.
 */
package app.media6;

import app.core3.Rational2;

import java.nio.ByteBuffer;

public interface AudioChunk extends Releasable {
    AudioChunk withRange(Rational2 range, ByteBuffer byteBuffer);

    ByteBuffer getBuffer();

    Rational2 getRange();
}
