/*
 * Holds the preview's ExoPreviewVideoPlayer and a shared PreviewFlag; it defines no methods, only
 * the two references it is given.
 */
package app.gallery.preview;

import androidx.lifecycle.j0_2;

import app.timeline2.ExoPreviewVideoPlayer;

public final class PreviewViewModel extends j0_2 {

    public final ExoPreviewVideoPlayer repository;
    public final PreviewFlag flags;

    public PreviewViewModel(ExoPreviewVideoPlayer exoPlayer, PreviewFlag previewFlag) {
        this.repository = exoPlayer;
        this.flags = previewFlag;
    }
}
