/*
 * Freezes a composer's state at one moment, with its input and selected media, in sixteen final
 * fields that only the constructor sets, so a held snapshot never changes under its reader.
 */
package composer;

import app.media3.MediaConfig;
import app.media3.MediaValue;
import callbacks.ApplicationCallback;
import input.ComposerInput;

/** A composer's state at one moment, with its input and selected media. */
public final class ComposerSnapshot {
    public final boolean enabled;
    public final MediaConfig mediaConfig;
    public final ApplicationCallback applicationCallback;
    public final ComposerInput input;
    public final boolean selected;
    public final boolean checked;
    public final boolean visible;
    public final String label;
    public final String caption;
    public final String message;
    public final MediaValue media;
    /**
     * This field and mode below are typed only as Object, so readers must cast them to whatever
     * they expect.
     */
    public final Object formConfig;
    public final String text;
    public final Object mode;
    public final boolean expanded;
    public final boolean loading;

    /**
     * Arguments follow the field order exactly; several booleans and strings sit side by side, so
     * swapping two of them still compiles but silently fills the wrong fields.
     */
    public ComposerSnapshot(boolean enabled, MediaConfig mediaConfig, ApplicationCallback applicationCallback,
            ComposerInput input, boolean selected, boolean checked, boolean visible, String label, String caption,
            String message, MediaValue media, Object formConfig, String text, Object mode, boolean expanded,
            boolean loading) {
        this.enabled = enabled;
        this.mediaConfig = mediaConfig;
        this.applicationCallback = applicationCallback;
        this.input = input;
        this.selected = selected;
        this.checked = checked;
        this.visible = visible;
        this.label = label;
        this.caption = caption;
        this.message = message;
        this.media = media;
        this.formConfig = formConfig;
        this.text = text;
        this.mode = mode;
        this.expanded = expanded;
        this.loading = loading;
    }
}
