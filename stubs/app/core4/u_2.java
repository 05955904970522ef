// The media3 DefaultDataSource.Factory under its renamed name: makes real androidx.media3 DefaultDataSources.
package app.core4;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

/** Reads local files, content and assets of the context, and http(s) with the given user agent. */
public final class u_2 implements DataSource.Factory {
    private final DefaultDataSource.Factory factory;

    public u_2(Context context, String userAgent) {
        factory = new DefaultDataSource.Factory(context, new DefaultHttpDataSource.Factory().setUserAgent(userAgent));
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
