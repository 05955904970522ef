package app.bridge3;

import cards.PaymentDetails;

/** A list entry for saved payment details; its key and the details' id together name it. */
public final class AudioVolumeViewModel implements SkippedEvent {
    public final String key;
    public final PaymentDetails details;

    public AudioVolumeViewModel(String key, PaymentDetails details) {
        this.key = key;
        this.details = details;
    }

    @Override
    public String getKey() {
        return this.key;
    }
}
