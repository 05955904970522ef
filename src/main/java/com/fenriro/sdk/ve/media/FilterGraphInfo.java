/*
 * A value tying a filter graph string to a track uuid and a start and end time. Equality and hash
 * cover all four fields, so equal infos collapse in sets and maps. The constructor checks only
 * uuid and filterGraph for null, but hashCode also dereferences startSec and endSec, so those must
 * be non-null too.
 */
package com.fenriro.sdk.ve.media;

import android.os.ParcelUuid;

import app.core3.Rational2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterGraphInfo {

    public final ParcelUuid uuid;
    public final Rational2 startSec;
    public final Rational2 endSec;
    public final String filterGraph;

    public FilterGraphInfo(ParcelUuid parcelUuid, Rational2 rational2, Rational2 rational22, String str) {
        Intrinsics.checkNotNullParameter(parcelUuid, "uuid");
        Intrinsics.checkNotNullParameter(str, "filterGraph");

        this.uuid = parcelUuid;
        this.startSec = rational2;
        this.endSec = rational22;
        this.filterGraph = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterGraphInfo)) {
            return false;
        }
        FilterGraphInfo filterGraphInfo = (FilterGraphInfo) obj;
        if (!Intrinsics.areEqual(this.uuid, filterGraphInfo.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startSec, filterGraphInfo.startSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endSec, filterGraphInfo.endSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterGraph, filterGraphInfo.filterGraph)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier fold in field order uuid, startSec, endSec, filterGraph; changing
        // the order changes every hash.
        return this.filterGraph.hashCode() + ((this.endSec.hashCode() + ((this.startSec.hashCode() + (this.uuid.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Prints under the label FormatterInfo, not the class name.
        return "FormatterInfo(uuid=" + this.uuid + ", startSec=" + this.startSec + ", endSec=" + this.endSec + ", filterGraph=" + this.filterGraph + ")";
    }
}
