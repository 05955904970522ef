/*
 * Holds shared DraftDiffCallback instances; SoundListAdapter hands soundDiffCallback to its
 * ListAdapter superclass.
 */
package ai.clipping2;

import drafts.DraftDiffCallback;

public abstract class DiffCallbacks {

    public static final DraftDiffCallback trackDiffCallback = new DraftDiffCallback(28);
    public static final DraftDiffCallback soundDiffCallback = new DraftDiffCallback(29);

}
