/*
 * Base of the sticker classes: each subclass fixes its StickerType and passes an appearance, which
 * the INTEREST and POLL stickers leave null.
 */
package app.editor.effects;

import android.os.Parcelable;

import app.interaction.InteractionAppearanceParams;

public abstract class StickerItem implements Parcelable {
    public final InteractionAppearanceParams appearance;
    public final StickerType type;

    public StickerItem(
            StickerType stickerType,
            InteractionAppearanceParams interactionAppearanceParams) {
        this.type = stickerType;
        this.appearance = interactionAppearanceParams;
    }
}
