package mappers;

import playback.PlaybackConfig;

/** Holds the playback configuration a service is made with. */
public final class ServiceHolder {
    public final PlaybackConfig config;

    public ServiceHolder(PlaybackConfig config) {
        this.config = config;
    }
}
