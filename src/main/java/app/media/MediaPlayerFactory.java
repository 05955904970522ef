package app.media;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/**
 * media3's default data source factory under its renamed name: the sources a player reads its
 * media through (files, content uris and http), handing on to DefaultDataSource.Factory.
 */
public final class MediaPlayerFactory implements DataSource.Factory {
    private final DefaultDataSource.Factory factory;

    /** kind is the variant number the callers pass (24); it picks nothing here. */
    public MediaPlayerFactory(Context context, int kind) {
        this.factory = new DefaultDataSource.Factory(context);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
