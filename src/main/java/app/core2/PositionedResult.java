/*
 * Parcelable with a millisecond duration and four ints, of which only count is mutable.
 * writeToParcel places the values between l7_2.o and l7_2.p, handing o's result to p, so o comes
 * first and p last.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;

import safeparcel.ParcelableBase;

public final class PositionedResult extends ParcelableBase {

    public static final Parcelable.Creator<PositionedResult> CREATOR = new SizeCalculator(8);

    public final long durationMillis;
    public final int left;
    public int count;
    public final int top;
    public final int right;

    /**
     * Arguments come in a different order from the writes: durationMillis is first here but
     * written fourth.
     */
    public PositionedResult(long durationMillis, int count, int left, int top, int right) {
        this.count = count;
        this.left = left;
        this.top = top;
        this.durationMillis = durationMillis;
        this.right = right;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = l7_2.o(dest, 20293);
        int countVal = this.count;
        // Before each value l7_2.n gets a number from 2 to 6 and the width 4 or 8 matching the
        // following writeInt or writeLong.
        l7_2.n(dest, 2, 4);
        dest.writeInt(countVal);
        int leftVal = this.left;
        l7_2.n(dest, 3, 4);
        dest.writeInt(leftVal);
        l7_2.n(dest, 4, 4);
        dest.writeInt(this.top);
        l7_2.n(dest, 5, 8);
        dest.writeLong(this.durationMillis);
        l7_2.n(dest, 6, 4);
        dest.writeInt(this.right);
        l7_2.p(dest, objectHeader);
    }
}
