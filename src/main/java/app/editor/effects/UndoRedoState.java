/*
 * A value pair telling whether undo and redo are currently possible, printed as State(canUndo=...,
 * canRedo=...).
 */
package app.editor.effects;

public final class UndoRedoState {

    public final boolean canUndo;
    public final boolean canRedo;

    public UndoRedoState(boolean canUndo, boolean canRedo) {
        this.canUndo = canUndo;
        this.canRedo = canRedo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UndoRedoState)) {
            return false;
        }

        UndoRedoState target = (UndoRedoState) other;

        if (this.canUndo != target.canUndo) {
            return false;
        }

        return this.canRedo == target.canRedo;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So canUndo true and canRedo
        // false hash to 1231 * 31 + 1237 = 39398.
        int baseValue = Boolean.hashCode(this.canUndo) * 31;
        return baseValue + Boolean.hashCode(this.canRedo);
    }

    @Override
    public String toString() {
        return "State(canUndo=" + this.canUndo + ", canRedo=" + this.canRedo + ")";
    }

}
