/*
 * Parcelable pair of optional message and heading descriptors; both take part in equality, hash,
 * text and parcel output.
 */
package payments.session;

import app.garnerex.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import descriptors.EffectDescriptor;

public final class MessageHeadingState implements Parcelable {
    /**
     * The shared creator holds the read side.
     */
    public static final Creator<MessageHeadingState> CREATOR = new TypedParcelCreator(19);
    public final EffectDescriptor heading;
    public final EffectDescriptor message;

    /**
     * Parameters come message first, heading second, the reverse of the field declarations.
     */
    public MessageHeadingState(EffectDescriptor message, EffectDescriptor heading) {
        this.message = message;
        this.heading = heading;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageHeadingState safe)) return false;

        if (!Intrinsics.areEqual(this.message, safe.message)) return false;
        if (!Intrinsics.areEqual(this.heading, safe.heading)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: message hash 2 and heading hash 5 give 2 * 31 + 5 = 67; a null field counts as
        // 0.
        int result = message == null ? 0 : message.hashCode();
        result = result * 31 + (heading != null ? heading.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "State(message=" + message + ", heading=" + heading + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Message is written before heading, and the creator must read them in the same order.
        dest.writeParcelable(message, flags);
        dest.writeParcelable(heading, flags);
    }
}
