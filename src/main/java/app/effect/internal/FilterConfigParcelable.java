/*
 * Holds fifteen public final values (two ints, eleven floats and two object arrays), set once by
 * the constructor and written to a Parcel by writeToParcel. CREATOR is a ParcelCreator built with
 * 1. The writes go through static calls on l7_2, bracketed by an opening and a closing call.
 */
package app.effect.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;

import safeparcel.SafeParcelBase;

public final class FilterConfigParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<FilterConfigParcelable> CREATOR = new ParcelCreator(1);
    public final float alpha;
    public final float contrast;
    public final LifecycleObserverHolder[] layers;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final float saturation;
    public final float scaleX;
    public final float scaleY;
    public final Keyframe[] keyframes;
    public final float translationX;
    public final float translationY;
    public final int width;
    public final int height;
    public final float intensity;

    /**
     * The arrays are stored exactly as passed, not copied, so later changes to the caller's arrays
     * show up in what writeToParcel emits.
     */
    public FilterConfigParcelable(final int width, final int height, final float scaleX, final float scaleY, final float pivotX, final float pivotY, final float rotation, final float translationX, final float translationY, final Keyframe[] keyframes, final float alpha, final float saturation, final float contrast, final LifecycleObserverHolder[] layers, final float intensity) {
        this.width = width;
        this.height = height;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.rotation = rotation;
        this.translationX = translationX;
        this.translationY = translationY;
        this.keyframes = keyframes;
        this.alpha = alpha;
        this.saturation = saturation;
        this.contrast = contrast;
        this.layers = layers;
        this.intensity = intensity;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The position returned here is kept and handed to l7_2.p after the last field, so every
        // field write must stay between these two calls.
        final int headerPosition = l7_2.o(parcel, 20293);
        // Each int or float is preceded by an l7_2.n call with its tag and 4. Tags run from 1 to
        // 15 in the order the fields are written.
        l7_2.n(parcel, 1, 4);
        parcel.writeInt(this.width);
        l7_2.n(parcel, 2, 4);
        parcel.writeInt(this.height);
        l7_2.n(parcel, 3, 4);
        parcel.writeFloat(this.scaleX);
        l7_2.n(parcel, 4, 4);
        parcel.writeFloat(this.scaleY);
        l7_2.n(parcel, 5, 4);
        parcel.writeFloat(this.pivotX);
        l7_2.n(parcel, 6, 4);
        parcel.writeFloat(this.pivotY);
        l7_2.n(parcel, 7, 4);
        parcel.writeFloat(this.rotation);
        l7_2.n(parcel, 8, 4);
        parcel.writeFloat(this.translationX);
        // Array fields take a single l7_2.l call that carries the tag, the array and the caller's
        // flags, with no separate l7_2.n call.
        l7_2.l(parcel, 9, this.keyframes, flags);
        l7_2.n(parcel, 10, 4);
        parcel.writeFloat(this.alpha);
        l7_2.n(parcel, 11, 4);
        parcel.writeFloat(this.saturation);
        l7_2.n(parcel, 12, 4);
        parcel.writeFloat(this.contrast);
        l7_2.l(parcel, 13, this.layers, flags);
        // translationY uses tag 14, after layers, even though it sits beside translationX (tag 8)
        // in the constructor. Renumbering either tag changes the written layout.
        l7_2.n(parcel, 14, 4);
        parcel.writeFloat(this.translationY);
        l7_2.n(parcel, 15, 4);
        parcel.writeFloat(this.intensity);
        l7_2.p(parcel, headerPosition);
    }
}
