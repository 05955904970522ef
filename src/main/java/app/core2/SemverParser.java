/*
 * Parses text of the form major.minor.patch with an optional -suffix into a Version, returning
 * null for null, empty or non-matching text.
 */
package app.core2;

import factory.Factory;
import app.text.StringUtils;
import versioning.Version;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SemverParser implements Factory {
    public static Version parse(String versionText) {
        Matcher matcher;
        if (versionText == null || StringUtils.isEmpty(versionText)) {
            return null;
        }
        // matches() requires the whole string to fit, so "1.2.3-rc.1" gives 1, 2, 3 and "rc.1",
        // while "1.2" and "1.2.3 " give null.
        matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(versionText);
        if (!matcher.matches()) {
            return null;
        }
        String major = matcher.group(1);
        if (major != null) {
            // A part too large for int, such as 3000000000, makes parseInt throw
            // NumberFormatException.
            int majorNum = Integer.parseInt(major);
            String minor = matcher.group(2);
            if (minor != null) {
                int minorNum = Integer.parseInt(minor);
                String patch = matcher.group(3);
                if (patch != null) {
                    int patchNum = Integer.parseInt(patch);
                    String prerelease = matcher.group(4) != null ? matcher.group(4) : "";
                    return new Version(majorNum, minorNum, patchNum, prerelease);
                }
            }
        }
        return null;
    }
}
