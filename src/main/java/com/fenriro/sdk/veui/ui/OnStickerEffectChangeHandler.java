package com.fenriro.sdk.veui.ui;

/**
 * Told when the stickers sheet closes; the sheet looks for it on its parent fragment, then on its
 * host.
 */
public interface OnStickerEffectChangeHandler {
    void onStickersClosed();
}
