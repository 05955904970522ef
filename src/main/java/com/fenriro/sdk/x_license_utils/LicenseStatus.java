package com.fenriro.sdk.x_license_utils;

import androidx.annotation.Keep;

/** The state of a license, as LicenseManager.isExpired reports it from the native license library. */
@Keep
public enum LicenseStatus {
    VALID,
    EXPIRED,
}
