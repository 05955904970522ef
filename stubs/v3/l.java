// Stand-in for media3 (ExoPlayer) internals under their renamed names, handing on to the served media3 classes.
package v3;

import android.media.Spatializer;

/** Makes the track selector select again when the audio spatializer is turned on or off or comes and goes. */
public final class l implements Spatializer.OnSpatializerStateChangedListener {
    public final q_2 trackSelector;

    public l(q_2 trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        trackSelector.a();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        trackSelector.a();
    }
}
