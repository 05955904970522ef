/*
 * Groups a list of effects with a name and an optional TimelineItem. Equality and hashing cover
 * all three fields, while toString shows only the name.
 */
package effects.timed;

import Ul.l;

import app.common.view.AppUtils;

import java.util.List;

public final class CheckableEffectsBundle {
    public final Object effects;
    public final String name;
    /**
     * May be null: equals compares it with l.a and hashCode uses 0 for it. effects and name are
     * dereferenced directly, so they need non-null values.
     */
    public final TimelineItem effect;

    public CheckableEffectsBundle(List effectList, String label, TimelineItem effectItem) {
        this.effects = effectList;
        this.name = label;
        this.effect = effectItem;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckableEffectsBundle)) return false;
        CheckableEffectsBundle bundle = (CheckableEffectsBundle) other;
        return this.effects.equals(bundle.effects) &&
                this.name.equals(bundle.name) &&
                l.a(this.effect, bundle.effect);
    }

    public final int hashCode() {
        int hash = this.effects.hashCode() * 31;
        // The list hash times 31 is folded with the name by combineHashString. The item's hash, or
        // 0 when the item is null, is then added.
        int stringHashPart = AppUtils.combineHashString(hash, 31, this.name);
        TimelineItem item = this.effect;
        return stringHashPart + (item == null ? 0 : item.hashCode());
    }

    public final String toString() {
        return AppUtils.concat3("CheckableEffectsBundle(name='", this.name, "')");
    }
}
