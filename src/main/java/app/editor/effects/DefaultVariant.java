/*
 * Stateless OverlayState subclass, used through its one shared INSTANCE.
 */
package app.editor.effects;

public final class DefaultVariant extends OverlayState {
    public static final DefaultVariant INSTANCE = new DefaultVariant();
}
