package parsers;

import com.bumptech.glide.load.ImageHeaderParser;

/** A parser that tells an image's type from its header (one of Glide's image header parsers). */
public interface ImageTypeParser extends ImageHeaderParser {
}
