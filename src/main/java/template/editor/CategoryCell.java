/*
 * Value-style list cell that carries one category's templates and is tagged CATEGORY so it can be
 * told apart from a TitleCell. Equality, hash and text form all come from the template list alone.
 */
package template.editor;

import java.util.ArrayList;

import support.Checks;

public final class CategoryCell extends Cell {

    public final ArrayList templates;

    public CategoryCell(ArrayList arrayList) {
        super(CellType.CATEGORY);
        this.templates = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CategoryCell) && Checks.areEqual(this.templates, ((CategoryCell) obj).templates);
    }

    @Override
    public final int hashCode() {
        return this.templates.hashCode();
    }

    @Override
    public final String toString() {
        return "Category(templates=" + this.templates + ")";
    }
}
