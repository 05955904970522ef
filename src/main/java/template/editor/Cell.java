/*
 * Base of the list cells; each subclass fixes its type once through this constructor.
 */
package template.editor;

public abstract class Cell {

    public final CellType type;

    public Cell(CellType cellType) {
        this.type = cellType;
    }
}
