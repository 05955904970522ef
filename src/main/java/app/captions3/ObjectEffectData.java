/*
 * Value object naming the effect the editor opens on: an optional uuid plus the required effect
 * class, with equality, hashing and text built from both fields.
 */
package app.captions3;

import android.os.ParcelUuid;

public final class ObjectEffectData {
    public final ParcelUuid uuid;
    public final Class type;

    /**
     * type must not be null because hashCode calls it directly; uuid may be null.
     */
    public ObjectEffectData(ParcelUuid parcelUuid, Class cls) {
        Ul.l.f(cls, "type");
        this.uuid = parcelUuid;
        this.type = cls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectEffectData)) {
            return false;
        }
        ObjectEffectData objectEffectData = (ObjectEffectData) obj;
        return Ul.l.a(this.uuid, objectEffectData.uuid) && Ul.l.a(this.type, objectEffectData.type);
    }

    @Override
    public final int hashCode() {
        ParcelUuid parcelUuid = this.uuid;
        // A null uuid contributes 0, so the hash is type.hashCode() plus 31 times the uuid hash; a
        // type hash of 7 with a null uuid gives 7.
        return this.type.hashCode() + ((parcelUuid == null ? 0 : parcelUuid.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ObjectEffectData(uuid=" + this.uuid + ", type=" + this.type + ")";
    }
}
