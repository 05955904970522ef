package listeners;

import android.graphics.Bitmap;

import bitmap.BitmapEffectType;
import effects.BoardEffect;
import media.AudioTrack;
import session.BoardImageParams;

/**
 * Told of changes on the editor's board (effects moved, replaced, images and bitmaps added) and
 * of the music browser closing, with the track picked or null.
 */
public interface BoardViewListener {
    void onBoardEffectChanged(BoardEffect effect);

    void onBoardEffectReplaced(BoardEffect effect);

    void onImageAdded(BoardImageParams params);

    void onBitmapAdded(Bitmap bitmap, BitmapEffectType type, float scale);

    void onGarneRexClosed(AudioTrack track);
}
