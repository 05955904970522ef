/*
 * Holds one EditorConfig, given at construction, in the final field source.
 */
package ai.clipping;

import app.editor4.EditorConfig;

public final class TrackListHolder {
    public final EditorConfig source;

    public TrackListHolder(EditorConfig editorConfig) {
        this.source = editorConfig;
    }
}
