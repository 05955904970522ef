/*
 * Small helpers for sign-up: one checks a Link account's email against a default value, the other
 * maps a Throwable to a short error code string.
 */
package signup;

import country.CountryCode;

import exceptions.StripeCodedException;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import link.LinkAccountInfo;

public abstract class SignUpUtils {
    /**
     * Returns false only when the account email equals CountryCode.DEFAULT.value.
     */
    public static final boolean isNotDefaultValue(LinkAccountInfo linkAccountInfo) {
        Intrinsics.checkNotNullParameter(linkAccountInfo, "<this>");
        String email = linkAccountInfo.email.getEmail();
        return !Intrinsics.areEqual(email, CountryCode.DEFAULT.value);
    }

    /**
     * A coded exception gives its own code; otherwise "ioException" for IOException and "unknown"
     * for anything else.
     */
    public static final String errorCode(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        if (th instanceof StripeCodedException) {
            return ((StripeCodedException) th).getCode();
        }
        return th instanceof IOException ? "ioException" : "unknown";
    }
}
