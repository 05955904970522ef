/*
 * List cell carrying one category name as a heading, tagged TITLE. Equality and hash use the text
 * only, so two titles with the same name are equal.
 */
package template.editor;

import support.Checks;
import app.common.view.AppUtils;

public final class TitleCell extends Cell {

    public final String text;

    public TitleCell(String str) {
        super(CellType.TITLE);
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TitleCell) && Checks.areEqual(this.text, ((TitleCell) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtils.concat3("Title(text=", this.text, ")");
    }
}
