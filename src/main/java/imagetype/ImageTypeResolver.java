/*
 * Finds an image's type from its header by handing a list of Glide header parsers and either a
 * buffer or a stream to ImageHeaderParserUtils.getType.
 */
package imagetype;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Finds an image's type with Glide's header parsers (ImageHeaderParserUtils). */
public final class ImageTypeResolver {
    private ImageTypeResolver() {
    }

    public static ImageHeaderParser.ImageType getTypeFromBuffer(List parsers, ByteBuffer buffer) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, buffer);
    }

    /**
     * The stream form also passes the ArrayPool on for Glide to take read buffers from. An
     * IOException from reading propagates to the caller.
     */
    public static ImageHeaderParser.ImageType getTypeFromStream(List parsers, InputStream stream, ArrayPool pool) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, stream, pool);
    }
}
