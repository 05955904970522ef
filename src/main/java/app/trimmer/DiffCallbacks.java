/*
 * Holds four shared DraftDiffCallback instances that differ only in the int passed to the
 * constructor. ClipAdapter uses secondCallback.
 */
package app.trimmer;

import drafts.DraftDiffCallback;

public abstract class DiffCallbacks {
    public static final DraftDiffCallback firstCallback = new DraftDiffCallback(17);
    public static final DraftDiffCallback secondCallback = new DraftDiffCallback(18);
    public static final DraftDiffCallback thirdCallback = new DraftDiffCallback(19);
    public static final DraftDiffCallback fourthCallback = new DraftDiffCallback(20);
}
