package com.fenriro.sdk.veui.ui;

import app.effects.coroutine.StickerEffectHandler;

/**
 * Told of the sticker the stickers sheet picks (apply) and when the sheet closes; the sheet looks
 * for it on its parent fragment, then on its host.
 */
public interface OnStickerEffectChangeHandler extends StickerEffectHandler {
    void onStickersClosed();
}
