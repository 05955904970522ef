/*
 * Value holder describing a camera recording: a URI string, its effects, a pip flag, the camera
 * mode, an audio flag and two more URIs. equals compares all seven fields in declaration order,
 * and hashCode folds them in with factor 31 in that same order. Only type is null-checked, yet
 * equals and hashCode call methods directly on uri, effects and both Uri fields, so these must be
 * non-null for those methods to work.
 */
package app.core3;

import android.net.Uri;

import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;

import hashing.HashUtils;

import java.util.List;

public final class SerializableCameraRecording {
    public final String uri;
    /**
     * Stored from a List parameter but typed Object, so equals and hashCode rely on the list's own
     * equality and hash.
     */
    public final Object effects;
    public final boolean pipApplied;
    public final CameraMode type;
    public final boolean containsAudio;
    public final Uri additionalAudioSourceUri;
    public final Uri imageSourceUri;

    public SerializableCameraRecording(
        String uri,
        List effects, boolean pipApplied, CameraMode type, boolean containsAudio,
        Uri additionalAudioSourceUri, Uri imageSourceUri) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.uri = uri;
        this.effects = effects;
        this.pipApplied = pipApplied;
        this.type = type;
        this.containsAudio = containsAudio;
        this.additionalAudioSourceUri = additionalAudioSourceUri;
        this.imageSourceUri = imageSourceUri;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerializableCameraRecording)) {
            return false;
        }
        SerializableCameraRecording that = (SerializableCameraRecording) other;
        if (!this.uri.equals(that.uri)) {
            return false;
        }
        if (!this.effects.equals(that.effects)) {
            return false;
        }
        if (this.pipApplied != that.pipApplied) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        return this.containsAudio == that.containsAudio &&
            this.additionalAudioSourceUri.equals(that.additionalAudioSourceUri) &&
            this.imageSourceUri.equals(that.imageSourceUri);
    }

    public final int hashCode() {
        // Read from the inside out: uri, effects, pipApplied, type, containsAudio and
        // additionalAudioSourceUri are folded in with factor 31, then imageSourceUri's hash is
        // added last without a multiply.
        return this.imageSourceUri.hashCode() + AppUtils.combineHashUri(this.additionalAudioSourceUri, HashUtils.mixBoolean((this.type.hashCode() + HashUtils.mixBoolean((this.effects.hashCode() + (this.uri.hashCode() * 31)) * 31, 31, this.pipApplied)) * 31, 31, this.containsAudio), 31);
    }

    public final String toString() {
        return "SerializableCameraRecording(uri=" + this.uri + ", effects=" + this.effects + ", pipApplied=" + this.pipApplied + ", type=" + this.type + ", containsAudio=" + this.containsAudio + ", additionalAudioSourceUri=" + this.additionalAudioSourceUri + ", imageSourceUri=" + this.imageSourceUri + ")";
    }
}
