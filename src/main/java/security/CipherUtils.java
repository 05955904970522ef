package security;

/**
 * The stickers sheet's shared companion value (EditorStickersFragment.diffCallback), which the
 * sheet's helpers read before they work on the fragment. It holds no state.
 */
public final class CipherUtils {
}
