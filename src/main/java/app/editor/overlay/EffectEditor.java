/*
 * Contract for an editor of an on-video interaction. It takes a callback, timing, range, style and
 * options, can finish or reset, and exposes its current StickerItem through getParams. The two
 * default methods only forward to applyStyle and finishEditing, so implementers override those and
 * get both aliases for free.
 */
package app.editor.overlay;

import app.interaction.InteractionAppearanceParams;
import app.interaction.InteractionOnVideoFragment;
import app.interaction.StateSupplier;
import app.interaction.ViewCallback;

import app.editor.effects.StickerItem;
import app.editor.effects.ViewerRole;

public interface EffectEditor {
    void setCallback(final InteractionOnVideoFragment callback);

    void applyTiming(final ViewerRole range);

    void applyRange(final StateSupplier params,
                    final ViewCallback mediaTransform);

    void applyStyle(final InteractionAppearanceParams icon);

    void applyOptions(final StickerItem options);

    void finishEditing();

    void reset();

    StickerItem getParams();

    /** applyStyle, as the appearance picker calls it. */
    default void applyAppearance(final InteractionAppearanceParams params) {
        applyStyle(params);
    }

    /** finishEditing, as the closing interaction screen calls it. */
    default void onDismiss() {
        finishEditing();
    }
}
