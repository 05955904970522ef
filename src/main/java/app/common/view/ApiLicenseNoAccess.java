package app.common.view;

import strings.LogUtils;

/**
 * Both resource ids are constants, so any two instances are equal and hash alike. Equality ignores
 * the inherited Throwable state such as the stack trace.
 */
public final class ApiLicenseNoAccess extends ContentError {
    public final int iconResId = 2131231413;
    public final int messageResId = 2131951725;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiLicenseNoAccess)) {
                return false;
            }
            ApiLicenseNoAccess other = (ApiLicenseNoAccess) obj;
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
        // iconResId * 31 + messageResId; the product overflows int and wraps, which is harmless
        // for hashing.
        int result = Integer.hashCode(iconResId) * 31;
        return Integer.hashCode(messageResId) + result;
    }

    @Override
    public final String toString() {
        return LogUtils.i("ApiLicenseNoAccess(iconResId=", iconResId, ", messageResId=", messageResId, ")");
    }
}
