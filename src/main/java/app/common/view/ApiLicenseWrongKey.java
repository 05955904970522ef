package app.common.view;

import strings.LogUtils;

/**
 * All instances are equal because both ids are constants. It shares its icon with other errors but
 * never equals them, since equals checks the class first.
 */
public final class ApiLicenseWrongKey extends ContentError {
    public final int iconResId = 2131231413;
    public final int messageResId = 2131951729;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiLicenseWrongKey)) {
                return false;
            }
            ApiLicenseWrongKey other = (ApiLicenseWrongKey) obj;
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
        // iconResId * 31 + messageResId; the multiplication overflows int and wraps, which is fine
        // for a hash.
        int result = Integer.hashCode(iconResId) * 31;
        return Integer.hashCode(messageResId) + result;
    }

    @Override
    public final String toString() {
        return LogUtils.i("ApiLicenseWrongKey(iconResId=", iconResId, ", messageResId=", messageResId, ")");
    }
}
