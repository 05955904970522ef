package app.common.view;

import strings.LogUtils;

/**
 * Its ids match EmptyCategory exactly, so only the instanceof check keeps the two distinct. Hashes
 * still collide, which is allowed.
 */
public final class EmptyLibrary extends ContentError {
    public final int iconResId = 2131231412;
    public final int messageResId = 2131951724;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EmptyLibrary)) {
                return false;
            }
            EmptyLibrary other = (EmptyLibrary) obj;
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
        // Yields the same value as EmptyCategory.hashCode because the inputs are identical.
        int result = Integer.hashCode(iconResId) * 31;
        return Integer.hashCode(messageResId) + result;
    }

    @Override
    public final String toString() {
        return LogUtils.i("EmptyLibrary(iconResId=", iconResId, ", messageResId=", messageResId, ")");
    }
}
