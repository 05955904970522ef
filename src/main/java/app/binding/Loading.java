/*
 * The loading placeholder row kept in the sticker list, shared as one INSTANCE.
 */
package app.binding;

public final class Loading extends StickerState {
    public static final Loading INSTANCE = new Loading();
}
