package app.common.view;

import strings.LogUtils;

/**
 * Constant ids make every instance equal to every other. Stack trace and message play no part in
 * equals, hashCode or toString.
 */
public final class ApiLicenseWrongApi extends ContentError {
    public final int iconResId = 2131231413;
    public final int messageResId = 2131951726;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiLicenseWrongApi)) {
                return false;
            }
            ApiLicenseWrongApi other = (ApiLicenseWrongApi) obj;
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
        // Same shape as the sibling errors: iconResId * 31 + messageResId, wrapping on overflow.
        int result = Integer.hashCode(iconResId) * 31;
        return Integer.hashCode(messageResId) + result;
    }

    @Override
    public final String toString() {
        return LogUtils.i("ApiLicenseWrongApi(iconResId=", iconResId, ", messageResId=", messageResId, ")");
    }
}
