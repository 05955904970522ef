package app.common.view;

import strings.LogUtils;

/**
 * All instances are equal because both ids are constant. toString labels it "Unknown", not the
 * class name, so log searches must use that prefix.
 */
public final class UnknownError extends ContentError {
    public final int iconResId = 2131231413;
    public final int messageResId = 2131952937;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UnknownError)) {
                return false;
            }
            UnknownError other = (UnknownError) obj;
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
        // iconResId * 31 + messageResId; the wrap on overflow is harmless.
        int result = Integer.hashCode(iconResId) * 31;
        return Integer.hashCode(messageResId) + result;
    }

    @Override
    public final String toString() {
        return LogUtils.i("Unknown(iconResId=", iconResId, ", messageResId=", messageResId, ")");
    }
}
