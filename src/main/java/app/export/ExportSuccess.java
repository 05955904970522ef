/*
 * Export state for a finished export: the exported videos, a preview Uri, a metaUri and a Bundle
 * of extra data. It is Parcelable through ExportStateCreator. writeToParcel writes a fixed layout
 * that a reader has to consume in the same order, and equals and hashCode cover all four fields.
 */
package app.export;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import parcel.ExportStateCreator;

public final class ExportSuccess extends ClippingTransitionListener implements Parcelable {

    public static final Parcelable.Creator<ExportSuccess> CREATOR = new ExportStateCreator(8);
    public final ArrayList videoList;
    public final Uri preview;
    public final Uri metaUri;
    public final Bundle additionalExportData;

    /**
     * preview, metaUri and the Bundle are null-checked; the video list is stored as passed, not
     * copied.
     */
    public ExportSuccess(ArrayList arrayList, Uri uri, Uri uri2, Bundle bundle) {
        Intrinsics.checkNotNullParameter(uri, "preview");
        Intrinsics.checkNotNullParameter(uri2, "metaUri");
        Intrinsics.checkNotNullParameter(bundle, "additionalExportData");
        this.videoList = arrayList;
        this.preview = uri;
        this.metaUri = uri2;
        this.additionalExportData = bundle;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportSuccess)) {
            return false;
        }
        ExportSuccess other = (ExportSuccess) obj;
        return this.videoList.equals(other.videoList) && Intrinsics.areEqual(this.preview, other.preview) && Intrinsics.areEqual(this.metaUri, other.metaUri) && Intrinsics.areEqual(this.additionalExportData, other.additionalExportData);
    }

    public final int hashCode() {
        return this.additionalExportData.hashCode() + AppUtils.combineHashUri(this.metaUri, AppUtils.combineHashUri(this.preview, this.videoList.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "Success(videoList=" + this.videoList + ", preview=" + this.preview + ", metaUri=" + this.metaUri + ", additionalExportData=" + this.additionalExportData + ")";
    }

    /**
     * Layout: the list size as an int, then each element's own parcel data, then preview, metaUri
     * and the Bundle. The size comes first so a reader knows how many videos follow; with two
     * videos, writeInt(2) precedes two video records. Every element must be an ExportedVideo, or
     * the cast throws ClassCastException.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        List list = this.videoList;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((ExportedVideo) it.next()).writeToParcel(parcel, i);
        }
        parcel.writeParcelable(this.preview, i);
        parcel.writeParcelable(this.metaUri, i);
        parcel.writeBundle(this.additionalExportData);
    }
}
