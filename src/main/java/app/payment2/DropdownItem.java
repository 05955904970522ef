/*
 * An immutable dropdown option made of an id, a label resolver, an integer icon and an enabled
 * flag. Through FieldDisplay, getMessage returns the label, getIcon the boxed icon and isValid the
 * enabled flag. equals and hashCode cover all four fields, so items built from the same values
 * compare equal, including inside DropdownModel's list comparison.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownItem implements FieldDisplay {
    public final String id;
    public final labels.ButtonLabelResolver label;
    public final int icon;
    public final boolean enabled;

    public DropdownItem(String id, labels.ButtonLabelResolver buttonLabelResolver, int icon, boolean enabled) {
        // id is null-checked when the item is built, which lets equals and hashCode use it
        // directly.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.label = buttonLabelResolver;
        this.icon = icon;
        this.enabled = enabled;
    }

    @Override
    public final labels.ButtonLabelResolver getMessage() {
        return this.label;
    }

    @Override
    public final boolean isValid() {
        return this.enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropdownItem)) {
            return false;
        }
        DropdownItem dropdownItem = (DropdownItem) obj;
        if (!Intrinsics.areEqual(this.id, dropdownItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, dropdownItem.label)) {
            return false;
        }
        if (this.icon != dropdownItem.icon) {
            return false;
        }
        return this.enabled == dropdownItem.enabled;
    }

    @Override
    public final Integer getIcon() {
        return Integer.valueOf(this.icon);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, label, icon, enabled with multiplier 31, leaving the
        // icon step to HashUtils.mixInt. It uses the same fields as equals, so equal items hash
        // alike.
        return Boolean.hashCode(this.enabled) + hashing.HashUtils.mixInt(this.icon, (this.label.hashCode() + (this.id.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Item(id=" + this.id + ", label=" + this.label + ", icon=" + this.icon + ", enabled=" + this.enabled + ")";
    }
}
