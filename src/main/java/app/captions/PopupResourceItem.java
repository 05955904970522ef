/*
 * Value pair of an icon id and a text id, compared and hashed by both fields.
 */
package app.captions;

import util.LogUtils;

public final class PopupResourceItem {
    public final int iconRes;
    public final int textRes;

    public PopupResourceItem(int iconRes, int textRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance gives true; any other type, or any differing id, gives false.
        if (this != obj) {
            if (obj instanceof PopupResourceItem) {
                PopupResourceItem popupResourceItem = (PopupResourceItem) obj;
                if (this.iconRes != popupResourceItem.iconRes || this.textRes != popupResourceItem.textRes) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal items hash alike: icon 1 and text 2 give 1 * 31 + 2 = 33, since Integer.hashCode
        // returns the value itself.
        return Integer.hashCode(this.textRes) + (Integer.hashCode(this.iconRes) * 31);
    }

    @Override
    public final String toString() {
        return LogUtils.concatWithInts("PopupResourceItem(icon=", this.iconRes, ", text=", this.textRes, ")");
    }
}
