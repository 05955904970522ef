package app.common.view;

import strings.LogUtils;

/**
 * This class shares both ids with EmptyLibrary, yet the two are never equal because equals
 * requires the exact class. Keep that check if the ids diverge.
 */
public final class EmptyCategory extends ContentError {
    public final int iconResId = 2131231412;
    public final int messageResId = 2131951724;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EmptyCategory)) {
                return false;
            }
            EmptyCategory other = (EmptyCategory) obj;
            if (iconResId != other.iconResId) {
                return false;
            }
            if (messageResId != other.messageResId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // iconResId * 31 + messageResId, with silent int wrap.
        int result = Integer.hashCode(iconResId) * 31;
        return Integer.hashCode(messageResId) + result;
    }

    @Override
    public final String toString() {
        return LogUtils.i("EmptyCategory(iconResId=", iconResId, ", messageResId=", messageResId, ")");
    }
}
