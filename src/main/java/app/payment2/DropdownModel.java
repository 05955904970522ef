/*
 * A menu model for a dropdown, holding a title, a hidden flag, the current item and the list of
 * items. equals compares all four fields and hashCode mixes the same four, so two models built
 * from equal parts are interchangeable as values.
 */
package app.payment2;

import java.util.ArrayList;

public final class DropdownModel extends MenuModel {
    public final labels.ButtonLabelResolver title;
    public final boolean hidden;
    public final DropdownItem currentItem;
    public final ArrayList items;

    public DropdownModel(labels.ButtonLabelResolver buttonLabel, boolean hidden, DropdownItem dropdownItem, ArrayList arrayList) {
        this.title = buttonLabel;
        this.hidden = hidden;
        this.currentItem = dropdownItem;
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DropdownModel) {
            DropdownModel dropdownModel = (DropdownModel) obj;
            // title, currentItem and items must be non-null, because equals is called on them
            // directly. The list check depends on order, so the same items in a different order
            // are not equal.
            if (this.title.equals(dropdownModel.title) && this.hidden == dropdownModel.hidden && this.currentItem.equals(dropdownModel.currentItem) && this.items.equals(dropdownModel.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hidden flag is mixed into the title hash first. The currentItem hash is then added
        // and multiplied by 31, and the items hash is added last.
        return this.items.hashCode() + ((this.currentItem.hashCode() + hashing.HashUtils.mixBoolean(this.title.hashCode() * 31, 31, this.hidden)) * 31);
    }

    @Override
    public final String toString() {
        return "Dropdown(title=" + this.title + ", hide=" + this.hidden + ", currentItem=" + this.currentItem + ", items=" + this.items + ")";
    }
}
