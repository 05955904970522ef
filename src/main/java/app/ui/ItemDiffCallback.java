package app.ui;

import app.media2.ColorItemValue;

import java.util.Objects;

import t4.BaseItemCallback;

/**
 * Diff callback of the editor's single-kind tool lists, picked by kind: 4 colors, 15 text styles,
 * 16 fonts. Every kind holds ColorItemValue rows (an option and whether it is selected): rows are
 * the same option when their data match, and a change of selection alone gives the payload TRUE,
 * which the adapter binds as a selection refresh.
 */
public final class ItemDiffCallback extends BaseItemCallback {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return ((ColorItemValue) oldItem).equals((ColorItemValue) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return Objects.equals(((ColorItemValue) oldItem).data, ((ColorItemValue) newItem).data);
    }

    @Override
    public final Object f(Object oldItem, Object newItem) {
        // null when the selection is unchanged, so a change of data alone gets a full bind.
        return ((ColorItemValue) oldItem).checked == ((ColorItemValue) newItem).checked ? null : Boolean.TRUE;
    }
}
