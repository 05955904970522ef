// A media3 data source factory (kind 2: the http data source, for http and https uris): hands on to androidx.media3 DefaultHttpDataSource.
package Oi;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

/** Makes the data sources a media source reads through; kind names which (2: http). */
public final class MediaDataSourceFactory implements DataSource.Factory {
    public final int kind;
    /** The user agent the http source sends; null leaves the library's default. */
    public String e;

    public MediaDataSourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public DataSource createDataSource() {
        return g0();
    }

    /** The http data source, with the user agent e. */
    public DataSource g0() {
        return new DefaultHttpDataSource.Factory().setUserAgent(e).createDataSource();
    }
}
