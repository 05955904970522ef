package flow;

import app.editor.effects.StickerEffectParams;

/** Receives the sticker picked on the sticker screen. */
public interface StickerResultListener {
    void onStickerSelected(StickerEffectParams params);
}
