/*
 * Stateless OverlayState subclass, used through its one shared INSTANCE.
 */
package app.editor.effects;

public final class EmptyVariant extends OverlayState {
    public static final EmptyVariant INSTANCE = new EmptyVariant();
}
