/*
 * Holds the selected items and a TemplateEffectsState. indexOfVideo finds a video by its mediaId,
 * and clear resets both.
 */
package app.editor.effects;

import app.core2.VideoPlaylistMapper;
import editor.model.VideoRecordRange;

import java.util.ArrayList;
import java.util.Iterator;

public final class VideoSelectionState {

    public final ArrayList selectedItems = new ArrayList();
    /** The selected videos, under the name the export reads. */
    public final ArrayList videos = selectedItems;

    public TemplateEffectsState effectsState = new TemplateEffectsState();

    /**
     * Walks the list mapped from selectedItems and returns the position of the first video whose
     * mediaId matches, or -1 when none matches or the list is empty.
     */
    public final int indexOfVideo(VideoRecordRange video) {
        Ul.l.f(video, "video");
        Iterator it = VideoPlaylistMapper.toVideoList(this.selectedItems).iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (Ul.l.a(((VideoRecordRange) it.next()).mediaId, video.mediaId)) {
                break;
            }
            i++;
        }
        return i;
    }

    public final void clear() {
        this.selectedItems.clear();
        // Both names refer to one list, so clearing it empties videos too; effectsState is
        // replaced rather than emptied, so code still holding the old object keeps its contents.
        this.effectsState = new TemplateEffectsState();
    }
}
