package app.common.view;

import strings.LogUtils;

/**
 * Both ids are fixed, so any two instances are equal. It shares its icon with the other not-found
 * and empty states, but equals checks the class first.
 */
public final class TracksNotFound extends ContentError {
    public final int iconResId = 2131231412;
    public final int messageResId = 2131951730;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TracksNotFound)) {
                return false;
            }
            TracksNotFound other = (TracksNotFound) obj;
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
        // iconResId * 31 + messageResId, wrapping on overflow.
        int result = Integer.hashCode(iconResId) * 31;
        return Integer.hashCode(messageResId) + result;
    }

    @Override
    public final String toString() {
        return LogUtils.i("TracksNotFound(iconResId=", iconResId, ", messageResId=", messageResId, ")");
    }
}
