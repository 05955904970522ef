package gallery2;

import drafts.DraftDiffCallback;

/**
 * This class is abstract, so it is never instantiated directly and only holds static state.
 */
public abstract class GalleryDefaults {
    // Item diff callback handed to GalleryAdapter.
    public static final DraftDiffCallback defaultSpan = new DraftDiffCallback(25);
}
