/*
 * Implements AudioChunk as a plain pairing of a Rational2 timestamp with a ByteBuffer of samples.
 * withRange builds a new holder instead of changing this one, release does nothing, and equality
 * and hashing cover both fields.
 */
package app.media6;

import app.common.kotlin.RuntimeChecks;
import app.core3.Rational2;

import java.nio.ByteBuffer;

public final class SimpleAudioSamplesHolder implements AudioChunk {
    public final ByteBuffer buffer;
    /**
     * Returned by getRange as this chunk's range.
     */
    public final Rational2 timestampSec;

    static {
        Rational2 rational;
        rational = new Rational2(0L, 3);
        ByteBuffer allocate = ByteBuffer.allocate(0);
        RuntimeChecks.checkNotNullExpressionValue(allocate, "allocate(...)");
        new SimpleAudioSamplesHolder(rational, allocate);
    }

    public SimpleAudioSamplesHolder(Rational2 rational, ByteBuffer byteBuffer) {
        RuntimeChecks.checkNotNullParameter(rational, "timestampSec");
        RuntimeChecks.checkNotNullParameter(byteBuffer, "buffer");
        this.timestampSec = rational;
        this.buffer = byteBuffer;
    }

    @Override
    public final AudioChunk withRange(Rational2 rational, ByteBuffer byteBuffer) {
        RuntimeChecks.checkNotNullParameter(rational, "timestampSec");
        RuntimeChecks.checkNotNullParameter(byteBuffer, "buffer");
        return new SimpleAudioSamplesHolder(rational, byteBuffer);
    }

    @Override
    public final ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleAudioSamplesHolder)) {
            return false;
        }
        SimpleAudioSamplesHolder holder = (SimpleAudioSamplesHolder) obj;
        if (!RuntimeChecks.areEqual(this.timestampSec, holder.timestampSec)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.buffer, holder.buffer);
    }

    @Override
    public final Rational2 getRange() {
        return this.timestampSec;
    }

    @Override
    public final int hashCode() {
        // ByteBuffer hashing covers its remaining bytes, so reading from or writing to buffer
        // changes this hash.
        return this.buffer.hashCode() + (this.timestampSec.hashCode() * 31);
    }

    @Override
    public final void release() {
    }

    @Override
    public final String toString() {
        return "SimpleAudioSamplesHolder(timestampSec=" + this.timestampSec + ", buffer=" + this.buffer + ")";
    }
}
