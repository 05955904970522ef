/*
 * Wraps an androidx.media3 DefaultDataSource and forwards every DataSource call to it unchanged,
 * so the app's own data source type can stand wherever media3 expects one.
 */
package a3;

import android.content.Context;
import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** The default data source (local files, assets, content and the given base source for http), handing on to androidx.media3 DefaultDataSource. */
public final class l implements h_2 {
    /**
     * All open, read and close state lives in this wrapped source, so callers must keep media3's
     * usual order: open, then read, then close.
     */
    private final DefaultDataSource source;

    public l(Context context, DataSource baseDataSource) {
        this.source = new DefaultDataSource(context, baseDataSource);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        source.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Gives the delegate's length for the spec, which is C.LENGTH_UNSET when unknown.
        return source.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Returns the delegate's byte count, or C.RESULT_END_OF_INPUT once the data is exhausted.
        return source.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return source.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        // Also meant to be called after a failed open, as the DataSource contract asks.
        source.close();
    }
}
