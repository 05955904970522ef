/*
 * A DecoderSource bundling an output Surface, a ComponentAdapter sink and a PlaybackPosition whose
 * volatile field is shared across threads; none are null-checked.
 */
package com.fenriro.sdk.ve.media;

import android.view.Surface;

import template.editor.ComponentAdapter;
import app.account.ui.DecoderSource;

public final class VideoSurfaceHolder extends DecoderSource {

    public final Surface surface;
    public final ComponentAdapter sink;
    public final PlaybackPosition position;

    public VideoSurfaceHolder(Surface surface, ComponentAdapter sink, PlaybackPosition position) {
        this.surface = surface;
        this.sink = sink;
        this.position = position;
    }
}
