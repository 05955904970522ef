// The media3 DefaultMediaSourceFactory under its renamed name: its sources are real androidx.media3 progressive sources.
package s3;

import android.content.Context;

import androidx.media3.datasource.DefaultDataSource;

/**
 * Makes the media source of a media item (a: createMediaSource), read through the given data
 * source factory (the default data source of the context when built from one) and extractors.
 */
public class ProgressiveSourceFactory {
    public final Context context;
    public final Object dataSourceFactory;
    public final Object extractorsFactory;

    public ProgressiveSourceFactory(Context context) {
        this.context = context;
        this.dataSourceFactory = new DefaultDataSource.Factory(context);
        this.extractorsFactory = null;
    }

    public ProgressiveSourceFactory(Object dataSourceFactory, Object extractorsFactory) {
        this.context = null;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    public b0_2 a(Object mediaItem) {
        return new b0_2(mediaItem, dataSourceFactory, extractorsFactory, null, null, 1024 * 1024, null);
    }
}
