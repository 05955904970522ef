package app.captions2

import app.editor.effects.Snapshot
import kotlinx.coroutines.CoroutineScope

/**
 * Applies one undo or redo step of the editor V2 history to its effects: undo takes the effect
 * from the snapshot's redo side back to its undo side, redo goes the other way. An edit has both
 * sides, so the one effect is replaced; an add or a delete has one side only. onComplete runs
 * after the effects and the undo/redo flags are updated. The first argument is the continuation
 * slot of the coroutine body and is not used.
 */
class ApplySnapshotTask(
    continuation: Any?,
    private val viewModel: EditorV2ViewModel,
    private val snapshot: Snapshot,
    private val isUndo: Boolean,
    private val onComplete: Function0<Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val effects = viewModel.effectsController
        val leaving = if (isUndo) snapshot.redoEffect else snapshot.undoEffect
        val coming = if (isUndo) snapshot.undoEffect else snapshot.redoEffect
        if (leaving != null) {
            effects.removeEffect(leaving, false, true)
        }
        if (coming != null) {
            effects.addEffects(listOf(coming), true)
        }
        viewModel.notifyUndoRedo()
        onComplete.invoke()
    }
}
