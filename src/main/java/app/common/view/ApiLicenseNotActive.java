package app.common.view;

import strings.LogUtils;

/**
 * Both ids are fixed, so all instances compare equal. The icon id is shared with the other license
 * errors, but equals still requires this exact class.
 */
public final class ApiLicenseNotActive extends ContentError {
    public final int iconResId = 2131231413;
    public final int messageResId = 2131951728;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiLicenseNotActive)) {
                return false;
            }
            ApiLicenseNotActive other = (ApiLicenseNotActive) obj;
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
        // iconResId * 31 + messageResId; int overflow wraps silently and is harmless here.
        int result = Integer.hashCode(iconResId) * 31;
        return Integer.hashCode(messageResId) + result;
    }

    @Override
    public final String toString() {
        return LogUtils.i("ApiLicenseNotActive(iconResId=", iconResId, ", messageResId=", messageResId, ")");
    }
}
