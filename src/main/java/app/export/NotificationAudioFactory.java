/*
 * Static factories: one builds a notification channel with fixed id background_downloader and
 * importance 2 (NotificationManager.IMPORTANCE_LOW), the other an AudioFocusRequest.Builder for
 * the given focus gain.
 */
package app.export;

import android.app.NotificationChannel;
import android.media.AudioFocusRequest;

public abstract class NotificationAudioFactory {
    public static NotificationChannel createNotificationChannel(String name) {
        return new NotificationChannel("background_downloader", name, 2);
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
