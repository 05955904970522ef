/*
 * Pairs a Snapshot of editor state with the callbacks that undo and redo one edit. EditHistory
 * stores these entries and prints them through toString.
 */
package app.editor.effects;

import functions.Callback;
import app.text.TextUtils;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;
import effects.timed.TimelineItem;

public final class HistoryEntry {
    public final Snapshot snapshot;
    public final Callback undoAction;
    public final Callback redoAction;

    public HistoryEntry(Snapshot snapshot, Callback undoAction, Callback redoAction) {
        this.snapshot = snapshot;
        this.undoAction = undoAction;
        this.redoAction = redoAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HistoryEntry)) {
            return false;
        }

        HistoryEntry historyEntry = (HistoryEntry) other;
        // Equality compares snapshot, undoAction and redoAction, in that order, through Ul.l.a.
        if (!Ul.l.a(this.snapshot, historyEntry.snapshot)) {
            return false;
        }
        if (!Ul.l.a(this.undoAction, historyEntry.undoAction)) {
            return false;
        }
        return Ul.l.a(this.redoAction, historyEntry.redoAction);
    }

    @Override
    public int hashCode() {
        // All three fields are dereferenced here, so hashing an entry that has any null field
        // throws NullPointerException.
        int snap = this.snapshot.hashCode();
        int result = snap * 31;

        int undoAction = this.undoAction.hashCode();
        result = (result + undoAction) * 31;
        int value = this.redoAction.hashCode();
        return result + value;

    }

    @Override
    public String toString() {
        Snapshot snapshot = this.snapshot;
        TimelineItem undoFunction = snapshot.undoEffect;
        // Only the snapshot's undo and redo timeline items are printed, each formatted by r7_2.o
        // or shown as null when absent. After TextUtils.trimIndent the result looks like [undo =
        // ..., redo = null].
        final String undoString = undoFunction != null ? r7_2.o(undoFunction) : null;
        TimelineItem undoEffect = snapshot.redoEffect;
        final String redoString = undoEffect != null ? r7_2.o(undoEffect) : null;
        return TextUtils.trimIndent("\n            [undo = " + undoString + ", redo = " + redoString + "]\n        ");
    }
}
