package app.session2;

import app.media3.ParcelableValue;

/** A parcelable value as its callback takes it (ValueForwarder kind 3). */
public final class AudioVolumeViewModel {
    public final ParcelableValue value;

    public AudioVolumeViewModel(ParcelableValue value) {
        this.value = value;
    }
}
