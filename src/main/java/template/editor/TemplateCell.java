/*
 * Immutable list item pairing a template with a loading flag. Equality and hash cover both fields,
 * so toggling the flag makes a cell compare unequal to its earlier version.
 */
package template.editor;

import com.fenriro.sdk.veui.data.templates.Template;

import support.Checks;

public final class TemplateCell {

    public final Template item;
    public final boolean loading;

    public TemplateCell(Template template, boolean loading) {
        Checks.checkNotNullArgument(template, "item");
        this.item = template;
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateCell)) {
            return false;
        }
        TemplateCell templateCell = (TemplateCell) obj;
        return Checks.areEqual(this.item, templateCell.item) && this.loading == templateCell.loading;
    }

    @Override
    public final int hashCode() {
        // 31 times the template's hash, plus 1231 when loading or 1237 when not, as
        // Boolean.hashCode gives.
        return Boolean.hashCode(this.loading) + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TemplateCell(item=" + this.item + ", loading=" + this.loading + ")";
    }
}
