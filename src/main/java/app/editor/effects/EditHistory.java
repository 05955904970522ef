/*
 * Keeps an undo history as two stacks of HistoryEntry values and renders both stacks as text for
 * logs. pushEntry adds entries to undoStack, drops the oldest one, and empties redoStack after an
 * undo. describe reports both stacks through describeStack.
 */
package app.editor.effects;

import java.util.ArrayList;
import java.util.Stack;

import collections.CollectionUtils;
import collections.CollectionUtils;
import helpers.LogUtils;
import app.common.view.AppUtils;

public final class EditHistory implements history.UndoManager {
    public final Stack undoStack = new Stack<>();
    public final Stack redoStack = new Stack<>();
    public boolean isUndoing;

    /**
     * An empty stack yields a newline, a tab and []. Otherwise each entry becomes a line numbered
     * from 0, in the order reversedList yields the entries, with its text from
     * HistoryEntry.toString.
     */
    public static String describeStack(Stack stack) {
        if (stack.isEmpty()) {
            return "\n\t[]";
        }
        Iterable reversed = (Iterable) CollectionUtils.reversedList(stack);
        ArrayList stringList = new ArrayList<>(CollectionUtils.sizeOrDefault(reversed, 10));
        int idx = 0;
        for (Object item : reversed) {
            int newIdx = idx + 1;
            // idx turns negative only when the counter wraps past Integer.MAX_VALUE, and that case
            // ends in an exception.
            if (idx < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            stringList.add("\n\t " + idx + " -> " + ((HistoryEntry) item));
            idx = newIdx;
        }
        return CollectionUtils.joinToText(stringList, null, null, null, null, 63);
    }

    public final void pushEntry(HistoryEntry historyEntry) {
        Stack snapshots = this.undoStack;
        // The check runs before the push, so the stack peaks at 11 entries. At 11, the bottom
        // entry (index 0) is dropped, and the push brings the count back to 11.
        if (snapshots.size() > 10) {
            snapshots.remove(0);
            LogUtils.logMessage("Size levels achieved! Pop the last. ", describe(), "message");
        }
        snapshots.push(historyEntry);
        // An edit made after an undo makes the redo history stale, so redoStack is emptied once
        // and the flag is cleared.
        if (this.isUndoing) {
            this.isUndoing = false;
            this.redoStack.clear();
        }
    }

    public final String describe() {
        Stack undoStack = this.undoStack;
        int undoSize = undoStack.size();
        String undoInt = describeStack(undoStack);
        Stack redoStack = this.redoStack;
        int redoInt = redoStack.size();
        String redoInt2 = describeStack(redoStack);
        StringBuilder sb = new StringBuilder();
        sb.append("\n Undo actions count = ");
        sb.append(undoSize);
        sb.append(undoInt);
        sb.append(", \n Redo actions count = ");
        sb.append(redoInt);
        return AppUtils.appendTwo(sb, " ", redoInt2);
    }
}
