/*
 * Holds the settings for one rendering: output size and file, scale mode, mute flag, and the lists
 * of clips and audio tracks. The lists are stored as passed, not copied, so later changes to them
 * show through.
 */
package app.slideshow;

import android.util.Size;

import java.io.File;
import java.util.ArrayList;

public final class SlideShowConfig {
    public final ArrayList audioTracks;
    public final ArrayList clips;
    public final boolean muted;
    public final File outputFile;
    public final Size outputSize;
    public final ScaleMode scaleMode;

    public SlideShowConfig(Size outputSize, boolean muted, File outputFile, ScaleMode scaleMode, ArrayList clips, ArrayList audioTracks) {
        this.outputSize = outputSize;
        this.muted = muted;
        this.outputFile = outputFile;
        this.scaleMode = scaleMode;
        this.clips = clips;
        this.audioTracks = audioTracks;
    }
}
