// The media3 AdaptiveTrackSelection.Factory under its renamed name: a real androidx.media3 AdaptiveTrackSelection.Factory.
package t4;

import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;

/** Makes the track selections a track selector adapts to the measured bandwidth (library defaults). */
public final class o0_2 extends AdaptiveTrackSelection.Factory {
}
