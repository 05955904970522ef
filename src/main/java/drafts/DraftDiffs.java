/*
 * Holds the one DiffUtil callback for draft lists, kind 0, which every DraftsAdapter uses.
 */
package drafts;

public abstract class DraftDiffs {

    public static final DraftDiffCallback DRAFT_DIFF = new DraftDiffCallback(0);
}
