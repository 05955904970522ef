/*
 * A fixed ContentError variant that carries an icon resource id and a message resource id, with
 * value equality, hashing and a readable string built over both ids.
 */
package app.common.view;

import text.LogUtils;

public final class ApiLicenseExpired extends ContentError {
    public final int iconResId;
    public final int messageResId;

    /**
     * Every instance gets the same two ids, so any two instances compare equal.
     */
    public ApiLicenseExpired() {
        this.iconResId = 2131231413;
        this.messageResId = 2131951727;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiLicenseExpired)) {
            return false;
        }
        ApiLicenseExpired other = (ApiLicenseExpired) o;
        return this.iconResId == other.iconResId
            && this.messageResId == other.messageResId;
    }

    @Override
    public final int hashCode() {
        // The hash is the icon id weighted by 31 plus the message id, so icon 1 and message 2
        // would give 31 + 2 = 33.
        return Integer.hashCode(this.messageResId)
            + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        return LogUtils.concatInts("ApiLicenseExpired(iconResId=", this.iconResId,
                          ", messageResId=", this.messageResId, ")");
    }
}
