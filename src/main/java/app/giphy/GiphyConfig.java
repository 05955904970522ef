package app.giphy;

/** The Giphy configuration the sticker loader is made with (app.di2.ModuleDefinition 25). */
public final class GiphyConfig {
}
