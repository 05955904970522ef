package session;

import android.os.Bundle;

import app.editor.effects.ResultEvent;

import editor.model.VideoRangeList;

/**
 * The V1 editor's arguments as the screen reads them, from the ResultEvent under
 * EXTRA_EDITOR_ARGS: the video ranges to edit, whether they hold audio of their own, and whether
 * they make a slideshow.
 */
public final class EditorArguments {
    public final VideoRangeList videoRanges;
    public final boolean hasSourceAudio;
    public final boolean isSlideshow;

    public EditorArguments(VideoRangeList videoRanges, boolean hasSourceAudio, boolean isSlideshow) {
        this.videoRanges = videoRanges;
        this.hasSourceAudio = hasSourceAudio;
        this.isSlideshow = isSlideshow;
    }

    public static EditorArguments fromBundle(Bundle bundle) {
        ResultEvent event = (ResultEvent) bundle.getParcelable("EXTRA_EDITOR_ARGS");
        if (event == null) {
            throw new IllegalArgumentException("'parcelable' data must be set!");
        }
        return new EditorArguments(event.header, event.onBackPress, !event.files);
    }
}
