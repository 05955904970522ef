package a3;

/** Makes data sources (androidx.media3 DataSource.Factory under its short name; g0 is createDataSource). */
public interface g_2 {
    h_2 g0();
}
