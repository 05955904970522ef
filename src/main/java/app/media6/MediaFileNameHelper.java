/*
 * Converts between dates and media file names using one lazily built SimpleDateFormat per helper.
 * extractDate reads a date back from a URI's file name. formatCurrentDate names the current moment
 * with the same formatter, so its output can be parsed again by extractDate.
 */
package app.media6;

import android.net.Uri;
import android.util.Log;

import app.common.kotlin.RuntimeChecks;
import El.LazyMode;
import El.LazyValue;
import signup2.DefaultValueSupplier;
import app.text.StringUtils;

import com.google.android.gms.internal.mlkit_vision_face_bundled.LazyFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class MediaFileNameHelper {
    // Lazily created SimpleDateFormat
    public final Object dateFormat = LazyFactory.lazy(LazyMode.NONE, new DefaultValueSupplier(19));

    // Parses the file name without its extension as a date; falls back to the current date.
    public static final Date extractDate(MediaFileNameHelper helper, Uri uri) {
        String lastPathSegment = uri.getLastPathSegment();
        String fileName;
        if (lastPathSegment != null) {
            String uriString = uri.toString();
            RuntimeChecks.checkNotNullExpressionValue(uriString, "toString(...)");
            // The extension is taken from the last dot of the whole URI string and cut from the
            // last segment, so clip.mp4 leaves clip.
            fileName = StringUtils.substringBefore(lastPathSegment, ".".concat(StringUtils.substringAfterLast('.', uriString, "")), lastPathSegment);
        } else {
            fileName = null;
        }
        Date date;
        try {
            if (fileName != null) {
                Date parsed = ((SimpleDateFormat) ((LazyValue) helper.dateFormat).getValue()).parse(fileName);
                if (parsed != null) {
                    return parsed;
                }
            }
            // A missing path segment or a null parse result falls back to the current time rather
            // than failing.
            return new Date();
        } catch (ParseException e) {
            String message = "Cannot extract date from " + fileName;
            RuntimeChecks.checkNotNullParameter(message, "message");
            Log.w("MediaFileNameHelper", message, null);
            date = new Date();
        } catch (NumberFormatException e) {
            String message = "Cannot extract date from " + fileName;
            RuntimeChecks.checkNotNullParameter(message, "message");
            Log.w("MediaFileNameHelper", message, null);
            date = new Date();
        }
        return date;
    }

    public final String formatCurrentDate() {
        String format = ((SimpleDateFormat) ((LazyValue) this.dateFormat).getValue()).format(new Date());
        RuntimeChecks.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
