/*
 * Carries the settings a gallery page opens with: request mode, media type, the multi-choice and
 * inset flags, and an optional list of template durations. The instance is written to a Parcel
 * field by field. ParcelCreator with kind 0 rebuilds it and must read the same values in the same
 * order. Equality and the hash cover the five constructor values, while requestKey is derived from
 * the media type when the object is built.
 */
package app.gallery.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import strings.DefinitionFactory;
import hashing.HashUtils;
import app.core3.EffectRequestType;
import app.media6.GalleryMediaType;

public final class GalleryArgs implements Parcelable {
    /**
     * Built with kind 0 so that the shared creator takes the GalleryArgs branch, both when
     * unparcelling and when making arrays.
     */
    public static final Parcelable.Creator<GalleryArgs> CREATOR = new ParcelCreator(0);
    public final EffectRequestType mode;
    public final boolean addInsets;
    public final boolean supportsMultiChoice;
    public final GalleryMediaType galleryMediaType;
    /**
     * Raw list that may be null; the parcel keeps null apart from an empty list. Every element
     * must be a Number, because writeToParcel writes each one as a long.
     */
    public final List templateDurations;
    /** Names the page in its preview request key ("PREVIEW_REQUEST_" + requestKey): its media type. */
    public final String requestKey;

    public GalleryArgs(EffectRequestType effectRequestType, boolean supportsMultiChoice, GalleryMediaType gallerMediaType, boolean addInsets, List list) {
        Ul.l.f(effectRequestType, "mode");
        Ul.l.f(gallerMediaType, "galleryMediaType");
        this.mode = effectRequestType;
        this.supportsMultiChoice = supportsMultiChoice;
        this.galleryMediaType = gallerMediaType;
        this.addInsets = addInsets;
        this.templateDurations = list;
        // The key is the media type's string form, fixed at construction, so two args with the
        // same media type share a preview request key.
        this.requestKey = String.valueOf(gallerMediaType);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GalleryArgs)) {
            return false;
        }
        GalleryArgs galleryArgs = (GalleryArgs) object;
        // Enum fields are compared by identity, which is enough because each enum constant exists
        // only once.
        if (this.mode != galleryArgs.mode) {
            return false;
        }
        if (this.supportsMultiChoice != galleryArgs.supportsMultiChoice) {
            return false;
        }
        if (this.galleryMediaType != galleryArgs.galleryMediaType) {
            return false;
        }
        if (this.addInsets != galleryArgs.addInsets) {
            return false;
        }
        if (!Ul.l.a(this.templateDurations, galleryArgs.templateDurations)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds mode, the multi-choice flag, the media type and the insets flag with multiplier 31
        // through HashUtils.e. It then adds the list's hash, or 0 when the list is null, so a null
        // list and an absent list hash alike.
        int hash = HashUtils.e((this.galleryMediaType.hashCode() + HashUtils.e(this.mode.hashCode() * 31, 31, this.supportsMultiChoice)) * 31, 31, this.addInsets);
        List list = this.templateDurations;
        return hash + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GalleryArgs(mode=");
        sb.append(this.mode);
        sb.append(", supportsMultiChoice=");
        sb.append(this.supportsMultiChoice);
        sb.append(", galleryMediaType=");
        sb.append(this.galleryMediaType);
        sb.append(", addInsets=");
        sb.append(this.addInsets);
        sb.append(", templateDurations=");
        return DefinitionFactory.m(sb, this.templateDurations, ")");
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Ul.l.f(parcel, "dest");
        // Enums are written by name and read back with valueOf. Reordering constants therefore
        // keeps parcels readable, but renaming one makes the read throw IllegalArgumentException.
        parcel.writeString(this.mode.name());
        parcel.writeInt(this.supportsMultiChoice ? 1 : 0);
        parcel.writeString(this.galleryMediaType.name());
        parcel.writeInt(this.addInsets ? 1 : 0);
        List list = this.templateDurations;
        // A leading int marks presence. A null list writes only 0. Otherwise the writer puts 1,
        // then the size, then each element as a long; for example [1500, 3000] writes 1, 2, 1500,
        // 3000.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            parcel.writeLong(((Number) it.next()).longValue());
        }
    }

    /**
     * Shorthand with multi-choice on and insets off.
     */
    public GalleryArgs(EffectRequestType effectRequestType, GalleryMediaType gallerMediaType, List list) {
        this(effectRequestType, true, gallerMediaType, false, list);
    }
}
