package app.editor.effects;

/**
 * Why a new effect cannot be placed on the timeline right now: EmptyVariant (the free span is
 * shorter than the minimum effect length) or DefaultVariant (no room at the cursor).
 */
public abstract class OverlayState {
}
