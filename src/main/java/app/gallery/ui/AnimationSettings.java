/*
 * Holds the gallery pager's settings as one Parcelable kept in a fragment bundle. newInstance
 * reads it back and throws instead of returning null. writeToParcel stores the three flags as 1 or
 * 0 ints, the counts as ints, mode by its enum name and template as a nested Parcelable. The
 * reading side must follow that same order.
 */
package app.gallery.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.core3.EffectRequestType;

/**
 * Arguments for the gallery pager screen, stored in the fragment bundle under EXTRA_ARGUMENTS (see
 * GalleryFragmentFactory.createMediaFragment) and rebuilt by ParcelCreator kind 1.
 */
public final class AnimationSettings implements Parcelable {
    public static final Parcelable.Creator<AnimationSettings> CREATOR = new ParcelCreator(1);
    public final boolean isVideoEnabled;
    public final boolean isImageEnabled;
    public final boolean isAllEnabled;
    public final int maxSelectedCount;
    public final int minSelectedCount;
    public final EffectRequestType mode;
    public final Parcelable template;

    public AnimationSettings(boolean isVideoEnabled, boolean isImageEnabled, boolean isAllEnabled, int maxSelectedCount, int minSelectedCount, EffectRequestType mode, Parcelable template) {
        Ul.l.f(mode, "mode");
        this.isVideoEnabled = isVideoEnabled;
        this.isImageEnabled = isImageEnabled;
        this.isAllEnabled = isAllEnabled;
        this.maxSelectedCount = maxSelectedCount;
        this.minSelectedCount = minSelectedCount;
        this.mode = mode;
        this.template = template;
    }

    /**
     * Reads the arguments that GalleryFragmentFactory.createMediaFragment stored.
     */
    public static AnimationSettings newInstance(Bundle bundle) {
        Ul.l.f(bundle, "bundle");
        // Setting the class loader before getParcelable lets the bundle resolve this class and the
        // nested template's class when it unparcels them.
        bundle.setClassLoader(AnimationSettings.class.getClassLoader());
        AnimationSettings settings = (AnimationSettings) bundle.getParcelable("EXTRA_ARGUMENTS");
        // A bundle without the key fails here, so callers never receive a null settings object.
        if (settings == null) {
            throw new IllegalArgumentException("Required argument EXTRA_ARGUMENTS is missing");
        }
        return settings;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Write order must match ParcelCreator's AnimationSettings branch.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Ul.l.f(parcel, "dest");
        parcel.writeInt(this.isVideoEnabled ? 1 : 0);
        parcel.writeInt(this.isImageEnabled ? 1 : 0);
        parcel.writeInt(this.isAllEnabled ? 1 : 0);
        parcel.writeInt(this.maxSelectedCount);
        parcel.writeInt(this.minSelectedCount);
        // Written as the constant's name, so renaming an EffectRequestType constant changes what
        // is stored.
        parcel.writeString(this.mode.name());
        // writeParcelable accepts a null template and writes a null marker for it.
        parcel.writeParcelable(this.template, flags);
    }
}
