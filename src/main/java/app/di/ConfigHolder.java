/*
 * Holds one mutable PlaybackSource reference in a public field named settings.
 */
package app.di;

import app.common.view.PlaybackSource;

public final class ConfigHolder {
    public PlaybackSource settings;
}
