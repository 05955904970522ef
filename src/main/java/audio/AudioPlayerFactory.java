package audio;

import core.AppSettings;

/** Builds audio players with the settings current when it is made (app.di3.DefinitionFactory 17). */
public final class AudioPlayerFactory {
    public final AppSettings appSettings;

    public AudioPlayerFactory(AppSettings appSettings) {
        this.appSettings = appSettings;
    }
}
