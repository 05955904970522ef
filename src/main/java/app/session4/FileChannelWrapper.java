/*
 * Adapts a FileChannel to the ByteChannel family of interfaces by forwarding read, write, isOpen
 * and close to the wrapped channel, with no buffering or state of its own.
 */
package app.session4;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.nio.channels.Channel;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public final class FileChannelWrapper implements ByteChannel, Channel, Closeable, ReadableByteChannel, WritableByteChannel {
    /**
     * Public, so callers can still use FileChannel operations beyond the wrapped interfaces, such
     * as position or size.
     */
    public final FileChannel channel;

    public FileChannelWrapper(FileChannel channel) {
        this.channel = channel;
    }

    @Override
    public final int read(ByteBuffer dst) throws IOException {
        return this.channel.read(dst);
    }

    @Override
    public final int write(ByteBuffer src) throws IOException {
        return this.channel.write(src);
    }

    @Override
    public final boolean isOpen() {
        return this.channel.isOpen();
    }

    @Override
    public final void close() throws IOException {
        this.channel.close();
    }
}
