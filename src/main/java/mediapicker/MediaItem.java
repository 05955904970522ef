/*
 * Base type for picked media: each item gives its source Uri and a validation result, which a
 * subtype may return as null.
 */
package mediapicker;

import android.net.Uri;

public abstract class MediaItem {
    public abstract Uri getSourceUri();

    public abstract app.media2.ValidationResult getValidationResult();
}
