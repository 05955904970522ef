/*
 * Two shared DraftDiffCallback instances, told apart only by the integer each is built with.
 */
package template.editor;

import drafts.DraftDiffCallback;

public abstract class DiffCallbacks {
    public static final DraftDiffCallback titleDiff = new DraftDiffCallback(12);
    public static final DraftDiffCallback categoryDiff = new DraftDiffCallback(11);
}
