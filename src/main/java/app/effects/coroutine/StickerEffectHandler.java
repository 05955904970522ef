package app.effects.coroutine;

import app.editor.effects.StickerEffectParams;

/** Takes the sticker the stickers sheet picked (app.binding.ViewStateHandler case 2). */
public interface StickerEffectHandler {
    void apply(StickerEffectParams params);
}
