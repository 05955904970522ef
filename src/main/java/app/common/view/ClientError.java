package app.common.view;

import strings.LogUtils;

/**
 * Both ids are constants, so every instance equals every other. Only the class and the two ids
 * decide equality, never the Throwable state.
 */
public final class ClientError extends ContentError {
    public final int iconResId = 2131231413;
    public final int messageResId = 2131951731;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ClientError)) {
                return false;
            }
            ClientError other = (ClientError) obj;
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
        // iconResId * 31 + messageResId; overflow wraps and does no harm.
        int result = Integer.hashCode(iconResId) * 31;
        return Integer.hashCode(messageResId) + result;
    }

    @Override
    public final String toString() {
        return LogUtils.i("ClientError(iconResId=", iconResId, ", messageResId=", messageResId, ")");
    }
}
