// Stand-in for the default media-source factory of the media3 ExoPlayer library (not served), not the real one.
package source;

import android.content.Context;

import extractor.ExtractorFactory;
import media.MediaEntry;

/** Makes the source a player reads a media item from; the stand-in player decodes nothing. */
public final class MediaSourceFactory {
    public final Context context;
    public final ExtractorFactory extractorFactory;

    public MediaSourceFactory(Context context) {
        this(context, new ExtractorFactory());
    }

    public MediaSourceFactory(Context context, ExtractorFactory extractorFactory) {
        this.context = context;
        this.extractorFactory = extractorFactory;
    }

    public Source create(MediaEntry entry) {
        return new Source(entry);
    }

    /** A source for one media item. */
    public static final class Source {
        public final MediaEntry entry;

        public Source(MediaEntry entry) {
            this.entry = entry;
        }
    }
}
