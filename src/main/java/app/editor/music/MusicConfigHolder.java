/*
 * Mutable MediaSettings holder; with no constructor, config stays null until something assigns it.
 */
package app.editor.music;

import app.dialog.CountdownView;

import app.media2.MediaSettings;

public final class MusicConfigHolder implements MediaSettings {

    public CountdownView config;

}
