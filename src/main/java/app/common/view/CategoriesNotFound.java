package app.common.view;

import strings.LogUtils;

/**
 * Fixed ids make all instances equal. It shares its icon id with the empty-state errors, yet
 * instanceof keeps it unequal to them.
 */
public final class CategoriesNotFound extends ContentError {
    public final int iconResId = 2131231412;
    public final int messageResId = 2131951719;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CategoriesNotFound)) {
                return false;
            }
            CategoriesNotFound other = (CategoriesNotFound) obj;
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
        // iconResId * 31 + messageResId, wrapping on int overflow.
        int result = Integer.hashCode(iconResId) * 31;
        return Integer.hashCode(messageResId) + result;
    }

    @Override
    public final String toString() {
        return LogUtils.i("CategoriesNotFound(iconResId=", iconResId, ", messageResId=", messageResId, ")");
    }
}
