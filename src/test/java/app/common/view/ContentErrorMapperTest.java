/*
 * Checks that ContentErrorMapper.fromResponse picks an error type from the response code alone.
 * Five exact codes map to licence errors, 400 to 415 to ClientError and 505 to ServerError, while
 * 416 and 506 fall through to UnknownError.
 */
package app.common.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.tallarel.ApiResponse;

/** The AI music server's error codes: licence refusals first, then client and server ranges. */
public class ContentErrorMapperTest {

    /**
     * The body is empty, so only the numeric code can steer the mapping; comparing classes lets
     * the test ignore any message the error carries.
     */
    private static Class<?> kindOf(int code) {
        return ContentErrorMapper.fromResponse(new ApiResponse(code, "")).getClass();
    }

    @Test
    public void licenceCodesAndRangesMapToTheirErrors() {
        assertEquals(ApiLicenseWrongKey.class, kindOf(106));
        assertEquals(ApiLicenseNotActive.class, kindOf(300));
        assertEquals(ApiLicenseExpired.class, kindOf(301));
        assertEquals(ApiLicenseNoAccess.class, kindOf(302));
        assertEquals(ApiLicenseWrongApi.class, kindOf(303));
        assertEquals(ClientError.class, kindOf(400));
        assertEquals(ClientError.class, kindOf(415));
        // 415 is ClientError but 416 is not, which fixes the top of the client range; 506 does the
        // same just above 505.
        assertEquals(UnknownError.class, kindOf(416));
        assertEquals(ServerError.class, kindOf(505));
        assertEquals(UnknownError.class, kindOf(506));
    }
}
