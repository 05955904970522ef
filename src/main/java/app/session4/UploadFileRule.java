/*
 * Fourteen shared function objects used when preparing upload files. Each constant's index picks
 * one branch of a, which tests a File's name, returns a MIME type string for a File, formats a
 * number as a hex byte, wraps a key in JsonKey, or tests that a key is not "file". Every constant
 * passes 1 to the superclass constructor and differs only by index. The argument type depends on
 * the index, so callers must pass a Number, File or String to match.
 */
package app.session4;

import java.io.File;
import java.util.Arrays;

public final class UploadFileRule extends Ul.n_2 implements Tl.k_2 {
    public static final UploadFileRule HEX_FORMAT;
    public static final UploadFileRule IS_BUNDLE;
    public static final UploadFileRule IS_DATA;
    public static final UploadFileRule IS_DEBUG_LOG;
    public static final UploadFileRule IS_ICON;
    public static final UploadFileRule IS_VIDEO;
    public static final UploadFileRule IS_NOT_FILE_KEY;
    public static final UploadFileRule JSON_KEY;
    public static final UploadFileRule MIME_BY_NAME;
    public static final UploadFileRule PNG_MIME;
    public static final UploadFileRule TEXT_MIME;
    public static final UploadFileRule VIDEO_MIME;
    public static final UploadFileRule ZIP_MIME;
    public static final UploadFileRule ZIP_OR_TEXT_MIME;
    /**
     * Fixed at construction; the static block gives each constant a distinct index from 0 to 13.
     */
    public final int index;

    static {
        HEX_FORMAT = new UploadFileRule(1, 0);
        IS_BUNDLE = new UploadFileRule(1, 1);
        ZIP_OR_TEXT_MIME = new UploadFileRule(1, 2);
        IS_DATA = new UploadFileRule(1, 3);
        VIDEO_MIME = new UploadFileRule(1, 4);
        MIME_BY_NAME = new UploadFileRule(1, 5);
        PNG_MIME = new UploadFileRule(1, 6);
        IS_ICON = new UploadFileRule(1, 7);
        TEXT_MIME = new UploadFileRule(1, 8);
        IS_DEBUG_LOG = new UploadFileRule(1, 9);
        ZIP_MIME = new UploadFileRule(1, 10);
        JSON_KEY = new UploadFileRule(1, 11);
        IS_NOT_FILE_KEY = new UploadFileRule(1, 12);
        IS_VIDEO = new UploadFileRule(1, 13);
    }

    public UploadFileRule(int i2, int i3) {
        super(i2);
        this.index = i3;
    }

    // Each index selects one file predicate, MIME type lookup or key mapping
    @Override
    public final Object a(Object obj) {
        switch (this.index) {
            case 0:
                // Narrows the number to a byte and prints two lowercase hex digits; for example 10
                // gives "0a", -1 gives "ff", and 300 narrows to 44 and gives "2c".
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
            case 1:
                File file = (File) obj;
                Ul.l.f(file, "file");
                // Exact, case-sensitive match on the whole name.
                return Ul.l.a(file.getName(), "bundle.zip");
            case 2:
                File file2 = (File) obj;
                Ul.l.f(file2, "file");
                // Any file whose Ql.o_2.e result is not "zip" (ignoring case) is labeled plain
                // text.
                return Ql.o_2.e(file2).equalsIgnoreCase("zip") ? "application/zip" : "text/plain";
            case 3:
                File file3 = (File) obj;
                Ul.l.f(file3, "file");
                // Case-sensitive prefix test: "data.json" matches but "Data.json" does not.
                return file3.getName().startsWith("data");
            case 4:
                File file4 = (File) obj;
                Ul.l.f(file4, "file");
                // Any file whose Ql.o_2.e result is not "zip" (ignoring case) is labeled MP4
                // video.
                return Ql.o_2.e(file4).equalsIgnoreCase("zip") ? "application/zip" : "video/mp4";
            case 5:
                File file5 = (File) obj;
                Ul.l.f(file5, "file");
                return Wl.a_2.g(file5.getName());
            case 6:
                // The file argument is required but not read; the result is always PNG.
                Ul.l.f((File) obj, "<anonymous parameter 0>");
                return "image/png";
            case 7:
                File file6 = (File) obj;
                Ul.l.f(file6, "file");
                return file6.getName().startsWith("icon");
            case 8:
                Ul.l.f((File) obj, "<anonymous parameter 0>");
                return "text/plain";
            case 9:
                File file7 = (File) obj;
                Ul.l.f(file7, "file");
                // Exact name match only, so a log file under any other name is not matched.
                return Ul.l.a(file7.getName(), "UXCamDebugLog.log");
            case 10:
                Ul.l.f((File) obj, "<anonymous parameter 0>");
                return "application/zip";
            case 11:
                String key = (String) obj;
                Ul.l.f(key, "key");
                // Wraps the key unchanged.
                return new JsonKey(key);
            case 13:
                File file8 = (File) obj;
                Ul.l.f(file8, "file");
                // Case-sensitive prefix test, like data and icon: video.mp4 and video.zip match.
                return file8.getName().startsWith("video");
            default:
                // Reached for index 12 and any unlisted index: returns true for every key except
                // exactly "file", so "data" gives true.
                return !Ul.l.a((String) obj, "file");
        }
    }
}
