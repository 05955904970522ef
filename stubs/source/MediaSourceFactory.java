// The media3 DefaultMediaSourceFactory under a renamed name: wraps a real androidx.media3 DefaultMediaSourceFactory.
package source;

import android.content.Context;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import extractor.ExtractorFactory;
import media.MediaEntry;

/** Makes the source a player reads a media item from. */
public final class MediaSourceFactory {
    public final Context context;
    public final ExtractorFactory extractorFactory;
    public final DefaultMediaSourceFactory factory;

    public MediaSourceFactory(Context context) {
        this(context, new ExtractorFactory());
    }

    public MediaSourceFactory(Context context, ExtractorFactory extractorFactory) {
        this.context = context;
        this.extractorFactory = extractorFactory;
        this.factory = new DefaultMediaSourceFactory(context, extractorFactory.factory);
    }

    public Source create(MediaEntry entry) {
        return new Source(entry, factory.createMediaSource(entry.item));
    }

    /** A source for one media item; source is the real one. */
    public static final class Source {
        public final MediaEntry entry;
        public final MediaSource source;

        public Source(MediaEntry entry, MediaSource source) {
            this.entry = entry;
            this.source = source;
        }
    }
}
