/*
 * Immutable sticker overlay on the timeline: UUID, start, duration, timeline index, placement
 * coordinates, creation time, a content Uri, a hi-res flag with its URL, and a title. A
 * convenience constructor stamps the current time and a false flag before delegating to the full
 * one. copy can replace any of the ten fields under a bit mask.
 */
package effects;

import Ul.l;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

public final class StickerEffect extends OverlayEffect2 {
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long creationTimestampMs;
    public final long effectDurationMs;
    public final String hiResUrl;
    /**
     * Set to false by the convenience constructor; only the full constructor or copy give it
     * another value.
     */
    public final boolean isHiRes;
    public final long startOnTimelineMs;
    public final String title;
    public final int timelineIndex;
    public final Uri uri;
    public final ParcelUuid uuid;

    /**
     * Takes the timeline index first and the uuid sixth, an order that differs from the
     * convenience constructor and from copy's parameters; j is the start, j2 the duration, j3 the
     * creation time.
     */
    public StickerEffect(int i, long j, long j2, long j3, Uri uri, ParcelUuid parcelUuid, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, String str, String str2, boolean z) {
        l.f(parcelUuid, "uuid");
        l.f(objectEffectCoordinatesParams, "coordinatesParams");
        l.f(uri, "uri");
        l.f(str, "title");
        l.f(str2, "hiResUrl");
        this.uuid = parcelUuid;
        this.startOnTimelineMs = j;
        this.effectDurationMs = j2;
        this.timelineIndex = i;
        this.coordinatesParams = objectEffectCoordinatesParams;
        this.creationTimestampMs = j3;
        this.uri = uri;
        this.isHiRes = z;
        this.title = str;
        this.hiResUrl = str2;
    }

    /**
     * Sets creationTimestampMs to System.currentTimeMillis() at the moment of construction and
     * isHiRes to false, so two such calls made milliseconds apart differ in creation time.
     */
    public StickerEffect(ParcelUuid parcelUuid, long j, long j2, int i, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, Uri uri, String str, String str2) {
        this(i, j, j2, System.currentTimeMillis(), uri, parcelUuid, objectEffectCoordinatesParams, str, str2, false);
    }

    @Override
    public ObjectEffectCoordinatesParams getCoordinatesParams() {
        return this.coordinatesParams;
    }

    @Override
    public long getCreationTimestampMs() {
        return this.creationTimestampMs;
    }

    @Override
    public boolean getEditable() {
        return true;
    }

    @Override
    public long getEffectDurationMs() {
        return this.effectDurationMs;
    }

    @Override
    public ParcelUuid getStableUuid() {
        return this.uuid;
    }

    @Override
    public long getStartOnTimelineMs() {
        return this.startOnTimelineMs;
    }

    @Override
    public int getTimelineIndex() {
        return this.timelineIndex;
    }

    @Override
    public ParcelUuid getUuid() {
        return this.uuid;
    }

    /**
     * Every field has a bit, and a set bit keeps the source's value instead of the argument: 1
     * uuid, 2 start, 4 duration, 8 index, 16 coordinates, 32 creation time, 64 uri, 128 isHiRes,
     * 256 title, 512 hiResUrl. Example: mask 1023 reproduces the source's values, while 1022
     * clears only bit 1 and gives the copy the uuid passed as parcelUuid.
     */
    public static StickerEffect copy(StickerEffect stickerEffect, ParcelUuid parcelUuid, long j, long j2, int i, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long j3, Uri uri, boolean z, String str, String str2, int switchingField) {
        ParcelUuid parcelUuid2 = (switchingField & 1) != 0 ? stickerEffect.uuid : parcelUuid;
        long j4 = (switchingField & 2) != 0 ? stickerEffect.startOnTimelineMs : j;
        long j5 = (switchingField & 4) != 0 ? stickerEffect.effectDurationMs : j2;
        int i2 = (switchingField & 8) != 0 ? stickerEffect.timelineIndex : i;
        ObjectEffectCoordinatesParams objectEffectCoordinatesParams2 = (switchingField & 16) != 0 ? stickerEffect.coordinatesParams : objectEffectCoordinatesParams;
        long j6 = (switchingField & 32) != 0 ? stickerEffect.creationTimestampMs : j3;
        Uri uri2 = (switchingField & 64) != 0 ? stickerEffect.uri : uri;
        boolean z2 = (switchingField & 128) != 0 ? stickerEffect.isHiRes : z;
        String str3 = (switchingField & 256) != 0 ? stickerEffect.title : str;
        String str4 = (switchingField & 512) != 0 ? stickerEffect.hiResUrl : str2;
        stickerEffect.getClass();
        l.f(parcelUuid2, "uuid");
        l.f(objectEffectCoordinatesParams2, "coordinatesParams");
        l.f(uri2, "uri");
        l.f(str3, "title");
        l.f(str4, "hiResUrl");
        // Arguments are reordered here into the full constructor's index-first order.
        return new StickerEffect(i2, j4, j5, j6, uri2, parcelUuid2, objectEffectCoordinatesParams2, str3, str4, z2);
    }

    public String toString() {
        // Appends all ten fields in the order the fields are declared, as StickerEffect(uuid=...,
        // ..., hiResUrl=...).
        ParcelUuid parcelUuid = this.uuid;
        long j = this.startOnTimelineMs;
        long j2 = this.effectDurationMs;
        int i = this.timelineIndex;
        ObjectEffectCoordinatesParams objectEffectCoordinatesParams = this.coordinatesParams;
        long j3 = this.creationTimestampMs;
        Uri uri = this.uri;
        boolean z = this.isHiRes;
        String str = this.title;
        String str2 = this.hiResUrl;
        StringBuilder sb = new StringBuilder("StickerEffect(uuid=");
        sb.append(parcelUuid);
        sb.append(", startOnTimelineMs=");
        sb.append(j);
        sb.append(", effectDurationMs=");
        sb.append(j2);
        sb.append(", timelineIndex=");
        sb.append(i);
        sb.append(", coordinatesParams=");
        sb.append(objectEffectCoordinatesParams);
        sb.append(", creationTimestampMs=");
        sb.append(j3);
        sb.append(", uri=");
        sb.append(uri);
        sb.append(", isHiRes=");
        sb.append(z);
        sb.append(", title=");
        sb.append(str);
        sb.append(", hiResUrl=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
