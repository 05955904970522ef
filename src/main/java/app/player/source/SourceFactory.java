package app.player.source;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

/** Builds the media source of an item for the audio player: hands on to media3's default factory. */
public final class SourceFactory {
    public final MediaSource.Factory factory;

    public SourceFactory(Context context) {
        this.factory = new DefaultMediaSourceFactory(context);
    }

    public MediaSource createSource(MediaItem item) {
        return factory.createMediaSource(item);
    }
}
