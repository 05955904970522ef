/*
 * Holds one shared DraftDiffCallback, built with 10, in a static field.
 */
package app.binding;

import drafts.DraftDiffCallback;

public abstract class Defaults {

    public static final DraftDiffCallback sharedPool = new DraftDiffCallback(
            10
    );
}
