package flow;

import app.editor.effects.StickerEffectParams;

import com.fenriro.sdk.veui.ui.OnStickerEffectChangeHandler;

/**
 * Receives the sticker picked on the sticker screen: the handler that the stickers sheet looks for on its parent
 * (OnStickerEffectChangeHandler), whose apply is this onStickerSelected.
 */
public interface StickerResultListener extends OnStickerEffectChangeHandler {
    void onStickerSelected(StickerEffectParams params);

    @Override
    default void apply(StickerEffectParams params) {
        onStickerSelected(params);
    }

    @Override
    default void onStickersClosed() {
    }
}
