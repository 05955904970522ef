/*
 * A zero-length AudioChunk that marks an end point at a timestamp. drainSamples recognises it by
 * type: it is written whole to formatters and dropped before output. Equality and hash use the
 * timestamp alone.
 */
package com.fenriro.sdk.ve.media;

import app.media6.AudioChunk;
import app.core3.Rational2;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

public final class EofFrame implements AudioChunk {
    public final Rational2 timestampSec;
    public final ByteBuffer buffer;

    public EofFrame(Rational2 rational2) {
        Intrinsics.checkNotNullParameter(rational2, "timestampSec");
        this.timestampSec = rational2;
        // An empty buffer, so remaining() and capacity() are 0 and the marker has no duration.
        ByteBuffer allocate = ByteBuffer.allocate(0);
        Intrinsics.checkNotNullExpressionValue(allocate, "allocate(...)");
        this.buffer = allocate;
    }

    @Override
    public final AudioChunk withRange(Rational2 rational2, ByteBuffer buffer) {
        Intrinsics.checkNotNullParameter(rational2, "timestampSec");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // The buffer argument is ignored; retiming yields a new marker at the new time.
        return new EofFrame(rational2);
    }

    @Override
    public final ByteBuffer getBuffer() {
        return this.buffer;
    }

    /**
     * Nothing to free, since the buffer is empty.
     */
    @Override
    public final void release() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EofFrame)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.timestampSec, ((EofFrame) obj).timestampSec)) {
            return false;
        }
        return true;
    }

    @Override
    public final Rational2 getRange() {
        return this.timestampSec;
    }

    public final int hashCode() {
        return this.timestampSec.hashCode();
    }

    public final String toString() {
        // Prints under the label FormatterEofHolder, not the class name.
        return "FormatterEofHolder(timestampSec=" + this.timestampSec + ")";
    }
}
