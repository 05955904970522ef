/*
 * Holds the shared DraftDiffCallback, built with argument 6, that EffectsAdapter passes to its
 * ListAdapter base.
 */
package app.captions2;

import drafts.DraftDiffCallback;

public abstract class EffectDiff {
    public static final DraftDiffCallback diffCallback = new DraftDiffCallback(6);
}
