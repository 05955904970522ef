/*
 * Immutable value for one voice recording: its ParcelUuid id, start and stop positions in
 * milliseconds and the path of the recorded file. Equality compares all four fields, and hashCode
 * folds the same four in the same order.
 */
package app.editor.effects;

import android.os.ParcelUuid;

import app.common.view.AppUtils;
import formatting.DefinitionFactory;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceRecord {
    public final ParcelUuid recordId;
    public final long startPositionMs;
    public final long stopPositionMs;
    public final String voiceRecordingFilepath;

    public VoiceRecord(
            ParcelUuid parcelUuid,
            long startPositionMs,
            long stopPositionMs,
            String voiceRecordingFilepath) {
        this.recordId = parcelUuid;
        this.startPositionMs = startPositionMs;
        this.stopPositionMs = stopPositionMs;
        this.voiceRecordingFilepath = voiceRecordingFilepath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceRecord)) {
            return false;
        }
        VoiceRecord that = (VoiceRecord) other;
        // areEqual accepts a null id or path on either side, so equals works even where hashCode
        // would throw.
        if (!Intrinsics.areEqual(this.recordId, that.recordId)
            || this.startPositionMs != that.startPositionMs
            || this.stopPositionMs != that.stopPositionMs
            || !Intrinsics.areEqual(this.voiceRecordingFilepath, that.voiceRecordingFilepath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // recordId and voiceRecordingFilepath are hashed without null checks, so a VoiceRecord
        // built with either one null throws here; the constructor itself accepts nulls.
        int i = this.recordId.hashCode() * 31;
        int result = HashUtils.combineLong(this.startPositionMs, i, 31);
        int result2 = HashUtils.combineLong(this.stopPositionMs, result, 31);
        return this.voiceRecordingFilepath.hashCode() + result2;
    }

    @Override
    public final String toString() {
        // Labels the recordId field as id, then lists the positions and the path in field order,
        // as in VoiceRecord(id=..., startPositionMs=0, stopPositionMs=1500,
        // voiceRecordingFilepath=...).
        StringBuilder sb = new StringBuilder("VoiceRecord(id=");
        sb.append(this.recordId);
        sb.append(", startPositionMs=");
        sb.append(this.startPositionMs);
        DefinitionFactory.appendWithLong(sb, ", stopPositionMs=", this.stopPositionMs,
            ", voiceRecordingFilepath=");
        return AppUtils.appendTwo(sb, this.voiceRecordingFilepath, ")");
    }
}
