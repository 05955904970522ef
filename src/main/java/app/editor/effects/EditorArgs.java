/*
 * Bundles an editor session with a recording flag and three optional values (a track range, a text
 * template effect and a lower-third preset) so they can travel through an Android Parcel. All
 * fields are final. equals, hashCode and toString cover all five fields, and writeToParcel fixes
 * the order in which CREATOR must read them back.
 */
package app.editor.effects;

import android.os.Parcel;
import android.os.Parcelable;

import app.dispatch6.EditorSessionV2;
import app.media2.ThumbRange;
import app.media3.ParcelCreatorFactory;

import com.fenriro.sdk.veui.data.templates.TemplateEffect;

import hashing.HashUtils;

public final class EditorArgs implements Parcelable {

    /**
     * hashCode and writeToParcel call methods on session directly, so both need it non-null.
     */
    public final EditorSessionV2 session;
    public final boolean enableRecordingWithoutMask;
    public final ThumbRange trackData;
    public final TemplateEffect predefinedTextEffect;
    public final LowerThirdData predefinedLowerThird;

    public EditorArgs(EditorSessionV2 session, boolean enableRecordingWithoutMask, ThumbRange trackData, TemplateEffect predefinedTextEffect, LowerThirdData predefinedLowerThird) {
        Ul.l.f(session, "session");
        this.session = session;
        this.enableRecordingWithoutMask = enableRecordingWithoutMask;
        this.trackData = trackData;
        this.predefinedTextEffect = predefinedTextEffect;
        this.predefinedLowerThird = predefinedLowerThird;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorArgs)) {
            return false;
        }
        EditorArgs target = (EditorArgs) other;
        // Fields are compared in declaration order: the flag by value, the others through Ul.l.a.
        // The first mismatch returns false.
        if (!Ul.l.a(this.session, target.session)) {
            return false;
        }
        if (this.enableRecordingWithoutMask != target.enableRecordingWithoutMask) {
            return false;
        }
        if (!Ul.l.a(this.trackData, target.trackData)) {
            return false;
        }
        if (!Ul.l.a(this.predefinedTextEffect, target.predefinedTextEffect)) {
            return false;
        }
        return Ul.l.a(this.predefinedLowerThird, target.predefinedLowerThird);
    }

    @Override
    public int hashCode() {
        // session is hashed directly and the flag goes through HashUtils.addBooleanHash. Each of
        // the three optional fields adds 0 when it is null.
        int hash = this.session.hashCode() * 31;
        int base = HashUtils.addBooleanHash(hash, 31, this.enableRecordingWithoutMask);
        ThumbRange range = this.trackData;
        int baseWithRange = base + (range == null ? 0 : range.hashCode());
        TemplateEffect template = this.predefinedTextEffect;
        int baseWithTemplate = (baseWithRange * 31) + (template == null ? 0 : template.hashCode());
        LowerThirdData lowerThird = this.predefinedLowerThird;
        return (baseWithTemplate * 31) + (lowerThird != null ? lowerThird.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EditorArgsV2(session=" + this.session + ", enableRecordingWithoutMask=" + this.enableRecordingWithoutMask + ", trackData=" + this.trackData + ", predefinedTextEffect=" + this.predefinedTextEffect + ", predefinedLowerThird=" + this.predefinedLowerThird + ")";
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Ul.l.f(dest, "dest");
        // Write order: session, then the flag as 1 or 0, then trackData via writeParcelable. After
        // that, the template effect and the lower third each get a 0 or 1 presence marker,
        // followed by their own data only when the marker is 1. A reader must consume the fields
        // in exactly this order.
        this.session.writeToParcel(dest, flags);
        dest.writeInt(this.enableRecordingWithoutMask ? 1 : 0);
        dest.writeParcelable(this.trackData, flags);
        if (this.predefinedTextEffect == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.predefinedTextEffect.writeToParcel(dest, flags);
        }
        if (this.predefinedLowerThird == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.predefinedLowerThird.writeToParcel(dest, flags);
        }
    }

    /**
     * Android rebuilds instances from a Parcel through CREATOR, which has to read the fields in
     * the order writeToParcel wrote them.
     */
    public static final Creator<EditorArgs> CREATOR = new ParcelCreatorFactory(25);
}
