/*
 * Describes a transition between two video records identified by ParcelUuids, with an availability
 * flag, an effect provider and an effect Uri. The four-argument constructor uses Uri.EMPTY as the
 * effect Uri. equals and hashCode cover all five fields, and toString leaves out the provider.
 */
package app.transition;

import Ul.l;
import hashing.HashUtils;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider;

public final class TransitionData {
    public final ParcelUuid leftVideoRecordId;
    public final ParcelUuid rightVideoRecordId;
    public final boolean available;
    public final TransitionEffectProvider effectProvider;
    /**
     * Not final. Changing it changes equals and hashCode, which matters for any instance already
     * stored in a hash-based collection.
     */
    public Uri effectUri;

    public TransitionData(ParcelUuid leftVideoRecordId, ParcelUuid rightVideoRecordId, boolean available, TransitionEffectProvider effectProvider) {
        this(leftVideoRecordId, rightVideoRecordId, available, effectProvider, Uri.EMPTY);
    }

    public TransitionData(ParcelUuid leftVideoRecordId, ParcelUuid rightVideoRecordId,
                          boolean available, TransitionEffectProvider effectProvider, Uri effectUri) {
        l.f(leftVideoRecordId, "leftVideoRecordId");
        l.f(rightVideoRecordId, "rightVideoRecordId");
        l.f(effectUri, "effectUri");
        this.leftVideoRecordId = leftVideoRecordId;
        this.rightVideoRecordId = rightVideoRecordId;
        this.available = available;
        this.effectProvider = effectProvider;
        this.effectUri = effectUri;
    }

    // bits of mask select which values are taken from data instead of the arguments
    public static TransitionData copy(TransitionData data, ParcelUuid leftVideoRecordId, ParcelUuid rightVideoRecordId, TransitionEffectProvider effectProvider, int mask) {
        // For example, mask 9 keeps data's left id and provider and takes the right id from the
        // argument. No bit selects available or effectUri; both always come from data.
        ParcelUuid left = ((mask & 1) != 0) ? data.leftVideoRecordId : leftVideoRecordId;
        ParcelUuid right = ((mask & 2) != 0) ? data.rightVideoRecordId : rightVideoRecordId;
        boolean available = data.available;
        TransitionEffectProvider provider = ((mask & 8) != 0) ? data.effectProvider : effectProvider;
        Uri effectUri = data.effectUri;

        l.f(left, "leftVideoRecordId");
        l.f(right, "rightVideoRecordId");
        l.f(provider, "effectProvider");
        l.f(effectUri, "effectUri");
        return new TransitionData(left, right, available, provider, effectUri);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TransitionData)) {
            return false;
        } else {
            TransitionData transitionData = (TransitionData)o;
            if (!l.a(this.leftVideoRecordId, transitionData.leftVideoRecordId)) {
                return false;
            } else if (!l.a(this.rightVideoRecordId, transitionData.rightVideoRecordId)) {
                return false;
            } else if (this.available != transitionData.available) {
                return false;
            } else if (!l.a(this.effectProvider, transitionData.effectProvider)) {
                return false;
            } else {
                return l.a(this.effectUri, transitionData.effectUri);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The two ids are folded with a factor of 31, HashUtils combines that result with
        // available, and the provider and Uri hashes are then mixed in. A null provider fails
        // here.
        return (HashUtils.combine((this.leftVideoRecordId.hashCode() * 31 + this.rightVideoRecordId.hashCode()) * 31,
                31, this.available) + this.effectProvider.hashCode())
                * 31 + this.effectUri.hashCode();
    }

    @Override
    public final String toString() {
        ParcelUuid left = this.leftVideoRecordId;
        ParcelUuid right = this.rightVideoRecordId;
        Uri uri = this.effectUri;
        boolean available;
        available = this.available;
        return "TransitionData(left = " + left + ", right = " + right + ", uri = " + uri + ", available = " + available + ")";
    }
}
