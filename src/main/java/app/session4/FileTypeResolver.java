/*
 * Maps a file name to a FileType. Each enum constant is asked first, in declaration order, whether
 * it matches. Fixed lowercase name rules follow, and an exception is thrown when nothing fits.
 */
package app.session4;

import app.text.NumberParser;

import java.util.Locale;

public final class FileTypeResolver {

    public static FileType resolveFileType(String fileName) throws Exception {
        Ul.l.f(fileName, "fileName");
        FileType[] fileTypes = FileType.values();
        int length = fileTypes.length;
        FileType match = null;
        int i = 0;
        // The first constant whose matches returns true wins, so declaration order decides names
        // that several constants accept.
        while (true) {
            if (i >= length) {
                break;
            }
            FileType fileType = fileTypes[i];
            if (fileType.matches(fileName)) {
                match = fileType;
                break;
            }
            i++;
        }
        if (match != null) {
            return match;
        }
        // Locale.ROOT keeps lowercasing independent of the device locale.
        Locale locale = Locale.ROOT;
        String lowerCase = fileName.toLowerCase(locale);
        Ul.l.e(lowerCase, "toLowerCase(...)");
        // The order of the fallback checks matters. For example, "Data_1.ZIP" lowercases to
        // "data_1.zip" and yields DATA. A name starting with "icon" is tried only after the zip,
        // bundle and debug-log rules.
        if (NumberParser.startsWith(lowerCase, "data", false) && NumberParser.endsWith(lowerCase, ".zip", false)) {
            return FileType.DATA;
        }
        if (NumberParser.startsWith(lowerCase, "video", false) && NumberParser.endsWith(lowerCase, ".zip", false)) {
            return FileType.VIDEO;
        }
        String lowerCase2 = "bundle.zip".toLowerCase(locale);
        Ul.l.e(lowerCase2, "toLowerCase(...)");
        if (lowerCase.equals(lowerCase2)) {
            return FileType.BUNDLE;
        }
        String lowerCase3 = "UXCamDebugLog.log".toLowerCase(locale);
        Ul.l.e(lowerCase3, "toLowerCase(...)");
        if (lowerCase.equals(lowerCase3)) {
            return FileType.DEBUG_LOG;
        }
        if (NumberParser.startsWith(lowerCase, "icon", false)) {
            return FileType.ICON;
        }
        // Unknown names raise a checked Exception rather than returning null, so callers must
        // handle the failure.
        throw new Exception("Unknown UXCam File, ".concat(fileName));
    }
}
