/*
 * A MediaPicker that does nothing with its input. filter returns the shared w_2.a list for any
 * media types, and resolve returns a new EmptyPickedMedia for whatever Uri is given.
 */
package mediapicker;

import Fl.w_2;

import Ul.l;

import android.net.Uri;

import java.util.List;

public final class PickerRequestHandler implements MediaPicker {
    @Override // mediapicker.MediaPicker
    public final List filter(List list) {
        l.f(list, "mediaTypes");
        return w_2.a;
    }

    @Override // mediapicker.MediaPicker
    public final MediaItem resolve(Uri uri) {
        // A new placeholder comes back on each call, and the uri argument is never read.
        return new EmptyPickedMedia();
    }
}
