/*
 * Declares what a timeline track needs from its host. The getters give the aspect ratio, position,
 * duration and scroll state. The other calls report seeking, trimming, drag type, selection, and
 * inserting, removing or moving effects.
 */
package track;

import app.media6.MediaItem;

import effect.Effect;

import items.ItemSelection;

import preview.PreviewSize;

/** The timeline track's host: playback position, effects on the track and what is selected. */
public interface TrackListener {
    float getAspectRatio();

    long getCurrentPosition();

    long getDuration();

    boolean hasVideo();

    boolean isScrolling();

    Effect adjustForEffect(Effect effect);

    boolean canMoveEffect(Effect effect);

    void clearSelection();

    String formatTime(long timeMs);

    void insertEffect(Effect effect);

    void removeEffect(Effect effect);

    void seekTo(long positionMs);

    /**
     * Each of the three select calls takes a MediaItem, split by whether it is an effect, a
     * sticker or a video.
     */
    void selectEffect(MediaItem effect);

    void selectSticker(MediaItem effect);

    void selectVideo(MediaItem effect);

    void selectItem(ItemSelection item);

    void setDragType(TrackAction action);

    void setPosition(long positionMs, boolean fromUser);

    void setPlaybackEnabled(boolean enabled);

    void setTrimMode(PreviewSize size);
}
