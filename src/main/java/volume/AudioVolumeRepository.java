package volume;

import android.content.Context;

import media.AudioVolumeController;

/** The editor's audio volumes: the app's context and the controller that applies them. */
public final class AudioVolumeRepository {
    public final Context context;
    public final AudioVolumeController controller;

    public AudioVolumeRepository(Context context, AudioVolumeController controller) {
        this.context = context;
        this.controller = controller;
    }
}
