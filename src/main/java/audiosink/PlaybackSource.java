package audiosink;

/** An audio track played by a sink; told when its data has been played out. */
public interface PlaybackSource {
    void onDataDrained();
}
