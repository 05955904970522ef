// The media3 DefaultExtractorsFactory under a renamed name: a real androidx.media3 DefaultExtractorsFactory.
package extractor;

import androidx.media3.extractor.DefaultExtractorsFactory;

/** The container formats a media source reads (all the library's). */
public final class ExtractorFactory {
    public final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();
}
