package app.common.view;

import strings.LogUtils;

/**
 * Constant ids make all instances equal. The mapper produces this class for codes 500 through 505,
 * and equality ignores which code it was.
 */
public final class ServerError extends ContentError {
    public final int iconResId = 2131231413;
    public final int messageResId = 2131951732;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ServerError)) {
                return false;
            }
            ServerError other = (ServerError) obj;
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
        // iconResId * 31 + messageResId; int overflow wraps.
        int result = Integer.hashCode(iconResId) * 31;
        return Integer.hashCode(messageResId) + result;
    }

    @Override
    public final String toString() {
        return LogUtils.i("ServerError(iconResId=", iconResId, ", messageResId=", messageResId, ")");
    }
}
