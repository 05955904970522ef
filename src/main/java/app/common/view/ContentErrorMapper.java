package app.common.view;

import app.tallarel.ApiResponse;

public final class ContentErrorMapper {
    /**
     * Exact license codes are tested before the ranges. Codes 400–415 map to ClientError, 500–505
     * to ServerError, and anything else, such as 416 or 506, maps to UnknownError.
     */
    public static ContentError fromResponse(ApiResponse result) {
        int code = result.code;
        if (code == 106) return new ApiLicenseWrongKey();
        if (code == 301) return new ApiLicenseExpired();
        if (code == 300) return new ApiLicenseNotActive();
        if (code == 302) return new ApiLicenseNoAccess();
        if (code == 303) return new ApiLicenseWrongApi();
        if (code >= 400 && code < 416) return new ClientError();
        if (code >= 500 && code < 506) return new ServerError();
        return new UnknownError();
    }
}
