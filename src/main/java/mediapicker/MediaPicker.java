/*
 * Contract for a picker: filter takes a list of media types and returns a list, and resolve maps a
 * Uri to a MediaItem.
 */
package mediapicker;

import android.net.Uri;

import java.util.List;

public interface MediaPicker {
    List filter(List list);

    MediaItem resolve(Uri uri);
}
