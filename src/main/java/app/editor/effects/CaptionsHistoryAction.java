/*
 * Undo and redo steps for caption edits, packaged as a Function1 over a Snapshot. actionType is
 * fixed at construction and picks one of four behaviours, each of which reads the snapshot's undo
 * or redo caption list and drives owner's effectsRepository. Case 0 and the default case return
 * Unit, while cases 1 and 2 return a Boolean telling whether anything was applied, so callers must
 * read the result according to the action type.
 */
package app.editor.effects;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CaptionsHistoryAction implements Function1 {
    public final int actionType;
    public final EffectsController owner;

    public CaptionsHistoryAction(EffectsController effectsController, int i) {
        this.actionType = i;
        this.owner = effectsController;
    }

    @Override
    public final Object invoke(final Object oldSnapshotObj) {
        final Snapshot snapshot = (Snapshot) oldSnapshotObj;
        switch (this.actionType) {
            case 0: {
                Intrinsics.checkNotNullParameter(snapshot, "s");

                final List undoEffects = snapshot.undoCaptionEffects;
                final EffectsController effectsController = this.owner;

                // Undo state is cleared before the list is inspected, so it is reset even when the
                // undo then only logs a warning. An empty list runs primaryOverlay, when set,
                // instead of restoring.
                effectsController.updateUndoState(false);
                if (undoEffects == null) {
                    Log.w("CaptionsEffectsRepository", "Cannot undo apply changes: no effects", null);
                } else if (undoEffects.isEmpty()) {
                    final Function0 editorTask = effectsController.primaryOverlay;
                    if (editorTask != null) {
                        editorTask.invoke();
                    }
                } else {
                    effectsController.effectsRepository.restoreCaptions(undoEffects);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(snapshot, "s");

                final List restoreEffects = snapshot.redoCaptionEffects;
                final boolean noEffects = restoreEffects == null || restoreEffects.isEmpty();
                // A null or empty redo list returns false before updateUndoState is called, so a
                // failed redo leaves undo state untouched.
                if (noEffects) {
                    Log.w("CaptionsEffectsRepository", "Cannot redo apply changes: no effects", null);
                    return false;
                }
                final EffectsController effectsController = this.owner;
                effectsController.updateUndoState(false);

                effectsController.effectsRepository.restoreCaptions(restoreEffects);
                final Collection removeEffects = snapshot.undoCaptionEffects;
                // secondaryOverlay runs only after a restore whose snapshot had no undo captions,
                // whether that list was null or empty.
                if ((removeEffects == null || removeEffects.isEmpty()) && !restoreEffects.isEmpty()) {
                    final Function0 editorTask = effectsController.secondaryOverlay;
                    if (editorTask != null) {
                        editorTask.invoke();
                    }
                }
                return true;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(snapshot, "s");

                final List redoEffects = snapshot.redoCaptionEffects;
                final boolean noEffects = (redoEffects == null || redoEffects.isEmpty());
                if (!noEffects) {
                    // Case 2 calls applyCaptions, while the other cases call restoreCaptions.
                    this.owner.effectsRepository.applyCaptions(redoEffects);
                    return true;
                }
                Log.w("CaptionsEffectsRepository", "Cannot redo captions: null or empty!", null);
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(snapshot, "s");

                // The default case restores the redo list and returns Unit whether or not it had
                // captions to restore.
                final List captionEffects = snapshot.redoCaptionEffects;
                if (captionEffects != null && (!captionEffects.isEmpty())) {
                    this.owner.effectsRepository.restoreCaptions(captionEffects);
                    return Unit.INSTANCE;
                }
                Log.w("CaptionsEffectsRepository", "Cannot undo captions: null or empty!", null);
                return Unit.INSTANCE;
            }
        }
    }
}
