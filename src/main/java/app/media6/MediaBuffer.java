/*
 * Pairs a buffer index with its ByteBuffer as a value whose equality and hash both cover the index
 * and the data.
 */
package app.media6;

import app.common.kotlin.RuntimeChecks;

import java.nio.ByteBuffer;

public final class MediaBuffer {
    public final ByteBuffer data;
    public final int index;

    public MediaBuffer(int index, ByteBuffer byteBuffer) {
        this.index = index;
        this.data = byteBuffer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaBuffer)) {
            return false;
        }
        MediaBuffer mediaBuffer = (MediaBuffer) obj;
        if (this.index != mediaBuffer.index) {
            return false;
        }
        return RuntimeChecks.areEqual(this.data, mediaBuffer.data);
    }

    public final int hashCode() {
        // ByteBuffer's hash depends on its remaining bytes, so writing to data or moving its
        // position changes this hash; don't mutate one used as a map key. An index of 2 adds 62.
        return this.data.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    public final String toString() {
        return "MediaBuffer(index=" + this.index + ", data=" + this.data + ")";
    }
}
