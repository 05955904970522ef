/*
 * Immutable snapshot of the templates screen: the list cells plus error and loading flags. A
 * snapshot is never changed in place; markSelected and the view model build new instances.
 * Equality covers all three fields, so a state with the same cells and flags compares equal.
 */
package template.editor;

import com.fenriro.sdk.veui.data.templates.Template;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;
import collections.EmptyList;
import hashing.HashUtils;
import support.Checks;
import strings.DefinitionFactory;
import app.common.view.AppUtils;

public final class UiState {
    public final boolean error;
    public final boolean loading;
    public final List viewCells;

    public UiState(List viewCells, boolean error, boolean loading) {
        // viewCells must not be null; the bitmask constructor with bit 4 set gives an empty list.
        Checks.checkNotNullArgument(viewCells, "viewCells");
        this.error = error;
        this.loading = loading;
        this.viewCells = viewCells;
    }

    /** Returns a copy where only the cells of the given template are marked as loading. */
    public final UiState markSelected(Template template) {
        Iterable iterable = (Iterable) this.viewCells;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        // Title cells are kept as the same instances, only category cells are rebuilt, and the
        // order of cells is kept.
        for (Cell cell : (Iterable<Cell>) iterable) {
            if (cell instanceof CategoryCell) {
                Iterable iterable2 = ((CategoryCell) cell).templates;
                ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable2, 10));
                for (TemplateCell templateCell : (Iterable<TemplateCell>) iterable2) {
                    // Templates match on their video URL, so a template listed in several
                    // categories is marked in each. Every other cell gets loading false, which
                    // clears an earlier pick.
                    boolean selected = Checks.areEqual(templateCell.item.getVideoUrl(), template != null ? template.getVideoUrl() : null);
                    Template item = templateCell.item;
                    Checks.checkNotNullArgument(item, "item");
                    // Picking a template whose video URL is v2, in a category holding v1 and v2,
                    // gives loading false then true; with a null template only templates whose URL
                    // is also null are marked.
                    arrayList2.add(new TemplateCell(item, selected));
                }
                cell = new CategoryCell(arrayList2);
            }
            arrayList.add(cell);
        }
        // error and loading are copied from this state unchanged.
        return new UiState(arrayList, this.error, this.loading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        return this.error == uiState.error && this.loading == uiState.loading && Checks.areEqual(this.viewCells, uiState.viewCells);
    }

    @Override
    public final int hashCode() {
        return this.viewCells.hashCode() + HashUtils.combine(Boolean.hashCode(this.error) * 31, 31, this.loading);
    }

    @Override
    public final String toString() {
        return DefinitionFactory.m(
                AppUtils.buildWithBooleans("UiState(error=", this.error, ", loading=", this.loading, ", viewCells="),
                this.viewCells, ")");
    }

    // Each set bit of defaults selects the default value of one argument
    public UiState(int defaults, ArrayList list) {
        // For 7 all three bits are set: empty list, error false, loading false. A clear bit does
        // not take a caller value for the flags: with bit 1 clear error is true, with bit 2 clear
        // loading is true, and with bit 4 clear the given list is used.
        this((defaults & 4) != 0 ? EmptyList.INSTANCE : list, (defaults & 1) == 0, (defaults & 2) == 0);
    }
}
