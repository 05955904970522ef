package a3;

import androidx.media3.datasource.DataSource;

/** A media3 data source under its short name. */
public interface h_2 extends DataSource {
}
