/*
 * Shares one DraftDiffCallback, built with 9, as TrackListAdapter's diff callback.
 */
package app.tracks.ui;

import drafts.DraftDiffCallback;

public abstract class TrackListDiffCallbacks {
    public static final DraftDiffCallback DEFAULT_DIFF = new DraftDiffCallback(9);
}
