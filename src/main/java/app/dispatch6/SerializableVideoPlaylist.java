/*
 * Pairs an ordered list of video sources with a list of transition strings, comparable by value
 * and parcelable. toSourceList turns each source into a VideoRecordRange via toTimedEffect.
 */
package app.dispatch6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SerializableVideoPlaylist implements Parcelable {
    public static final Parcelable.Creator<SerializableVideoPlaylist> CREATOR = new SessionParcelCreator(11);
    public final List<String> transitions;
    public final List<SerializableVideoSource> sources;

    public final ArrayList toSourceList() {
        // The result has one range per source in the same order, and an empty playlist gives an
        // empty list.
        ArrayList list = new ArrayList<>(Fl.p_2.e(this.sources, 10));
        for (SerializableVideoSource source : this.sources) {
            list.add(source.toTimedEffect());
        }
        return list;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableVideoPlaylist)) {
            return false;
        }
        SerializableVideoPlaylist serializableVideoPlaylist = (SerializableVideoPlaylist) obj;
        if (!this.sources.equals(serializableVideoPlaylist.sources) || !Ul.l.a(this.transitions, serializableVideoPlaylist.transitions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes sources*31 + transitions. For example, hashes of 2 and 5 give 2*31+5 = 67.
        return this.transitions.hashCode() + (this.sources.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SerializableVideoPlaylist(sources=");
        builder.append(this.sources);
        builder.append(", transitions=");
        builder.append(this.transitions);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Ul.l.f(parcel, "dest");
        // Sources are written as a count followed by each source inline rather than via
        // writeParcelable. A reader must therefore read the count and then exactly that many
        // sources before the transitions.
        parcel.writeInt(this.sources.size());
        for (SerializableVideoSource source : this.sources) {
            source.writeToParcel(parcel, flags);
        }
        parcel.writeStringList(this.transitions);
    }

    public SerializableVideoPlaylist(List<SerializableVideoSource> list, List<String> list2) {
        Ul.l.f(list2, "transitions");
        this.sources = list;
        this.transitions = list2;
    }
}
