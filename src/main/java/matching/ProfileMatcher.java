/*
 * Tests a video profile against a filter, one field at a time.
 */
package matching;

import filters.ProfileFilter;
import profiles.EncoderProfile;

/** Whether a video profile passes a filter. */
public final class ProfileMatcher {
    private ProfileMatcher() {
    }

    public static boolean matches(EncoderProfile profile, ProfileFilter filter) {
        // A filter value of -1 matches any profile value. For example, with filter hdrFormat -1
        // and bitDepth 10, only profiles with bitDepth 10 pass.
        return (filter.hdrFormat == -1 || profile.hdrFormat == filter.hdrFormat)
                && (filter.bitDepth == -1 || profile.bitDepth == filter.bitDepth);
    }
}
