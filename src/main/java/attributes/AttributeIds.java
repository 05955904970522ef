package attributes;

/**
 * Attribute id arrays for obtainStyledAttributes, from the styleables of the camera UI and music
 * library resources. Each array's order fixes the index each attribute is read at.
 */
public final class AttributeIds {
    /** Index 5 thumb border width, 10 checked scale, 11 unchecked scale. */
    public static final int[] CheckableThumbView = com.fenriro.sdk.cameraui.R.styleable.CheckableThumbView;
    /** Index 1 search field tint, 4 cursor drawable, 7 search icon. */
    public static final int[] MusicLibrarySearchView = com.fenriro.sdk.garnerex.R.styleable.MusicLibrarySearchView;

    private AttributeIds() {
    }
}
