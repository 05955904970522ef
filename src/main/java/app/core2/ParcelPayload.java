/*
 * Carries seven display fields (title, subtitle, url, image URL, caption, and start and end
 * date-time parcels) and serializes them for Parcel transport, with CREATOR built as
 * SizeCalculator(17) for the reverse direction.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;

import safeparcel.ParcelableBase;
import vision.DateTimeParcel;

public final class ParcelPayload extends ParcelableBase {
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new SizeCalculator(17);
    public final String caption;
    public final DateTimeParcel end;
    public final String imageUrl;
    public final DateTimeParcel start;
    public final String subtitle;
    public final String title;
    public final String url;

    public ParcelPayload(String title, String subtitle, String url, String imageUrl, String caption, DateTimeParcel start, DateTimeParcel end) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.imageUrl = imageUrl;
        this.caption = caption;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each field is written under its own id, 1 to 7 in constructor order, and the value from
        // the opening call is handed to the closing call; renumbering an id changes the written
        // layout.
        int header = l7_2.o(dest, 20293);
        l7_2.i(dest, 1, this.title);
        l7_2.i(dest, 2, this.subtitle);
        l7_2.i(dest, 3, this.url);
        l7_2.i(dest, 4, this.imageUrl);
        l7_2.i(dest, 5, this.caption);
        l7_2.h(dest, 6, this.start, flags);
        l7_2.h(dest, 7, this.end, flags);
        l7_2.p(dest, header);
    }
}
