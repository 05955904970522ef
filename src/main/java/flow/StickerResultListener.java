package flow;

import effects.StickerParams;

/** Receives the sticker picked on the sticker screen. */
public interface StickerResultListener {
    void onStickerSelected(StickerParams params);
}
